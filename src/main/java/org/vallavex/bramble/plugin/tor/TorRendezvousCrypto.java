package org.vallavex.bramble.plugin.tor;

/**
 * Derives a hidden-service identity from a seed, so the same seed always gives the same onion
 * address and key.
 */
interface TorRendezvousCrypto {

	/**
	 * Seed length in bytes that callers are expected to pass to both methods.
	 */
	int SEED_BYTES = 32;

	/**
	 * Returns the onion address corresponding to the given seed.
	 */
	String getOnion(byte[] seed);

	/**
	 * Returns the private key blob corresponding to the given seed.
	 */
	String getPrivateKeyBlob(byte[] seed);
}
