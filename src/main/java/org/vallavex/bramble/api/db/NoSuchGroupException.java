package org.vallavex.bramble.api.db;

/**
 * Thrown when a database operation names a group that is not in the
 * database.
 */
public class NoSuchGroupException extends DbException {
}
