package org.vallavex.bramble.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;

import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.system.SecureRandomProvider;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class CryptoComponentImpl implements CryptoComponent {

	private final SecureRandom secureRandom;
	private final PasswordBasedKdf passwordBasedKdf;

	@Inject
	CryptoComponentImpl(SecureRandomProvider secureRandomProvider,
			PasswordBasedKdf passwordBasedKdf) {
		Provider provider = secureRandomProvider.getProvider();
		if (provider == null) {
			secureRandom = new SecureRandom();
		} else {
			try {
				secureRandom = SecureRandom.getInstance("NativePRNGNonBlocking",
						provider);
			} catch (NoSuchAlgorithmException e) {
				throw new IllegalStateException(e);
			}
		}
		this.passwordBasedKdf = passwordBasedKdf;
	}

	@Override
	public SecureRandom getSecureRandom() {
		return secureRandom;
	}
}
