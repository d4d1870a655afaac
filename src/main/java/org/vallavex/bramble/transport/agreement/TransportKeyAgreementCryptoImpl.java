/*
 * Implements TransportKeyAgreementCrypto by holding the CryptoComponent passed to its injected
 * constructor, and the module's provider method returns this instance as the interface.
 */
package org.vallavex.bramble.transport.agreement;

import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class TransportKeyAgreementCryptoImpl implements TransportKeyAgreementCrypto {

	private final CryptoComponent crypto;

	@Inject
	TransportKeyAgreementCryptoImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}
}
