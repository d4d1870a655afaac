package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import org.vallavex.bramble.account.AccountModule;
import org.vallavex.bramble.api.mailbox.MailboxManager;
import org.vallavex.bramble.api.qrcode.QrCodeClassifier;
import org.vallavex.bramble.battery.DefaultBatteryManagerModule;
import org.vallavex.bramble.cleanup.CleanupModule;
import org.vallavex.bramble.client.ClientModule;
import org.vallavex.bramble.connection.ConnectionModule;
import org.vallavex.bramble.contact.ContactModule;
import org.vallavex.bramble.crypto.CryptoExecutorModule;
import org.vallavex.bramble.crypto.CryptoModule;
import org.vallavex.bramble.data.DataModule;
import org.vallavex.bramble.db.DatabaseExecutorModule;
import org.vallavex.bramble.db.DatabaseModule;
import org.vallavex.bramble.event.EventModule;
import org.vallavex.bramble.identity.IdentityModule;
import org.vallavex.bramble.io.DnsModule;
import org.vallavex.bramble.io.IoModule;
import org.vallavex.bramble.lifecycle.LifecycleModule;
import org.vallavex.bramble.mailbox.MailboxModule;
import org.vallavex.bramble.mailbox.ModularMailboxModule;
import org.vallavex.bramble.network.JavaNetworkModule;
import org.vallavex.bramble.plugin.PluginModule;
import org.vallavex.bramble.plugin.tor.CircumventionModule;
import org.vallavex.bramble.properties.PropertiesModule;
import org.vallavex.bramble.qrcode.QrCodeModule;
import org.vallavex.bramble.record.RecordModule;
import org.vallavex.bramble.rendezvous.RendezvousModule;
import org.vallavex.bramble.settings.SettingsModule;
import org.vallavex.bramble.socks.SocksModule;
import org.vallavex.bramble.sync.SyncModule;
import org.vallavex.bramble.sync.validation.ValidationModule;
import org.vallavex.bramble.system.ClockModule;
import org.vallavex.bramble.system.DefaultTaskSchedulerModule;
import org.vallavex.bramble.system.DefaultThreadFactoryModule;
import org.vallavex.bramble.system.DefaultWakefulIoExecutorModule;
import org.vallavex.bramble.system.DesktopSecureRandomModule;
import org.vallavex.bramble.system.JavaSystemModule;
import org.vallavex.bramble.transport.TransportModule;
import org.vallavex.bramble.transport.agreement.TransportKeyAgreementModule;
import org.vallavex.bramble.versioning.VersioningModule;
import org.vallavex.briar.api.attachment.AttachmentReader;
import org.vallavex.briar.api.messaging.PrivateMessageFactory;
import org.vallavex.briar.attachment.AttachmentModule;
import org.vallavex.briar.attachment.AttachmentReaderImpl;
import org.vallavex.briar.autodelete.AutoDeleteModule;
import org.vallavex.briar.avatar.AvatarModule;
import org.vallavex.briar.blog.BlogModule;
import org.vallavex.briar.client.BriarClientModule;
import org.vallavex.briar.conversation.ConversationModule;
import org.vallavex.briar.desktop.attachment.media.ImageCompressor;
import org.vallavex.briar.desktop.blog.FeedViewModel;
import org.vallavex.briar.desktop.blog.sharing.BlogSharingViewModel;
import org.vallavex.briar.desktop.contact.add.remote.AddContactViewModel;
import org.vallavex.briar.desktop.conversation.ConversationViewModel;
import org.vallavex.briar.desktop.forum.ForumListViewModel;
import org.vallavex.briar.desktop.forum.conversation.ForumConversationViewModel;
import org.vallavex.briar.desktop.forum.sharing.ForumSharingViewModel;
import org.vallavex.briar.desktop.introduction.IntroductionViewModel;
import org.vallavex.briar.desktop.mailbox.MailboxViewModel;
import org.vallavex.briar.desktop.notification.SoundNotificationProvider;
import org.vallavex.briar.desktop.notification.VisualNotificationProvider;
import org.vallavex.briar.desktop.privategroup.PrivateGroupListViewModel;
import org.vallavex.briar.desktop.privategroup.conversation.PrivateGroupConversationViewModel;
import org.vallavex.briar.desktop.privategroup.sharing.PrivateGroupSharingViewModel;
import org.vallavex.briar.desktop.settings.ChangePasswordSubViewModel;
import org.vallavex.briar.desktop.settings.Configuration;
import org.vallavex.briar.desktop.settings.ConfigurationImpl;
import org.vallavex.briar.desktop.settings.DesktopSettingsModule;
import org.vallavex.briar.desktop.settings.EncryptedSettings;
import org.vallavex.briar.desktop.settings.EncryptedSettingsImpl;
import org.vallavex.briar.desktop.settings.EncryptedSettingsReadOnly;
import org.vallavex.briar.desktop.settings.SettingsViewModel;
import org.vallavex.briar.desktop.settings.UnencryptedSettings;
import org.vallavex.briar.desktop.settings.UnencryptedSettingsReadOnly;
import org.vallavex.briar.desktop.ui.BriarUi;
import org.vallavex.briar.desktop.ui.BriarUiImpl;
import org.vallavex.briar.desktop.viewmodel.ViewModelFactory;
import org.vallavex.briar.desktop.viewmodel.ViewModelProvider;
import org.vallavex.briar.feed.FeedModule;
import org.vallavex.briar.forum.ForumModule;
import org.vallavex.briar.introduction.IntroductionModule;
import org.vallavex.briar.messaging.MessagingModule;
import org.vallavex.briar.privategroup.PrivateGroupModule;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule;
import org.vallavex.briar.sharing.SharingModule;

