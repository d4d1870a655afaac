/*
 * Wires the blog client. The factories are bound to their implementations, and the manager is made
 * a singleton registered for database opening, contact changes and incoming messages. The post
 * validator is built and registered for the same client and major version. EagerSingletons forces
 * the manager and validator to be built so that their registrations are made.
 */
package org.vallavex.briar.blog;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;

@Module
public class BlogModule {

	public static class EagerSingletons {
		@Inject
		BlogPostValidator blogPostValidator;
		@Inject
		BlogManager blogManager;
	}

	@Provides
	BlogFactory provideBlogFactory(BlogFactoryImpl blogFactory) {
		return blogFactory;
	}

	@Provides
	@Singleton
	BlogManager provideBlogManager(BlogManagerImpl blogManager,
			LifecycleManager lifecycleManager,
			ContactManager contactManager,
			ValidationManager validationManager,
			FeatureFlags featureFlags) {
		// The open-database hook creates our own blog group, and the contact hook creates and
		// shares each contact's blog.
		lifecycleManager.registerOpenDatabaseHook(blogManager);
		contactManager.registerContactHook(blogManager);
		// Validated messages of this client reach incomingMessage, which attaches the
		// received-post event.
		validationManager.registerIncomingMessageHook(BlogManager.CLIENT_ID,
				BlogManager.MAJOR_VERSION, blogManager);
		return blogManager;
	}

	@Provides
	BlogPostFactory provideBlogPostFactory(BlogPostFactoryImpl blogPostFactory) {
		return blogPostFactory;
	}

	@Provides
	@Singleton
	BlogPostValidator provideBlogPostValidator(ValidationManager validationManager,
			GroupFactory groupFactory,
			MessageFactory messageFactory,
			BlogFactory blogFactory,
			ClientHelper clientHelper,
			MetadataEncoder metadataEncoder,
			Clock clock,
			FeatureFlags featureFlags) {
		// Built by hand, so only the arguments passed here reach the validator.
		BlogPostValidator validator = new BlogPostValidator(messageFactory,
				blogFactory, clientHelper, metadataEncoder, clock);
		// Incoming blog messages of this client and major version are checked by this validator.
		validationManager.registerMessageValidator(BlogManager.CLIENT_ID,
				BlogManager.MAJOR_VERSION, validator);
		return validator;
	}
}
