package org.vallavex.bramble.api.contact;

/**
 * Thrown when the user enters their own contact link.
 */
public class OwnLinkException extends Exception {
}
