/*
 * Maps an onion service key seed to two strings: the onion address, by deriving the Ed25519 public
 * key and having CryptoComponent encode it, and the private key blob, which is the seed in Base64
 * after TorWrapper's prefix.
 */
package org.vallavex.bramble.plugin.tor;

import java.util.Base64;

import javax.annotation.concurrent.Immutable;

import org.bouncycastle.math.ec.rfc8032.Ed25519;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.nullsafety.NotNullByDefault;
import org.vallavex.onionwrapper.TorWrapper;

/**
 * The seed is the Ed25519 seed of the onion service's key.
 */
@Immutable
@NotNullByDefault
class TorRendezvousCryptoImpl implements TorRendezvousCrypto {

	private final CryptoComponent crypto;

	TorRendezvousCryptoImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public String getOnion(byte[] seed) {
		// A seed of the wrong length is rejected with IllegalArgumentException before BouncyCastle
		// reads it.
		if (seed.length != SEED_BYTES) throw new IllegalArgumentException();
		byte[] publicKey = new byte[Ed25519.PUBLIC_KEY_SIZE];
		Ed25519.generatePublicKey(seed, 0, publicKey, 0);
		return crypto.encodeOnion(publicKey);
	}

	@Override
	public String getPrivateKeyBlob(byte[] seed) {
		if (seed.length != SEED_BYTES) throw new IllegalArgumentException();
		// Standard Base64 with padding encodes the seed itself, not the derived public key.
		return TorWrapper.KEY_PREFIX + Base64.getEncoder().encodeToString(seed);
	}
}
