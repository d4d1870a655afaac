/*
 * Keeps an injected BDF writer factory in a final field. Its binding is unscoped, so each
 * injection builds a new encoder.
 */
package org.vallavex.bramble.keyagreement;

import javax.inject.Inject;

import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.keyagreement.PayloadEncoder;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class PayloadEncoderImpl implements PayloadEncoder {

	private final BdfWriterFactory bdfWriterFactory;

	@Inject
	PayloadEncoderImpl(BdfWriterFactory bdfWriterFactory) {
		this.bdfWriterFactory = bdfWriterFactory;
	}
}
