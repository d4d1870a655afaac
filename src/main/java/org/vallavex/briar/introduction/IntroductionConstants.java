package org.vallavex.briar.introduction;

/**
 * Every message is [type, session ID, previous message or null, ...]: a
 * request adds [introduced author, text or null], an accept [ephemeral
 * public key, timestamp, transport properties], an auth [MAC, signature].
 * The introducer forwards accepts, declines and auths to the other side.
 */
interface IntroductionConstants {

	/**
	 * These values go into message bodies, and the states go into stored sessions. Changing them
	 * breaks messages and sessions already written.
	 */
	int REQUEST = 0, ACCEPT = 1, DECLINE = 2, AUTH = 3;

	/**
	 * The states of a side of a session: the introducer keeps one for each
	 * introducee; an introducee its own (side 0) and the other's (side 1).
	 */
	int REQUESTED = 0, ACCEPTED = 1, DECLINED = 2, AUTHED = 3, DONE = 4,
			FAILED = 5;

	/**
	 * Message metadata keys that header reads back.
	 */
	String MSG_KEY_TYPE = "type";
	String MSG_KEY_SESSION = "session";
	String MSG_KEY_TIMESTAMP = "timestamp";
	String MSG_KEY_LOCAL = "local";

	/**
	 * Group metadata key for a contact group's contact ID, stored as an int.
	 */
	String GROUP_KEY_CONTACT_ID = "contactId";
}
