/*
 * Supplies the client-versioning manager and validator as singletons, and plugs each one into the
 * services that call it. The manager is registered with the lifecycle, contact and validation
 * managers; the validator is registered with the validation manager under the same client ID and
 * major version. EagerSingletons holds one injected field for each, so injecting it makes both
 * providers run and both registrations happen.
 */
package org.vallavex.bramble.versioning;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;

@Module
public class VersioningModule {

	/**
	 * Injecting an instance of this class makes Dagger build both singletons, and so run their
	 * registrations, even when no other code asks for them.
	 */
	public static class EagerSingletons {
		@Inject
		ClientVersioningValidator clientVersioningValidator;
		@Inject
		ClientVersioningManager clientVersioningManager;
	}

	@Provides
	@Singleton
	ClientVersioningManager provideClientVersioningManager(ClientVersioningManagerImpl clientVersioningManagerImpl,
			LifecycleManager lifecycleManager,
			ContactManager contactManager,
			ValidationManager validationManager) {
		// All three registrations share the same impl object, which is returned as the interface;
		// Singleton scope on the method keeps it to one set per component.
		lifecycleManager.registerService(clientVersioningManagerImpl);
		contactManager.registerContactHook(clientVersioningManagerImpl);
		validationManager.registerIncomingMessageHook(
				ClientVersioningManager.CLIENT_ID,
				ClientVersioningManager.MAJOR_VERSION,
				clientVersioningManagerImpl);
		return clientVersioningManagerImpl;
	}

	@Provides
	@Singleton
	ClientVersioningValidator provideClientVersioningValidator(ClientHelper clientHelper,
			MetadataEncoder metadataEncoder,
			Clock clock,
			ValidationManager validationManager) {
		ClientVersioningValidator validator = new ClientVersioningValidator(
				clientHelper, metadataEncoder, clock);
		// Uses the same CLIENT_ID and MAJOR_VERSION as the incoming message hook above, which
		// pairs this validator with the manager's messages.
		validationManager.registerMessageValidator(
				ClientVersioningManager.CLIENT_ID,
				ClientVersioningManager.MAJOR_VERSION, validator);
		return validator;
	}
}
