/*
 * Builds one transport property manager and one validator, and registers each with the services
 * that call it for CLIENT_ID at MAJOR_VERSION. Requesting EagerSingletons forces both providers to
 * run, so these registrations happen even when nothing else asks for the objects.
 */
package org.vallavex.bramble.properties;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;

import static org.vallavex.bramble.api.properties.TransportPropertyManager.CLIENT_ID;
import static org.vallavex.bramble.api.properties.TransportPropertyManager.MAJOR_VERSION;
import static org.vallavex.bramble.api.properties.TransportPropertyManager.MINOR_VERSION;

@Module
public class PropertiesModule {

	/**
	 * Injecting these fields is what triggers construction and registration; nothing here reads
	 * them.
	 */
	public static class EagerSingletons {
		@Inject
		TransportPropertyValidator transportPropertyValidator;
		@Inject
		TransportPropertyManager transportPropertyManager;
	}

	/**
	 * Singleton scope means this body, and so each registration, runs once per component.
	 */
	@Provides
	@Singleton
	TransportPropertyManager getTransportPropertyManager(LifecycleManager lifecycleManager,
			ValidationManager validationManager,
			ContactManager contactManager,
			ClientVersioningManager clientVersioningManager,
			TransportPropertyManagerImpl transportPropertyManager) {
		// One object serves as the incoming-message hook, the contact hook and the versioning
		// client, so message, contact and visibility events all reach the same instance.
		validationManager.registerIncomingMessageHook(CLIENT_ID, MAJOR_VERSION,
				transportPropertyManager);
		contactManager.registerContactHook(transportPropertyManager);
		clientVersioningManager.registerClient(CLIENT_ID, MAJOR_VERSION,
				MINOR_VERSION, transportPropertyManager);
		return transportPropertyManager;
	}

	@Provides
	@Singleton
	TransportPropertyValidator getValidator(ValidationManager validationManager,
			ClientHelper clientHelper,
			MetadataEncoder metadataEncoder,
			Clock clock) {
		TransportPropertyValidator validator = new TransportPropertyValidator(
				clientHelper, metadataEncoder, clock);
		// The validator is registered under the same client ID and major version as the manager's
		// message hook above.
		validationManager.registerMessageValidator(CLIENT_ID, MAJOR_VERSION,
				validator);
		return validator;
	}
}
