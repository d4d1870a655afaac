/*
 * Binds the key agreement interfaces to their implementations. No binding here is scoped, so each
 * injection builds a new instance.
 */
package org.vallavex.bramble.keyagreement;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.keyagreement.KeyAgreementTask;
import org.vallavex.bramble.api.keyagreement.PayloadEncoder;
import org.vallavex.bramble.api.keyagreement.PayloadParser;

@Module
public class KeyAgreementModule {

	/**
	 * Unscoped, so each task gets its own chooser and tasks share no queued connections or stop
	 * state.
	 */
	@Provides
	ConnectionChooser provideConnectionChooser(ConnectionChooserImpl connectionChooser) {
		return connectionChooser;
	}

	@Provides
	KeyAgreementTask provideKeyAgreementTask(KeyAgreementTaskImpl keyAgreementTask) {
		return keyAgreementTask;
	}

	@Provides
	PayloadEncoder providePayloadEncoder(PayloadEncoderImpl payloadEncoder) {
		return payloadEncoder;
	}

	@Provides
	PayloadParser providePayloadParser(PayloadParserImpl payloadParser) {
		return payloadParser;
	}
}
