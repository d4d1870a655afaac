package org.vallavex.bramble.api.mailbox;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A mailbox as one party may use it: its onion, the token that party
 * presents, and the folder it reaches, if it is a contact of the owner.
 */
@Immutable
@NotNullByDefault
public class MailboxProperties {

	/**
	 * No equals is declared, so two instances holding the same values are not equal.
	 */
	private final String onion, authToken;
	/**
	 * Set only for a party that is a contact of the mailbox owner; null otherwise.
	 */
	@Nullable
	private final String folderId;

	public MailboxProperties(String onion, String authToken,
			@Nullable String folderId) {
		this.onion = onion;
		this.authToken = authToken;
		this.folderId = folderId;
	}

	public String getOnion() {
		return onion;
	}

	public String getAuthToken() {
		return authToken;
	}

	@Nullable
	public String getFolderId() {
		return folderId;
	}
}
