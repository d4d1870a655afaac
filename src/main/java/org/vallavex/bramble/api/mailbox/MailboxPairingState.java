package org.vallavex.bramble.api.mailbox;

public enum MailboxPairingState {
	/**
	 * Observers are first given the current state, so a late observer may start here or at any
	 * later state.
	 */
	CONNECTING,
	PAIRED,
	/** The link is not a mailbox's: a contact's link, say. */
	INVALID_LINK,
	/** The mailbox could not be reached or refused the link. */
	CONNECTION_ERROR,
	ALREADY_PAIRED
}