/**
 * Dagger component for BriarDesktopApp. All of the object graph's wiring sits in the nested
 * implementation class.
 */
@DaggerGenerated
public final class DaggerBriarDesktopApp {
	/**
	 * Holds one Provider per binding. Each dependency is reached only through these fields, so how
	 * an object is built and how long it is kept is decided by the Provider stored here.
	 */
	private static final class BriarDesktopAppImpl implements BriarDesktopApp {
		/**
		 * These fields are not final because they are assigned inside the initialize methods, not
		 * directly in the constructor. Java lets a final field be assigned only in a constructor
		 * or initializer, not in a helper method it calls.
		 */
		private Provider<AddContactViewModel> addContactViewModelProvider;
		/**
		 * A raw Provider. Its get() returns Object, so any code reading it has to cast, and the
		 * compiler cannot check that the cast matches the bound type.
		 */
		private Provider privateMessageFactoryImplProvider;
		private Provider<PrivateMessageFactory> providePrivateMessageFactoryProvider;
		private Provider<AttachmentReaderImpl> attachmentReaderImplProvider;
		private Provider<AttachmentReader> provideAttachmentReaderProvider;
		private Provider<ImageCompressor> provideImageCompressor$briar_desktopProvider;
		private Provider<ConversationViewModel> conversationViewModelProvider;
		private Provider<IntroductionViewModel> introductionViewModelProvider;
		private Provider<CoroutineDispatcher> provideCryptoDispatcherProvider;
		private Provider<PrivateGroupSharingViewModel> privateGroupSharingViewModelProvider;
		private Provider<PrivateGroupConversationViewModel> privateGroupConversationViewModelProvider;
		private Provider<PrivateGroupListViewModel> privateGroupListViewModelProvider;
		private Provider<ForumSharingViewModel> forumSharingViewModelProvider;
		private Provider<ForumConversationViewModel> forumConversationViewModelProvider;
		private Provider<ForumListViewModel> forumListViewModelProvider;
		private Provider<BlogSharingViewModel> blogSharingViewModelProvider;
		private Provider<FeedViewModel> feedViewModelProvider;
		private Provider<QrCodeClassifier> provideQrCodeClassifierProvider;
		/**
		 * These three are raw as well. Only providesMailboxManagerProvider below is typed as
		 * MailboxManager, so only it can be read without a cast.
		 */
		private Provider mailboxPairingTaskFactoryImplProvider;
		private Provider provideMailboxPairingTaskFactoryProvider;
		private Provider mailboxManagerImplProvider;
		private Provider<MailboxManager> providesMailboxManagerProvider;
		private Provider<MailboxViewModel> mailboxViewModelProvider;
		private Provider<ChangePasswordSubViewModel> changePasswordSubViewModelProvider;
		private Provider<UnencryptedSettings> provideUnencryptedSettingsProvider;
		private Provider<EncryptedSettingsImpl> encryptedSettingsImplProvider;
		private Provider<EncryptedSettings> provideEncryptedSettingsProvider;
		private Provider<VisualNotificationProvider> provideVisualNotificationProvider$briar_desktopProvider;
		private Provider<SettingsViewModel> settingsViewModelProvider;
		/**
		 * A raw Provider, like the ones above. It is declared after every view-model provider and
		 * before the factory and ViewModelProvider fields that follow it.
		 */
		private Provider mapOfClassOfAndProviderOfViewModelProvider;
		private Provider<ViewModelFactory> viewModelFactoryProvider;
		private Provider<ViewModelProvider> viewModelProvider;
		private Provider<org.vallavex.briar.desktop.attachment.media.AvatarManager> avatarManagerProvider;
		private Provider<UnencryptedSettingsReadOnly> provideUnencryptedSettingsReadOnlyProvider;
		private Provider<EncryptedSettingsReadOnly> provideEncryptedSettingsReadOnlyProvider;
		private Provider<ConfigurationImpl> configurationImplProvider;
		private Provider<Configuration> provideConfigurationProvider;
		private Provider<SoundNotificationProvider> provideSoundNotificationProvider$briar_desktopProvider;
		private Provider<BriarUiImpl> briarUiImplProvider;
		private Provider<BriarUi> provideBriarUi$briar_desktopProvider;

