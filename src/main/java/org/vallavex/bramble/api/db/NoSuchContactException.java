package org.vallavex.bramble.api.db;

/**
 * Thrown when a database operation names a contact that is not in the
 * database.
 */
public class NoSuchContactException extends DbException {
}
