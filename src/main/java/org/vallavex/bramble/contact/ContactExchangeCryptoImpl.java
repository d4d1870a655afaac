package org.vallavex.bramble.contact;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.PrivateKey;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ContactExchangeCryptoImpl implements ContactExchangeCrypto {

	private final CryptoComponent crypto;

	@Inject
	ContactExchangeCryptoImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public SecretKey deriveHeaderKey(SecretKey masterKey, boolean alice) {
		throw new UnsupportedOperationException();
	}

	@Override
	public byte[] sign(PrivateKey privateKey, SecretKey masterKey,
			boolean alice) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean verify(PublicKey publicKey, SecretKey masterKey,
			boolean alice, byte[] signature) {
		throw new UnsupportedOperationException();
	}
}
