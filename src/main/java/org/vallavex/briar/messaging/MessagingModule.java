/*
 * Wires the private messaging client into Dagger. It supplies the messaging manager, the private
 * message validator and the message factory, and registers the first two with the framework
 * managers as they are built. Both registering providers are singletons, so each registration runs
 * once per component, when the object is first requested. Injecting EagerSingletons requests both
 * singletons and so triggers those registrations, even when no caller needs the objects
 * themselves.
 */
package org.vallavex.briar.messaging;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.messaging.MessagingManager;
import org.vallavex.briar.api.messaging.PrivateMessageFactory;

import static org.vallavex.briar.api.messaging.MessagingManager.CLIENT_ID;
import static org.vallavex.briar.api.messaging.MessagingManager.MAJOR_VERSION;
import static org.vallavex.briar.api.messaging.MessagingManager.MINOR_VERSION;

@Module
public class MessagingModule {

	/**
	 * Has no behaviour of its own. Its two injected fields make building it force both singleton
	 * providers below to run.
	 */
	public static class EagerSingletons {
		@Inject
		MessagingManager messagingManager;
		@Inject
		PrivateMessageValidator privateMessageValidator;
	}

	@Provides
	@Singleton
	MessagingManager getMessagingManager(LifecycleManager lifecycleManager,
			ContactManager contactManager,
			ValidationManager validationManager,
			ConversationManager conversationManager,
			ClientVersioningManager clientVersioningManager,
			CleanupManager cleanupManager,
			FeatureFlags featureFlags,
			MessagingManagerImpl messagingManager) {
		// The one instance is registered in five roles before it is returned: incoming-message
		// hook for this client ID and major version, contact hook, versioned client, conversation
		// client and cleanup hook. No caller can receive the manager before all five registrations
		// are done.
		validationManager.registerIncomingMessageHook(CLIENT_ID, MAJOR_VERSION,
				messagingManager);
		contactManager.registerContactHook(messagingManager);
		clientVersioningManager.registerClient(CLIENT_ID, MAJOR_VERSION,
				MINOR_VERSION, messagingManager);
		conversationManager.registerConversationClient(messagingManager);
		cleanupManager.registerCleanupHook(CLIENT_ID, MAJOR_VERSION,
				messagingManager);
		return messagingManager;
	}

	@Provides
	@Singleton
	PrivateMessageValidator getValidator(ValidationManager validationManager,
			BdfReaderFactory bdfReaderFactory,
			MetadataEncoder metadataEncoder,
			Clock clock) {
		// The validator is constructed with new, not injected, so that the instance registered for
		// this client ID and major version is the same one that is returned.
		PrivateMessageValidator validator = new PrivateMessageValidator(
				bdfReaderFactory, metadataEncoder, clock);
		validationManager.registerMessageValidator(CLIENT_ID, MAJOR_VERSION,
				validator);
		return validator;
	}

	/**
	 * Unscoped binding that exposes the implementation under its interface, so each injection
	 * point may get its own instance.
	 */
	@Provides
	PrivateMessageFactory providePrivateMessageFactory(PrivateMessageFactoryImpl privateMessageFactory) {
		return privateMessageFactory;
	}
}
