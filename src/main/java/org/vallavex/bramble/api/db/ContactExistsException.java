package org.vallavex.bramble.api.db;

/**
 * Thrown when adding a contact that is already a contact of the same local
 * author.
 */
public class ContactExistsException extends DbException {
}
