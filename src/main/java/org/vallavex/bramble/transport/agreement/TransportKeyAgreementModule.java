/*
 * Dagger module binding this package's interfaces to their implementations: four provider methods
 * return the injected impl unchanged, and two singleton methods supply the manager and the
 * validator.
 */
package org.vallavex.bramble.transport.agreement;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;

@Module
public class TransportKeyAgreementModule {

	@Provides
	MessageEncoder provideMessageEncoder(MessageEncoderImpl messageEncoderImpl) {
		return messageEncoderImpl;
	}

	@Provides
	SessionEncoder provideSessionEncoder(SessionEncoderImpl sessionEncoderImpl) {
		return sessionEncoderImpl;
	}

	@Provides
	SessionParser provideSessionParser(SessionParserImpl sessionParserImpl) {
		return sessionParserImpl;
	}

	@Provides
	TransportKeyAgreementCrypto provideTransportKeyAgreementCrypto(TransportKeyAgreementCryptoImpl transportKeyAgreementCryptoImpl) {
		return transportKeyAgreementCryptoImpl;
	}

	/**
	 * Singleton, so one manager per component. Its factory obtains the lifecycle, validation,
	 * contact and versioning managers before calling here, and this method returns the impl it is
	 * given.
	 */
	@Provides
	@Singleton
	TransportKeyAgreementManager provideTransportKeyAgreementManager(LifecycleManager lifecycleManager,
			ValidationManager validationManager,
			ContactManager contactManager,
			ClientVersioningManager clientVersioningManager,
			TransportKeyAgreementManagerImpl transportKeyAgreementManagerImpl) {
		return transportKeyAgreementManagerImpl;
	}

	/**
	 * Builds the validator with its no-argument constructor after the factory has resolved the
	 * parameters; the singleton scope keeps one validator per component.
	 */
	@Provides
	@Singleton
	TransportKeyAgreementValidator provideTransportKeyAgreementValidator(ClientHelper clientHelper,
			MetadataEncoder metadataEncoder,
			Clock clock,
			MessageEncoder messageEncoder,
			ValidationManager validationManager) {
		return new TransportKeyAgreementValidator();
	}
}
