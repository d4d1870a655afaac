/*
 * Implements SessionParser, which declares no methods, and is built through its Inject constructor
 * with a TransportKeyAgreementCrypto held in a final field.
 */
package org.vallavex.bramble.transport.agreement;

import javax.inject.Inject;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class SessionParserImpl implements SessionParser {

	private final TransportKeyAgreementCrypto transportKeyAgreementCrypto;

	@Inject
	SessionParserImpl(TransportKeyAgreementCrypto transportKeyAgreementCrypto) {
		this.transportKeyAgreementCrypto = transportKeyAgreementCrypto;
	}
}
