package org.vallavex.bramble.api.db;

/**
 * Thrown when reading a message whose body has been deleted.
 */
public class MessageDeletedException extends DbException {
}