		/**
		 * Private, so only code inside DaggerBriarDesktopApp can create the component. It takes
		 * one instance of every module the graph draws on. Two different IdentityModule classes
		 * appear among the parameters. The bramble one is imported, and the briar one is written
		 * with its full package and passed as briarIdentityModuleParam. Keep them apart when
		 * editing the list.
		 */
		private BriarDesktopAppImpl(CleanupModule cleanupModuleParam,
				ClientModule clientModuleParam,
				ConnectionModule connectionModuleParam,
				ContactModule contactModuleParam,
				CryptoModule cryptoModuleParam,
				CryptoExecutorModule cryptoExecutorModuleParam,
				DataModule dataModuleParam, DatabaseModule databaseModuleParam,
				DatabaseExecutorModule databaseExecutorModuleParam,
				EventModule eventModuleParam, IdentityModule identityModuleParam,
				IoModule ioModuleParam, LifecycleModule lifecycleModuleParam,
				MailboxModule mailboxModuleParam, PluginModule pluginModuleParam,
				PropertiesModule propertiesModuleParam,
				QrCodeModule qrCodeModuleParam, RecordModule recordModuleParam,
				RendezvousModule rendezvousModuleParam,
				SettingsModule settingsModuleParam, SyncModule syncModuleParam,
				TransportKeyAgreementModule transportKeyAgreementModuleParam,
				TransportModule transportModuleParam,
				ValidationModule validationModuleParam,
				VersioningModule versioningModuleParam,
				AttachmentModule attachmentModuleParam,
				AutoDeleteModule autoDeleteModuleParam,
				AvatarModule avatarModuleParam, BlogModule blogModuleParam,
				BriarClientModule briarClientModuleParam,
				ConversationModule conversationModuleParam,
				FeedModule feedModuleParam, ForumModule forumModuleParam,
				GroupInvitationModule groupInvitationModuleParam,
				org.vallavex.briar.identity.IdentityModule briarIdentityModuleParam,
				IntroductionModule introductionModuleParam,
				MessagingModule messagingModuleParam,
				PrivateGroupModule privateGroupModuleParam,
				SharingModule sharingModuleParam, DesktopModule desktopModuleParam,
				DesktopCoreModule desktopCoreModuleParam,
				AccountModule accountModuleParam,
				CircumventionModule circumventionModuleParam,
				ClockModule clockModuleParam,
				DefaultBatteryManagerModule defaultBatteryManagerModuleParam,
				DefaultTaskSchedulerModule defaultTaskSchedulerModuleParam,
				DefaultWakefulIoExecutorModule defaultWakefulIoExecutorModuleParam,
				DesktopSecureRandomModule desktopSecureRandomModuleParam,
				DesktopSettingsModule desktopSettingsModuleParam,
				JavaNetworkModule javaNetworkModuleParam,
				JavaSystemModule javaSystemModuleParam, SocksModule socksModuleParam,
				ModularMailboxModule modularMailboxModuleParam,
				DefaultThreadFactoryModule defaultThreadFactoryModuleParam,
				DnsModule dnsModuleParam) {
			// The wiring runs in three steps that receive the same module arguments in the same
			// order. A provider assigned in one step may be read by a later step, so the calls
			// must stay in this order. A field read before it is assigned is still null, and the
			// failure would only show when that dependency is first requested.
			initialize(cleanupModuleParam, clientModuleParam, connectionModuleParam,
              contactModuleParam, cryptoModuleParam, cryptoExecutorModuleParam,
              dataModuleParam, databaseModuleParam, databaseExecutorModuleParam,
              eventModuleParam, identityModuleParam, ioModuleParam,
              lifecycleModuleParam, mailboxModuleParam, pluginModuleParam,
              propertiesModuleParam, qrCodeModuleParam, recordModuleParam,
              rendezvousModuleParam, settingsModuleParam, syncModuleParam,
              transportKeyAgreementModuleParam, transportModuleParam,
              validationModuleParam, versioningModuleParam, attachmentModuleParam,
              autoDeleteModuleParam, avatarModuleParam, blogModuleParam,
              briarClientModuleParam, conversationModuleParam, feedModuleParam,
              forumModuleParam, groupInvitationModuleParam, briarIdentityModuleParam,
              introductionModuleParam, messagingModuleParam, privateGroupModuleParam,
              sharingModuleParam, desktopModuleParam, desktopCoreModuleParam,
              accountModuleParam, circumventionModuleParam, clockModuleParam,
              defaultBatteryManagerModuleParam, defaultTaskSchedulerModuleParam,
              defaultWakefulIoExecutorModuleParam, desktopSecureRandomModuleParam,
              desktopSettingsModuleParam, javaNetworkModuleParam, javaSystemModuleParam,
              socksModuleParam, modularMailboxModuleParam, defaultThreadFactoryModuleParam,
              dnsModuleParam);
			// Second wiring step. It gets exactly the arguments given to the first step.
			initialize2(cleanupModuleParam, clientModuleParam, connectionModuleParam,
              contactModuleParam, cryptoModuleParam, cryptoExecutorModuleParam,
              dataModuleParam, databaseModuleParam, databaseExecutorModuleParam,
              eventModuleParam, identityModuleParam, ioModuleParam,
              lifecycleModuleParam, mailboxModuleParam, pluginModuleParam,
              propertiesModuleParam, qrCodeModuleParam, recordModuleParam,
              rendezvousModuleParam, settingsModuleParam, syncModuleParam,
              transportKeyAgreementModuleParam, transportModuleParam,
              validationModuleParam, versioningModuleParam, attachmentModuleParam,
              autoDeleteModuleParam, avatarModuleParam, blogModuleParam,
              briarClientModuleParam, conversationModuleParam, feedModuleParam,
              forumModuleParam, groupInvitationModuleParam, briarIdentityModuleParam,
              introductionModuleParam, messagingModuleParam, privateGroupModuleParam,
              sharingModuleParam, desktopModuleParam, desktopCoreModuleParam,
              accountModuleParam, circumventionModuleParam, clockModuleParam,
              defaultBatteryManagerModuleParam, defaultTaskSchedulerModuleParam,
              defaultWakefulIoExecutorModuleParam, desktopSecureRandomModuleParam,
              desktopSettingsModuleParam, javaNetworkModuleParam, javaSystemModuleParam,
              socksModuleParam, modularMailboxModuleParam, defaultThreadFactoryModuleParam,
              dnsModuleParam);
			// Last wiring step. Once it returns, every Provider field of the component is meant to
			// be set, and the constructor does no further work.
			initialize3(cleanupModuleParam, clientModuleParam, connectionModuleParam,
              contactModuleParam, cryptoModuleParam, cryptoExecutorModuleParam,
              dataModuleParam, databaseModuleParam, databaseExecutorModuleParam,
              eventModuleParam, identityModuleParam, ioModuleParam,
              lifecycleModuleParam, mailboxModuleParam, pluginModuleParam,
              propertiesModuleParam, qrCodeModuleParam, recordModuleParam,
              rendezvousModuleParam, settingsModuleParam, syncModuleParam,
              transportKeyAgreementModuleParam, transportModuleParam,
              validationModuleParam, versioningModuleParam, attachmentModuleParam,
              autoDeleteModuleParam, avatarModuleParam, blogModuleParam,
              briarClientModuleParam, conversationModuleParam, feedModuleParam,
              forumModuleParam, groupInvitationModuleParam, briarIdentityModuleParam,
              introductionModuleParam, messagingModuleParam, privateGroupModuleParam,
              sharingModuleParam, desktopModuleParam, desktopCoreModuleParam,
              accountModuleParam, circumventionModuleParam, clockModuleParam,
              defaultBatteryManagerModuleParam, defaultTaskSchedulerModuleParam,
              defaultWakefulIoExecutorModuleParam, desktopSecureRandomModuleParam,
              desktopSettingsModuleParam, javaNetworkModuleParam, javaSystemModuleParam,
              socksModuleParam, modularMailboxModuleParam, defaultThreadFactoryModuleParam,
              dnsModuleParam);
		}


	}
}
