package org.vallavex.bramble.contact;

/**
 * Constants shared by both sides of the contact exchange protocol; changing any label or the
 * version breaks interoperability with peers using the current values.
 */
interface ContactExchangeConstants {

	/**
	 * The current version of the protocol.
	 */
	byte PROTOCOL_VERSION = 1;

	/**
	 * The 'context' parameter for generating Alice's contact exchange header
	 * key.
	 */
	String ALICE_KEY_LABEL =
			"org.vallavex.bramble.contact/ALICE_HEADER_KEY";

	/**
	 * The 'context' parameter for generating Bob's contact exchange header
	 * key.
	 */
	String BOB_KEY_LABEL =
			"org.vallavex.bramble.contact/BOB_HEADER_KEY";

	/**
	 * The 'context' parameter for generating Alice's contact exchange signature
	 * nonce.
	 */
	String ALICE_NONCE_LABEL = "org.vallavex.bramble.contact/ALICE_NONCE";

	/**
	 * The 'context' parameter for generating Bob's contact exchange signature
	 * nonce.
	 */
	String BOB_NONCE_LABEL = "org.vallavex.bramble.contact/BOB_NONCE";

	/**
	 * The 'label' parameter for signing a nonce.
	 */
	String SIGNING_LABEL = "org.vallavex.briar.contact/EXCHANGE";
}
