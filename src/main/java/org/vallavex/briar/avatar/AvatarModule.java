/*
 * Wires the avatar client. The manager is registered as a contact hook and as the versioning hook
 * for this client's ID and versions, the validator is registered for incoming messages of the same
 * client and major version, and the encoder is bound to its implementation. EagerSingletons forces
 * the manager and validator to be built, and their registrations made, even if nothing else
 * injects them.
 */
package org.vallavex.briar.avatar;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.avatar.AvatarManager;
import org.vallavex.briar.api.avatar.AvatarMessageEncoder;

import static org.vallavex.briar.api.avatar.AvatarManager.CLIENT_ID;
import static org.vallavex.briar.api.avatar.AvatarManager.MAJOR_VERSION;
import static org.vallavex.briar.api.avatar.AvatarManager.MINOR_VERSION;

@Module
public class AvatarModule {

	public static class EagerSingletons {
		@Inject
		AvatarValidator avatarValidator;
		@Inject
		AvatarManager avatarManager;
	}

	@Provides
	@Singleton
	AvatarManager provideAvatarManager(LifecycleManager lifecycleManager,
			ContactManager contactManager,
			ValidationManager validationManager,
			ClientVersioningManager clientVersioningManager,
			AvatarManagerImpl avatarManager) {
		contactManager.registerContactHook(avatarManager);
		// Registering with the manager as hook routes visibility changes to
		// onClientVisibilityChanging; the minor version is given here, while the validator is
		// keyed by major version only.
		clientVersioningManager.registerClient(CLIENT_ID, MAJOR_VERSION,
				MINOR_VERSION, avatarManager);
		return avatarManager;
	}

	@Provides
	@Singleton
	AvatarValidator provideAvatarValidator(ValidationManager validationManager,
			BdfReaderFactory bdfReaderFactory,
			MetadataEncoder metadataEncoder,
			Clock clock) {
		// Built by hand because the validator's constructor carries no @Inject.
		AvatarValidator validator = new AvatarValidator(bdfReaderFactory,
				metadataEncoder, clock);
		// Incoming messages of this client and major version now go through validateMessage.
		validationManager.registerMessageValidator(CLIENT_ID, MAJOR_VERSION,
				validator);
		return validator;
	}

	@Provides
	@Singleton
	AvatarMessageEncoder provideMessageEncoder(AvatarMessageEncoderImpl messageEncoder) {
		// Singleton scope makes every injection of AvatarMessageEncoder share this one instance.
		return messageEncoder;
	}
}
