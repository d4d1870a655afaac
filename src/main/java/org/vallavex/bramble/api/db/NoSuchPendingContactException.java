package org.vallavex.bramble.api.db;

/**
 * Thrown when a database operation names a pending contact that is not in
 * the database.
 */
public class NoSuchPendingContactException extends DbException {
}
