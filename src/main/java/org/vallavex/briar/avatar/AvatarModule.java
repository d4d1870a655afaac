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
		return avatarManager;
	}

	@Provides
	@Singleton
	AvatarValidator provideAvatarValidator(ValidationManager validationManager,
			BdfReaderFactory bdfReaderFactory,
			MetadataEncoder metadataEncoder,
			Clock clock) {
		return new AvatarValidator();
	}

	@Provides
	@Singleton
	AvatarMessageEncoder provideMessageEncoder(AvatarMessageEncoderImpl messageEncoder) {
		return messageEncoder;
	}
}
