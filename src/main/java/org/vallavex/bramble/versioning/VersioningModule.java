package org.vallavex.bramble.versioning;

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
public class VersioningModule {

	@Provides
	@Singleton
	ClientVersioningManager provideClientVersioningManager(ClientVersioningManagerImpl clientVersioningManagerImpl,
			LifecycleManager lifecycleManager,
			ContactManager contactManager,
			ValidationManager validationManager) {
		return clientVersioningManagerImpl;
	}

	@Provides
	@Singleton
	ClientVersioningValidator provideClientVersioningValidator(ClientHelper clientHelper,
			MetadataEncoder metadataEncoder,
			Clock clock,
			ValidationManager validationManager) {
		return new ClientVersioningValidator();
	}
}
