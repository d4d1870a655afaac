/*
 * Keeps an injected BDF reader factory and QR code classifier in final fields, both set once by
 * the constructor. The module binds the parser without a scope, so each injection gets a new one.
 */
package org.vallavex.bramble.keyagreement;

import javax.inject.Inject;

import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.keyagreement.PayloadParser;
import org.vallavex.bramble.api.qrcode.QrCodeClassifier;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class PayloadParserImpl implements PayloadParser {

	private final BdfReaderFactory bdfReaderFactory;
	private final QrCodeClassifier qrCodeClassifier;

	@Inject
	PayloadParserImpl(BdfReaderFactory bdfReaderFactory,
			QrCodeClassifier qrCodeClassifier) {
		this.bdfReaderFactory = bdfReaderFactory;
		this.qrCodeClassifier = qrCodeClassifier;
	}
}
