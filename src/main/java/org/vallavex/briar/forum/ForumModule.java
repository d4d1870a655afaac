/*
 * Binds the forum interfaces for Dagger and wires the forum client into validation. The forum
 * manager becomes a singleton registered as the incoming message hook for the forum client's ID
 * and major version. The post validator, built here from its three dependencies, is registered as
 * that client's message validator.
 */
package org.vallavex.briar.forum;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.forum.ForumPostFactory;

@Module
public class ForumModule {

	/**
	 * Injecting these fields builds both singletons, and with them their registrations, even when
	 * nothing else asks for them.
	 */
	public static class EagerSingletons {
		@Inject
		ForumManager forumManager;
		@Inject
		ForumPostValidator forumPostValidator;
	}

	@Provides
	ForumFactory provideForumFactory(ForumFactoryImpl forumFactoryImpl) {
		return forumFactoryImpl;
	}

	@Provides
	@Singleton
	ForumManager provideForumManager(ForumManagerImpl forumManagerImpl,
			ValidationManager validationManager,
			FeatureFlags featureFlags) {
		validationManager.registerIncomingMessageHook(ForumManager.CLIENT_ID,
				ForumManager.MAJOR_VERSION, forumManagerImpl);
		return forumManagerImpl;
	}

	@Provides
	ForumPostFactory provideForumPostFactory(ForumPostFactoryImpl forumPostFactoryImpl) {
		return forumPostFactoryImpl;
	}

	@Provides
	@Singleton
	ForumPostValidator provideForumPostValidator(ValidationManager validationManager,
			ClientHelper clientHelper,
			MetadataEncoder metadataEncoder,
			Clock clock,
			FeatureFlags featureFlags) {
		// The validator is built by hand, because its constructor carries no @Inject.
		ForumPostValidator validator =
				new ForumPostValidator(clientHelper, metadataEncoder, clock);
		validationManager.registerMessageValidator(ForumManager.CLIENT_ID,
				ForumManager.MAJOR_VERSION, validator);
		return validator;
	}
}
