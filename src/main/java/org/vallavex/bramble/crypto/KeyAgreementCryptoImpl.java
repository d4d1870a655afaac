/*
 * Implements KeyAgreementCrypto with no fields or methods beyond an empty constructor for
 * injection.
 */
package org.vallavex.bramble.crypto;

import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.KeyAgreementCrypto;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class KeyAgreementCryptoImpl implements KeyAgreementCrypto {

	@Inject
	KeyAgreementCryptoImpl() {
	}
}
