package org.vallavex.bramble.api.crypto;

/**
 * The kinds of asymmetric key.
 */
public interface KeyType {

	/**
	 * Ed25519 keys, which sign.
	 */
	String SIGNATURE = "Ed25519";

	/**
	 * X25519 keys, which agree on a shared secret.
	 */
	String AGREEMENT = "X25519";
}
