/*
 * Dagger module that binds the mailbox interfaces to their implementations. Some providers also
 * register the object they return with other managers: the client manager with the lifecycle
 * manager and event bus, the update manager with four hooks, and the validator with the validation
 * manager. Those bindings are singleton-scoped, so within one component the registrations happen
 * once. Injecting an EagerSingletons instance requests four of these objects, which causes them to
 * be created and registered.
 */
package org.vallavex.bramble.mailbox;

import org.vallavex.bramble.api.mailbox.MailboxVersion;
import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.concurrent.Executor;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventExecutor;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.mailbox.MailboxManager;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;

import static java.util.Collections.singletonList;
import static org.vallavex.bramble.api.mailbox.MailboxUpdateManager.CLIENT_ID;
import static org.vallavex.bramble.api.mailbox.MailboxUpdateManager.MAJOR_VERSION;
import static org.vallavex.bramble.api.mailbox.MailboxUpdateManager.MINOR_VERSION;

@Module
public class MailboxModule {

	/**
	 * A one-element immutable list. It is returned as-is by every request for the supported client
	 * versions.
	 */
	private static final List<MailboxVersion> CLIENT_SUPPORTS =
			singletonList(new MailboxVersion(2, 0));

	/**
	 * Holds no behaviour. Injecting its fields forces the four objects to be built, together with
	 * any registration their providers perform.
	 */
	public static class EagerSingletons {
		@Inject
		MailboxUpdateValidator mailboxUpdateValidator;
		@Inject
		MailboxUpdateManager mailboxUpdateManager;
		@Inject
		MailboxFileManager mailboxFileManager;
		@Inject
		MailboxClientManager mailboxClientManager;
	}

	@Provides
	List<MailboxVersion> provideClientSupports() {
		return CLIENT_SUPPORTS;
	}

	@Provides
	MailboxApi provideMailboxApi(MailboxApiImpl mailboxApi) {
		return mailboxApi;
	}

	@Provides
	MailboxApiCaller provideMailboxApiCaller(MailboxApiCallerImpl mailboxApiCaller) {
		return mailboxApiCaller;
	}

	@Provides
	MailboxClientFactory provideMailboxClientFactory(MailboxClientFactoryImpl mailboxClientFactory) {
		return mailboxClientFactory;
	}

	/**
	 * The client manager is built directly, not injected. lifecycleManager and eventBus are used
	 * only to register the new instance before it is returned.
	 */
	@Provides
	@Singleton
	MailboxClientManager provideMailboxClientManager(@EventExecutor Executor eventExecutor,
			@DatabaseExecutor Executor dbExecutor,
			TransactionManager transactionManager,
			ContactManager contactManager,
			PluginManager pluginManager,
			MailboxSettingsManager mailboxSettingsManager,
			MailboxUpdateManager mailboxUpdateManager,
			MailboxClientFactory mailboxClientFactory,
			TorReachabilityMonitor torReachabilityMonitor,
			LifecycleManager lifecycleManager,
			EventBus eventBus) {
		MailboxClientManager m = new MailboxClientManager(eventExecutor,
				dbExecutor, transactionManager, contactManager, pluginManager,
				mailboxSettingsManager, mailboxUpdateManager, mailboxClientFactory,
				torReachabilityMonitor);
		// Registration happens once per construction. The singleton scope keeps this from adding
		// duplicate services or listeners.
		lifecycleManager.registerService(m);
		eventBus.addListener(m);
		return m;
	}

	/**
	 * Singleton binding of the file manager interface to its injected implementation.
	 */
	@Provides
	@Singleton
	MailboxFileManager provideMailboxFileManager(EventBus eventBus,
			MailboxFileManagerImpl mailboxFileManagerImpl) {
		return mailboxFileManagerImpl;
	}

	/**
	 * Unscoped binding, so each request for the interface asks again for an implementation.
	 */
	@Provides
	MailboxPairingTaskFactory provideMailboxPairingTaskFactory(MailboxPairingTaskFactoryImpl mailboxPairingTaskFactoryImpl) {
		return mailboxPairingTaskFactoryImpl;
	}

	@Provides
	@Singleton
	MailboxSettingsManager provideMailboxSettingsManager(MailboxSettingsManagerImpl mailboxSettingsManagerImpl) {
		return mailboxSettingsManagerImpl;
	}

	/**
	 * Wires the update manager into four hooks before returning it: incoming messages for
	 * CLIENT_ID at MAJOR_VERSION, contact events, client versioning at MAJOR_VERSION and
	 * MINOR_VERSION, and changes to mailbox settings.
	 */
	@Provides
	@Singleton
	MailboxUpdateManager provideMailboxUpdateManager(LifecycleManager lifecycleManager,
			ValidationManager validationManager,
			ContactManager contactManager,
			ClientVersioningManager clientVersioningManager,
			MailboxSettingsManager mailboxSettingsManager,
			MailboxUpdateManagerImpl mailboxUpdateManagerImpl) {
		validationManager.registerIncomingMessageHook(CLIENT_ID, MAJOR_VERSION,
				mailboxUpdateManagerImpl);
		contactManager.registerContactHook(mailboxUpdateManagerImpl);
		clientVersioningManager.registerClient(CLIENT_ID, MAJOR_VERSION,
				MINOR_VERSION, mailboxUpdateManagerImpl);
		mailboxSettingsManager.registerMailboxHook(mailboxUpdateManagerImpl);
		return mailboxUpdateManagerImpl;
	}

	/**
	 * The validator is built directly and registered for CLIENT_ID at MAJOR_VERSION. The singleton
	 * scope ensures only one validator is registered for that client version.
	 */
	@Provides
	@Singleton
	MailboxUpdateValidator provideMailboxUpdateValidator(ValidationManager validationManager,
			ClientHelper clientHelper,
			MetadataEncoder metadataEncoder,
			Clock clock) {
		MailboxUpdateValidator validator = new MailboxUpdateValidator(
				clientHelper, metadataEncoder, clock);
		validationManager.registerMessageValidator(CLIENT_ID, MAJOR_VERSION,
				validator);
		return validator;
	}

	/**
	 * Unscoped binding of the worker factory interface to its implementation.
	 */
	@Provides
	MailboxWorkerFactory provideMailboxWorkerFactory(MailboxWorkerFactoryImpl mailboxWorkerFactoryImpl) {
		return mailboxWorkerFactoryImpl;
	}

	@Provides
	@Singleton
	TorReachabilityMonitor provideTorReachabilityMonitor(TorReachabilityMonitorImpl torReachabilityMonitorImpl) {
		return torReachabilityMonitorImpl;
	}

	/**
	 * Singleton binding, so every consumer shares one MailboxManagerImpl.
	 */
	@Provides
	@Singleton
	MailboxManager providesMailboxManager(MailboxManagerImpl mailboxManagerImpl) {
		return mailboxManagerImpl;
	}
}
