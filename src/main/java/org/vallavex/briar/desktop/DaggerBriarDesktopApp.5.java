package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import java.util.concurrent.Executor;

import org.vallavex.bramble.account.AccountManagerImpl_Factory;
import org.vallavex.bramble.account.AccountModule;
import org.vallavex.bramble.account.AccountModule_ProvideAccountManagerFactory;
import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.settings.SettingsManager;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.bramble.battery.DefaultBatteryManagerModule;
import org.vallavex.bramble.cleanup.CleanupModule;
import org.vallavex.bramble.client.ClientModule;
import org.vallavex.bramble.connection.ConnectionModule;
import org.vallavex.bramble.contact.ContactModule;
import org.vallavex.bramble.crypto.CryptoExecutorModule;
import org.vallavex.bramble.crypto.CryptoModule;
import org.vallavex.bramble.crypto.CryptoModule_ProvidePasswordStrengthEstimatorFactory;
import org.vallavex.bramble.data.DataModule;
import org.vallavex.bramble.db.DatabaseExecutorModule;
import org.vallavex.bramble.db.DatabaseModule;
import org.vallavex.bramble.event.EventModule;
import org.vallavex.bramble.identity.IdentityModule;
import org.vallavex.bramble.io.DnsModule;
import org.vallavex.bramble.io.IoModule;
import org.vallavex.bramble.lifecycle.LifecycleModule;
import org.vallavex.bramble.mailbox.MailboxManagerImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxModule;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxPairingTaskFactoryFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvidesMailboxManagerFactory;
import org.vallavex.bramble.mailbox.MailboxPairingTaskFactoryImpl_Factory;
import org.vallavex.bramble.mailbox.ModularMailboxModule;
import org.vallavex.bramble.network.JavaNetworkModule;
import org.vallavex.bramble.plugin.PluginModule;
import org.vallavex.bramble.plugin.tor.CircumventionModule;
import org.vallavex.bramble.properties.PropertiesModule;
import org.vallavex.bramble.qrcode.QrCodeClassifierImpl_Factory;
import org.vallavex.bramble.qrcode.QrCodeModule;
import org.vallavex.bramble.qrcode.QrCodeModule_ProvideQrCodeClassifierFactory;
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
import org.vallavex.briar.api.autodelete.AutoDeleteManager;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.briar.api.forum.ForumInvitationResponse;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.forum.ForumSharingManager;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.api.introduction.IntroductionManager;
import org.vallavex.briar.api.messaging.MessagingManager;
import org.vallavex.briar.api.privategroup.GroupMessageFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager;
import org.vallavex.briar.attachment.AttachmentModule;
import org.vallavex.briar.attachment.AttachmentModule_ProvideAttachmentReaderFactory;
import org.vallavex.briar.attachment.AttachmentReaderImpl_Factory;
import org.vallavex.briar.autodelete.AutoDeleteModule;
import org.vallavex.briar.avatar.AvatarModule;
import org.vallavex.briar.blog.BlogModule;
import org.vallavex.briar.client.BriarClientModule;
import org.vallavex.briar.conversation.ConversationModule;
import org.vallavex.briar.desktop.attachment.media.AvatarManager_Factory;
import org.vallavex.briar.desktop.attachment.media.ImageCompressorImpl_Factory;
import org.vallavex.briar.desktop.blog.FeedViewModel;
import org.vallavex.briar.desktop.blog.FeedViewModel_Factory;
import org.vallavex.briar.desktop.blog.sharing.BlogSharingViewModel_Factory;
import org.vallavex.briar.desktop.contact.ContactListViewModel;
import org.vallavex.briar.desktop.contact.ContactListViewModel_Factory;
import org.vallavex.briar.desktop.contact.add.remote.AddContactViewModel;
import org.vallavex.briar.desktop.contact.add.remote.AddContactViewModel_Factory;
import org.vallavex.briar.desktop.conversation.ConversationViewModel;
import org.vallavex.briar.desktop.conversation.ConversationViewModel_Factory;
import org.vallavex.briar.desktop.forum.ForumListViewModel;
import org.vallavex.briar.desktop.forum.ForumListViewModel_Factory;
import org.vallavex.briar.desktop.forum.conversation.ForumConversationViewModel_Factory;
import org.vallavex.briar.desktop.forum.sharing.ForumSharingViewModel;
import org.vallavex.briar.desktop.forum.sharing.ForumSharingViewModel_Factory;
import org.vallavex.briar.desktop.introduction.IntroductionViewModel;
import org.vallavex.briar.desktop.introduction.IntroductionViewModel_Factory;
import org.vallavex.briar.desktop.login.StartupViewModel;
import org.vallavex.briar.desktop.login.StartupViewModel_Factory;
import org.vallavex.briar.desktop.mailbox.MailboxViewModel;
import org.vallavex.briar.desktop.mailbox.MailboxViewModel_Factory;
import org.vallavex.briar.desktop.navigation.SidebarViewModel;
import org.vallavex.briar.desktop.navigation.SidebarViewModel_Factory;
import org.vallavex.briar.desktop.privategroup.PrivateGroupListViewModel;
import org.vallavex.briar.desktop.privategroup.PrivateGroupListViewModel_Factory;
import org.vallavex.briar.desktop.privategroup.conversation.PrivateGroupConversationViewModel_Factory;
import org.vallavex.briar.desktop.privategroup.sharing.PrivateGroupSharingViewModel;
import org.vallavex.briar.desktop.privategroup.sharing.PrivateGroupSharingViewModel_Factory;
import org.vallavex.briar.desktop.settings.ChangePasswordSubViewModel_Factory;
import org.vallavex.briar.desktop.settings.ConfigurationImpl_Factory;
import org.vallavex.briar.desktop.settings.DesktopSettingsModule;
import org.vallavex.briar.desktop.settings.DesktopSettingsModule_ProvideEncryptedSettingsFactory;
import org.vallavex.briar.desktop.settings.DesktopSettingsModule_ProvideEncryptedSettingsReadOnlyFactory;
import org.vallavex.briar.desktop.settings.DesktopSettingsModule_ProvideUnencryptedSettingsFactory;
import org.vallavex.briar.desktop.settings.DesktopSettingsModule_ProvideUnencryptedSettingsReadOnlyFactory;
import org.vallavex.briar.desktop.settings.EncryptedSettingsImpl_Factory;
import org.vallavex.briar.desktop.settings.SettingsViewModel;
import org.vallavex.briar.desktop.settings.SettingsViewModel_Factory;
import org.vallavex.briar.desktop.threading.BriarExecutorsImpl_Factory;
import org.vallavex.briar.desktop.ui.BriarUiImpl_Factory;
import org.vallavex.briar.desktop.ui.MessageCounterImpl_Factory;
import org.vallavex.briar.desktop.viewmodel.ViewModelFactory_Factory;
import org.vallavex.briar.desktop.viewmodel.ViewModelProvider_Factory;
import org.vallavex.briar.feed.FeedModule;
import org.vallavex.briar.forum.ForumModule;
import org.vallavex.briar.introduction.IntroduceeProtocolEngine_Factory;
import org.vallavex.briar.introduction.IntroducerProtocolEngine_Factory;
import org.vallavex.briar.introduction.IntroductionCryptoImpl_Factory;
import org.vallavex.briar.introduction.IntroductionManagerImpl_Factory;
import org.vallavex.briar.introduction.IntroductionModule;
import org.vallavex.briar.introduction.IntroductionModule_ProvideIntroductionCryptoFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideIntroductionManagerFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideMessageParserFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideSessionEncoderFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideSessionParserFactory;
import org.vallavex.briar.messaging.MessagingManagerImpl_Factory;
import org.vallavex.briar.messaging.MessagingModule;
import org.vallavex.briar.messaging.MessagingModule_GetMessagingManagerFactory;
import org.vallavex.briar.messaging.MessagingModule_GetValidatorFactory;
import org.vallavex.briar.messaging.MessagingModule_ProvidePrivateMessageFactoryFactory;
import org.vallavex.briar.messaging.PrivateMessageFactoryImpl_Factory;
import org.vallavex.briar.privategroup.PrivateGroupModule;
import org.vallavex.briar.privategroup.PrivateGroupModule_ProvideGroupMessageValidatorFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationFactoryImpl_Factory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideGroupInvitationFactoryFactory;
import org.vallavex.briar.sharing.BlogInvitationFactoryImpl_Factory;
import org.vallavex.briar.sharing.BlogMessageParserImpl_Factory;
import org.vallavex.briar.sharing.BlogProtocolEngineImpl_Factory;
import org.vallavex.briar.sharing.BlogSharingManagerImpl_Factory;
import org.vallavex.briar.sharing.ForumInvitationFactoryImpl_Factory;
import org.vallavex.briar.sharing.ForumMessageParserImpl_Factory;
import org.vallavex.briar.sharing.ForumProtocolEngineImpl_Factory;
import org.vallavex.briar.sharing.ForumSharingManagerImpl_Factory;
import org.vallavex.briar.sharing.InvitationFactory;
import org.vallavex.briar.sharing.SharingModule;
import org.vallavex.briar.sharing.SharingModule_ProvideBlogInvitationFactoryFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideBlogMessageParserFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideBlogProtocolEngineFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideBlogSharingManagerFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideBlogSharingValidatorFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideForumInvitationFactoryFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideForumMessageParserFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideForumProtocolEngineFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideForumSharingManagerFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideForumSharingValidatorFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideMessageEncoderFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideSessionEncoderFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideSessionParserFactory;

/**
 * Dagger component entry point for the desktop app. Every dependency is reached through a Provider
 * field, and the wiring decides which objects are shared and which are built fresh on each get().
 */
@DaggerGenerated
public final class DaggerBriarDesktopApp {
  /**
   * Implementation of BriarDesktopApp that holds one Provider per binding. A provider wrapped in
   * DoubleCheck.provider builds its object on the first get() and returns that same object on
   * every later call. A bare factory provider builds a new object on every call.
   */
  private static final class BriarDesktopAppImpl implements BriarDesktopApp {
    /**
     * Each Provider field is assigned once during initialization and then read by later
     * assignments. A field read before its own assignment is still null, so the factory that
     * receives it holds null in place of a provider.
     */
    private Provider<DatabaseConfig> provideDatabaseConfig$briar_desktopProvider;

    private Provider<Clock> provideClockProvider;

    private Provider<CryptoComponent> provideCryptoComponentProvider;

    private Provider<MessageFactory> provideMessageFactoryProvider;

    private Provider<Executor> provideEventExecutorProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<DatabaseComponent> provideDatabaseComponentProvider;

    private Provider<LifecycleManager> provideLifecycleManagerProvider;

    private Provider<Executor> provideDatabaseExecutorProvider;

    private Provider<CleanupManager> provideCleanupManagerProvider;

    private Provider<Executor> provideIoExecutorProvider;

    private Provider<KeyManager> provideKeyManagerProvider;

    private Provider<IdentityManager> provideIdentityManagerProvider;

    private Provider<ContactManager> provideContactManagerProvider;

    private Provider<Executor> provideCryptoExecutorProvider;

    private Provider<ValidationManager> provideValidationManagerProvider;

    private Provider<BdfReaderFactory> provideBdfReaderFactoryProvider;

    private Provider<MetadataParser> provideMetaDataParserProvider;

    private Provider<MetadataEncoder> provideMetaDataEncoderProvider;

    private Provider<ClientHelper> provideClientHelperProvider;

    private Provider<ContactGroupFactory> provideContactGroupFactoryProvider;

    private Provider<ClientVersioningManager> provideClientVersioningManagerProvider;

    private Provider<SettingsManager> provideSettingsManagerProvider;

    private Provider<MailboxSettingsManager> provideMailboxSettingsManagerProvider;

    private Provider<MailboxUpdateManager> provideMailboxUpdateManagerProvider;

    private Provider<TransactionManager> provideTransactionManagerProvider;

    private Provider<TransportPropertyManager> getTransportPropertyManagerProvider;

    private Provider<ConnectionRegistry> provideConnectionRegistryProvider;

    private Provider<PluginManager> providePluginManagerProvider;

    /**
     * Raw Provider, so get() returns Object. The binding's type comes only from the factory
     * assigned to the field.
     */
    private Provider provideMailboxApiProvider;

    private Provider<AutoDeleteManager> provideAutoDeleteManagerProvider;

    private Provider<BlogFactory> provideBlogFactoryProvider;

    private Provider<DesktopFeatureFlags> provideDesktopFeatureFlags$briar_desktopProvider;

    private Provider<FeatureFlags> provideFeatureFlags$briar_desktopProvider;

    private Provider<AuthorManager> provideAuthorManagerProvider;

    private Provider<BlogPostFactory> provideBlogPostFactoryProvider;

    private Provider<BlogManager> provideBlogManagerProvider;

    private Provider<MessageTracker> provideMessageTrackerProvider;

    private Provider<ConversationManager> provideConversationManagerProvider;

    private Provider<ForumFactory> provideForumFactoryProvider;

    private Provider<ForumManager> provideForumManagerProvider;

    private Provider<PrivateGroupFactory> providePrivateGroupFactoryProvider;

    private Provider<PrivateGroupManager> provideGroupManagerProvider;

    private Provider<GroupMessageFactory> provideGroupMessageFactoryProvider;

    private Provider<GroupInvitationManager> provideGroupInvitationManagerProvider;

    private Provider provideMessageEncoderProvider4;

    private Provider messageParserImplProvider2;

    private Provider provideMessageParserProvider2;

    private Provider sessionEncoderImplProvider;

    private Provider provideSessionEncoderProvider3;

    private Provider sessionParserImplProvider2;

    private Provider provideSessionParserProvider3;

    private Provider introducerProtocolEngineProvider;

    private Provider introductionCryptoImplProvider;

    private Provider provideIntroductionCryptoProvider;

    private Provider introduceeProtocolEngineProvider;

    private Provider introductionManagerImplProvider;

    private Provider<IntroductionManager> provideIntroductionManagerProvider;

    private Provider messagingManagerImplProvider;

    private Provider<MessagingManager> getMessagingManagerProvider;

    private Provider getValidatorProvider2;

    private Provider groupInvitationFactoryImplProvider;

    private Provider<GroupInvitationFactory> provideGroupInvitationFactoryProvider;

    private Provider provideGroupMessageValidatorProvider;

    private Provider messageEncoderImplProvider4;

    private Provider provideMessageEncoderProvider5;

    private Provider provideBlogSharingValidatorProvider;

    private Provider provideForumSharingValidatorProvider;

    private Provider forumMessageParserImplProvider;

    private Provider provideForumMessageParserProvider;

    private Provider provideSessionEncoderProvider4;

    private Provider provideSessionParserProvider4;

    private Provider<InvitationFactory<Forum, ForumInvitationResponse>> provideForumInvitationFactoryProvider;

    private Provider forumProtocolEngineImplProvider;

    private Provider provideForumProtocolEngineProvider;

    private Provider forumSharingManagerImplProvider;

    private Provider<ForumSharingManager> provideForumSharingManagerProvider;

    private Provider accountManagerImplProvider;

    /**
     * Continues the wiring. It reads providers it does not assign here, such as
     * provideClientHelperProvider, provideDatabaseComponentProvider and
     * provideFeatureFlags$briar_desktopProvider, so it must run after the step that sets them.
     * Within this method each assignment must also come after every field it reads.
     */
    private void initialize3(final CleanupModule cleanupModuleParam,
        final ClientModule clientModuleParam, final ConnectionModule connectionModuleParam,
        final ContactModule contactModuleParam, final CryptoModule cryptoModuleParam,
        final CryptoExecutorModule cryptoExecutorModuleParam, final DataModule dataModuleParam,
        final DatabaseModule databaseModuleParam, final DatabaseExecutorModule databaseExecutorModuleParam,
        final EventModule eventModuleParam, final IdentityModule identityModuleParam,
        final IoModule ioModuleParam, final LifecycleModule lifecycleModuleParam,
        final MailboxModule mailboxModuleParam, final PluginModule pluginModuleParam,
        final PropertiesModule propertiesModuleParam, final QrCodeModule qrCodeModuleParam,
        final RecordModule recordModuleParam, final RendezvousModule rendezvousModuleParam,
        final SettingsModule settingsModuleParam, final SyncModule syncModuleParam,
        final TransportKeyAgreementModule transportKeyAgreementModuleParam,
        final TransportModule transportModuleParam, final ValidationModule validationModuleParam,
        final VersioningModule versioningModuleParam, final AttachmentModule attachmentModuleParam,
        final AutoDeleteModule autoDeleteModuleParam, final AvatarModule avatarModuleParam,
        final BlogModule blogModuleParam, final BriarClientModule briarClientModuleParam,
        final ConversationModule conversationModuleParam, final FeedModule feedModuleParam,
        final ForumModule forumModuleParam, final GroupInvitationModule groupInvitationModuleParam,
        final org.vallavex.briar.identity.IdentityModule identityModuleParam2,
        final IntroductionModule introductionModuleParam, final MessagingModule messagingModuleParam,
        final PrivateGroupModule privateGroupModuleParam, final SharingModule sharingModuleParam,
        final DesktopModule desktopModuleParam, final DesktopCoreModule desktopCoreModuleParam,
        final AccountModule accountModuleParam, final CircumventionModule circumventionModuleParam,
        final ClockModule clockModuleParam, final DefaultBatteryManagerModule defaultBatteryManagerModuleParam,
        final DefaultTaskSchedulerModule defaultTaskSchedulerModuleParam,
        final DefaultWakefulIoExecutorModule defaultWakefulIoExecutorModuleParam,
        final DesktopSecureRandomModule desktopSecureRandomModuleParam,
        final DesktopSettingsModule desktopSettingsModuleParam,
        final JavaNetworkModule javaNetworkModuleParam, final JavaSystemModule javaSystemModuleParam,
        final SocksModule socksModuleParam, final ModularMailboxModule modularMailboxModuleParam,
        final DefaultThreadFactoryModule defaultThreadFactoryModuleParam, final DnsModule dnsModuleParam) {
      // messageParserImplProvider2 must already be set. The parser, session encoder and session
      // parser providers built here must exist before the protocol engines and manager below
      // capture them.
      this.provideMessageParserProvider2 = IntroductionModule_ProvideMessageParserFactory.create(introductionModuleParam, messageParserImplProvider2);
      // Not cached, so each get() builds a new encoder. It is only used to feed the module binding
      // on the next line.
      this.sessionEncoderImplProvider = org.vallavex.briar.introduction.SessionEncoderImpl_Factory.create(provideClientHelperProvider);
      this.provideSessionEncoderProvider3 = IntroductionModule_ProvideSessionEncoderFactory.create(introductionModuleParam, sessionEncoderImplProvider);
      this.sessionParserImplProvider2 = org.vallavex.briar.introduction.SessionParserImpl_Factory.create(provideClientHelperProvider);
      this.provideSessionParserProvider3 = IntroductionModule_ProvideSessionParserFactory.create(introductionModuleParam, sessionParserImplProvider2);
      // Introducer and introducee engines share the same parser provider
      // (provideMessageParserProvider2) and encoder provider (provideMessageEncoderProvider4).
      // Neither engine provider is cached, but both are only read by
      // introductionManagerImplProvider.
      this.introducerProtocolEngineProvider = IntroducerProtocolEngine_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideContactManagerProvider, provideContactGroupFactoryProvider, provideMessageTrackerProvider, provideIdentityManagerProvider, provideAuthorManagerProvider, provideMessageParserProvider2, provideMessageEncoderProvider4, provideClientVersioningManagerProvider, provideAutoDeleteManagerProvider, provideConversationManagerProvider, provideClockProvider);
      this.introductionCryptoImplProvider = IntroductionCryptoImpl_Factory.create(provideCryptoComponentProvider, provideClientHelperProvider);
      // The introduction crypto must be set before the introducee engine, which also needs the key
      // manager and transport properties.
      this.provideIntroductionCryptoProvider = IntroductionModule_ProvideIntroductionCryptoFactory.create(introductionModuleParam, introductionCryptoImplProvider);
      this.introduceeProtocolEngineProvider = IntroduceeProtocolEngine_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideContactManagerProvider, provideContactGroupFactoryProvider, provideMessageTrackerProvider, provideIdentityManagerProvider, provideAuthorManagerProvider, provideMessageParserProvider2, provideMessageEncoderProvider4, provideIntroductionCryptoProvider, provideKeyManagerProvider, getTransportPropertyManagerProvider, provideClientVersioningManagerProvider, provideAutoDeleteManagerProvider, provideConversationManagerProvider, provideClockProvider);
      // The manager impl takes both engine providers plus the session encoder and parser, so 392
      // to 399 must run first. This provider is not cached: each get() builds a separate manager.
      this.introductionManagerImplProvider = IntroductionManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideMessageTrackerProvider, provideContactGroupFactoryProvider, provideContactManagerProvider, provideMessageParserProvider2, provideSessionEncoderProvider3, provideSessionParserProvider3, introducerProtocolEngineProvider, introduceeProtocolEngineProvider, provideIntroductionCryptoProvider, provideIdentityManagerProvider, provideAuthorManagerProvider);
      // DoubleCheck makes the introduction manager a single instance. Besides the impl, the module
      // method receives the lifecycle, contact, validation, conversation, versioning and cleanup
      // managers. Any other route to introductionManagerImplProvider would create a second manager
      // that these did not receive.
      this.provideIntroductionManagerProvider = DoubleCheck.provider(IntroductionModule_ProvideIntroductionManagerFactory.create(introductionModuleParam, provideLifecycleManagerProvider, provideContactManagerProvider, provideValidationManagerProvider, provideConversationManagerProvider, provideClientVersioningManagerProvider, introductionManagerImplProvider, provideCleanupManagerProvider));
      this.messagingManagerImplProvider = MessagingManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideConversationManagerProvider, provideMessageTrackerProvider, provideContactGroupFactoryProvider, provideAutoDeleteManagerProvider);
      // Same pattern as the introduction manager: the unscoped impl from 402 is reached once
      // through this cached binding. The feature flags provider is read here, not set, so it comes
      // from an earlier step.
      this.getMessagingManagerProvider = DoubleCheck.provider(MessagingModule_GetMessagingManagerFactory.create(messagingModuleParam, provideLifecycleManagerProvider, provideContactManagerProvider, provideValidationManagerProvider, provideConversationManagerProvider, provideClientVersioningManagerProvider, provideCleanupManagerProvider, provideFeatureFlags$briar_desktopProvider, messagingManagerImplProvider));
      // Cached, so there is one messaging validator however often it is requested.
      this.getValidatorProvider2 = DoubleCheck.provider(MessagingModule_GetValidatorFactory.create(messagingModuleParam, provideValidationManagerProvider, provideBdfReaderFactoryProvider, provideMetaDataEncoderProvider, provideClockProvider));
      this.groupInvitationFactoryImplProvider = GroupInvitationFactoryImpl_Factory.create(provideContactGroupFactoryProvider, provideClientHelperProvider);
      // The group invitation factory is not cached, and each get() builds a new one. It must be
      // set before the group message validator at 407 and the private group sharing view model at
      // 448.
      this.provideGroupInvitationFactoryProvider = GroupInvitationModule_ProvideGroupInvitationFactoryFactory.create(groupInvitationModuleParam, groupInvitationFactoryImplProvider);
      // The private group validator is cached and receives the group invitation factory provider
      // and the feature flags.
      this.provideGroupMessageValidatorProvider = DoubleCheck.provider(PrivateGroupModule_ProvideGroupMessageValidatorFactory.create(privateGroupModuleParam, providePrivateGroupFactoryProvider, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, provideGroupInvitationFactoryProvider, provideValidationManagerProvider, provideFeatureFlags$briar_desktopProvider));
      // One encoder binding is shared by the forum and blog sides. Both sharing validators and
      // both protocol engines take provideMessageEncoderProvider5, so it must precede 410, 411,
      // 417 and 424.
      this.messageEncoderImplProvider4 = org.vallavex.briar.sharing.MessageEncoderImpl_Factory.create(provideClientHelperProvider, provideMessageFactoryProvider);
      this.provideMessageEncoderProvider5 = SharingModule_ProvideMessageEncoderFactory.create(sharingModuleParam, messageEncoderImplProvider4);
      this.provideBlogSharingValidatorProvider = DoubleCheck.provider(SharingModule_ProvideBlogSharingValidatorFactory.create(sharingModuleParam, provideValidationManagerProvider, provideMessageEncoderProvider5, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, provideBlogFactoryProvider, provideFeatureFlags$briar_desktopProvider));
      this.provideForumSharingValidatorProvider = DoubleCheck.provider(SharingModule_ProvideForumSharingValidatorFactory.create(sharingModuleParam, provideValidationManagerProvider, provideMessageEncoderProvider5, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, provideForumFactoryProvider, provideFeatureFlags$briar_desktopProvider));
      this.forumMessageParserImplProvider = ForumMessageParserImpl_Factory.create(provideClientHelperProvider, provideForumFactoryProvider);
      this.provideForumMessageParserProvider = SharingModule_ProvideForumMessageParserFactory.create(sharingModuleParam, forumMessageParserImplProvider);
      // Session encoder and parser have no dependencies and are shared by the forum and blog
      // sharing managers. They are not cached, so each get() builds a new one.
      this.provideSessionEncoderProvider4 = SharingModule_ProvideSessionEncoderFactory.create(sharingModuleParam, org.vallavex.briar.sharing.SessionEncoderImpl_Factory.create());
      this.provideSessionParserProvider4 = SharingModule_ProvideSessionParserFactory.create(sharingModuleParam, org.vallavex.briar.sharing.SessionParserImpl_Factory.create());
      this.provideForumInvitationFactoryProvider = SharingModule_ProvideForumInvitationFactoryFactory.create(sharingModuleParam, ForumInvitationFactoryImpl_Factory.create());
      // The forum protocol engine needs the forum message parser and the forum invitation factory,
      // so 412 to 416 run first. It also reads provideForumManagerProvider from an earlier step.
      this.forumProtocolEngineImplProvider = ForumProtocolEngineImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMessageEncoderProvider5, provideForumMessageParserProvider, provideAutoDeleteManagerProvider, provideConversationManagerProvider, provideClockProvider, provideForumManagerProvider, provideForumInvitationFactoryProvider);
      this.provideForumProtocolEngineProvider = SharingModule_ProvideForumProtocolEngineFactory.create(sharingModuleParam, forumProtocolEngineImplProvider);
      this.forumSharingManagerImplProvider = ForumSharingManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideForumMessageParserProvider, provideSessionEncoderProvider4, provideSessionParserProvider4, provideMessageTrackerProvider, provideContactGroupFactoryProvider, provideForumProtocolEngineProvider, provideForumInvitationFactoryProvider);
      // The forum sharing manager is a single instance. The conversation view model at 445 and the
      // forum sharing view model at 451 both read this cached provider.
      this.provideForumSharingManagerProvider = DoubleCheck.provider(SharingModule_ProvideForumSharingManagerFactory.create(sharingModuleParam, provideLifecycleManagerProvider, provideContactManagerProvider, provideValidationManagerProvider, provideConversationManagerProvider, provideForumManagerProvider, provideClientVersioningManagerProvider, forumSharingManagerImplProvider, provideCleanupManagerProvider, provideFeatureFlags$briar_desktopProvider));
      // The blog side mirrors the forum side at 412 to 420, with the blog factory and blog manager
      // in place of the forum ones. The blog sharing manager additionally takes the identity
      // manager.
      this.blogMessageParserImplProvider = BlogMessageParserImpl_Factory.create(provideClientHelperProvider, provideBlogFactoryProvider);
      this.provideBlogMessageParserProvider = SharingModule_ProvideBlogMessageParserFactory.create(sharingModuleParam, blogMessageParserImplProvider);
      this.provideBlogInvitationFactoryProvider = SharingModule_ProvideBlogInvitationFactoryFactory.create(sharingModuleParam, BlogInvitationFactoryImpl_Factory.create());
      this.blogProtocolEngineImplProvider = BlogProtocolEngineImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMessageEncoderProvider5, provideBlogMessageParserProvider, provideAutoDeleteManagerProvider, provideConversationManagerProvider, provideClockProvider, provideBlogManagerProvider, provideBlogInvitationFactoryProvider);
      this.provideBlogProtocolEngineProvider = SharingModule_ProvideBlogProtocolEngineFactory.create(sharingModuleParam, blogProtocolEngineImplProvider);
      this.blogSharingManagerImplProvider = BlogSharingManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideBlogMessageParserProvider, provideSessionEncoderProvider4, provideSessionParserProvider4, provideMessageTrackerProvider, provideContactGroupFactoryProvider, provideBlogProtocolEngineProvider, provideBlogInvitationFactoryProvider, provideIdentityManagerProvider, provideBlogManagerProvider);
      // The blog sharing manager is a single instance, shared by the conversation view model at
      // 445 and the blog sharing view model at 454.
      this.provideBlogSharingManagerProvider = DoubleCheck.provider(SharingModule_ProvideBlogSharingManagerFactory.create(sharingModuleParam, provideLifecycleManagerProvider, provideContactManagerProvider, provideValidationManagerProvider, provideConversationManagerProvider, provideBlogManagerProvider, provideClientVersioningManagerProvider, blogSharingManagerImplProvider, provideCleanupManagerProvider, provideFeatureFlags$briar_desktopProvider));
      // The account manager impl is built from the database config, crypto and identity manager.
      // It is reached once through the cached binding at 429.
      this.accountManagerImplProvider = AccountManagerImpl_Factory.create(provideDatabaseConfig$briar_desktopProvider, provideCryptoComponentProvider, provideIdentityManagerProvider);
      this.provideAccountManagerProvider = DoubleCheck.provider(AccountModule_ProvideAccountManagerFactory.create(accountModuleParam, accountManagerImplProvider));
      // There is one UI executor. BriarExecutorsImpl at 431 combines it with the database and IO
      // executors, the lifecycle manager and the transaction manager, and 432 caches the result.
      this.provideUiExecutorProvider = DoubleCheck.provider(DesktopCoreModule_ProvideUiExecutorFactory.create(desktopCoreModuleParam));
      this.briarExecutorsImplProvider = BriarExecutorsImpl_Factory.create(provideUiExecutorProvider, provideDatabaseExecutorProvider, provideIoExecutorProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider);
      this.provideBriarExecutorsProvider = DoubleCheck.provider(DesktopCoreModule_ProvideBriarExecutorsFactory.create(desktopCoreModuleParam, briarExecutorsImplProvider));
      // Not cached, so StartupViewModel at 434 and ChangePasswordSubViewModel at 462 each receive
      // their own estimator.
      this.providePasswordStrengthEstimatorProvider = CryptoModule_ProvidePasswordStrengthEstimatorFactory.create(cryptoModuleParam);
      // View model providers from here down are not wrapped in DoubleCheck, so every get() builds
      // a fresh view model. The managers and executors they receive are the cached single
      // instances.
      this.startupViewModelProvider = StartupViewModel_Factory.create(provideAccountManagerProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, providePasswordStrengthEstimatorProvider, provideTransactionManagerProvider, provideEventBusProvider);
      this.messageCounterImplProvider = MessageCounterImpl_Factory.create(provideContactManagerProvider, provideConversationManagerProvider, provideForumManagerProvider, provideGroupManagerProvider, provideBlogManagerProvider, provideBriarExecutorsProvider, provideEventBusProvider);
      // There is one message counter. The sidebar view model at 437 and BriarUiImpl at 490 receive
      // the same counter.
      this.provideMessageCounter$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideMessageCounter$briar_desktopFactory.create(desktopCoreModuleParam, messageCounterImplProvider));
      this.sidebarViewModelProvider = SidebarViewModel_Factory.create(provideIdentityManagerProvider, provideMessageCounter$briar_desktopProvider, providePluginManagerProvider, provideEventBusProvider);
      this.contactListViewModelProvider = ContactListViewModel_Factory.create(provideContactManagerProvider, provideAuthorManagerProvider, provideConversationManagerProvider, provideConnectionRegistryProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      this.addContactViewModelProvider = AddContactViewModel_Factory.create(provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideContactManagerProvider);
      this.privateMessageFactoryImplProvider = PrivateMessageFactoryImpl_Factory.create(provideClientHelperProvider);
      this.providePrivateMessageFactoryProvider = MessagingModule_ProvidePrivateMessageFactoryFactory.create(messagingModuleParam, privateMessageFactoryImplProvider);
      this.attachmentReaderImplProvider = AttachmentReaderImpl_Factory.create(provideTransactionManagerProvider, provideClientHelperProvider);
      // The attachment reader is cached, so the conversation view model at 445 and the avatar
      // manager at 484 share one reader.
      this.provideAttachmentReaderProvider = DoubleCheck.provider(AttachmentModule_ProvideAttachmentReaderFactory.create(attachmentModuleParam, attachmentReaderImplProvider));
      // The image compressor is built once. It has no dependencies and is used by the conversation
      // view model.
      this.provideImageCompressor$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideImageCompressor$briar_desktopFactory.create(desktopCoreModuleParam, ImageCompressorImpl_Factory.create()));
      this.conversationViewModelProvider = ConversationViewModel_Factory.create(provideConnectionRegistryProvider, provideContactManagerProvider, provideAuthorManagerProvider, provideConversationManagerProvider, provideIntroductionManagerProvider, provideForumSharingManagerProvider, provideGroupInvitationManagerProvider, provideBlogSharingManagerProvider, getMessagingManagerProvider, providePrivateMessageFactoryProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideAttachmentReaderProvider, provideImageCompressor$briar_desktopProvider, provideDesktopFeatureFlags$briar_desktopProvider, provideEventBusProvider);
      this.introductionViewModelProvider = IntroductionViewModel_Factory.create(provideIntroductionManagerProvider, provideContactManagerProvider, provideAuthorManagerProvider, provideConversationManagerProvider, provideConnectionRegistryProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // The crypto dispatcher is built once from the crypto executor. It is shared by the private
      // group and forum view models below.
      this.provideCryptoDispatcherProvider = DoubleCheck.provider(DesktopCoreModule_ProvideCryptoDispatcherFactory.create(desktopCoreModuleParam, provideCryptoExecutorProvider));
      this.privateGroupSharingViewModelProvider = PrivateGroupSharingViewModel_Factory.create(provideGroupManagerProvider, provideGroupInvitationManagerProvider, provideGroupInvitationFactoryProvider, provideIdentityManagerProvider, provideContactManagerProvider, provideAuthorManagerProvider, provideConversationManagerProvider, provideConnectionRegistryProvider, provideCryptoDispatcherProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // This takes the sharing view model's provider, not an instance. That provider is not
      // cached, so each get() on it builds a new sharing view model. 448 must run before 449, and
      // 449 before 450.
      this.privateGroupConversationViewModelProvider = PrivateGroupConversationViewModel_Factory.create(privateGroupSharingViewModelProvider, provideGroupManagerProvider, provideGroupMessageFactoryProvider, provideIdentityManagerProvider, provideClockProvider, provideCryptoDispatcherProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      this.privateGroupListViewModelProvider = PrivateGroupListViewModel_Factory.create(provideClockProvider, provideAuthorManagerProvider, provideIdentityManagerProvider, provideGroupManagerProvider, providePrivateGroupFactoryProvider, provideGroupMessageFactoryProvider, provideCryptoDispatcherProvider, privateGroupConversationViewModelProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      this.forumSharingViewModelProvider = ForumSharingViewModel_Factory.create(provideForumSharingManagerProvider, provideContactManagerProvider, provideAuthorManagerProvider, provideConversationManagerProvider, provideConnectionRegistryProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // Same chain for forums: 451 feeds 452, and 452 feeds 453.
      this.forumConversationViewModelProvider = ForumConversationViewModel_Factory.create(forumSharingViewModelProvider, provideForumManagerProvider, provideIdentityManagerProvider, provideClockProvider, provideCryptoDispatcherProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      this.forumListViewModelProvider = ForumListViewModel_Factory.create(provideForumManagerProvider, forumConversationViewModelProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      this.blogSharingViewModelProvider = BlogSharingViewModel_Factory.create(provideBlogManagerProvider, provideBlogSharingManagerProvider, provideContactManagerProvider, provideAuthorManagerProvider, provideConversationManagerProvider, provideConnectionRegistryProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // The feed view model takes the uncached blog sharing view model provider from 454, so 454
      // must run first.
      this.feedViewModelProvider = FeedViewModel_Factory.create(provideBlogManagerProvider, provideBlogPostFactoryProvider, provideIdentityManagerProvider, blogSharingViewModelProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      this.provideQrCodeClassifierProvider = QrCodeModule_ProvideQrCodeClassifierFactory.create(qrCodeModuleParam, QrCodeClassifierImpl_Factory.create());
      // The pairing task factory and the mailbox manager impl share provideMailboxApiProvider. The
      // pairing factory binding at 458 must exist before the manager impl at 459 captures it.
      this.mailboxPairingTaskFactoryImplProvider = MailboxPairingTaskFactoryImpl_Factory.create(provideEventExecutorProvider, provideDatabaseComponentProvider, provideCryptoComponentProvider, provideClockProvider, provideMailboxApiProvider, provideMailboxSettingsManagerProvider, provideMailboxUpdateManagerProvider, provideQrCodeClassifierProvider);
      this.provideMailboxPairingTaskFactoryProvider = MailboxModule_ProvideMailboxPairingTaskFactoryFactory.create(mailboxModuleParam, mailboxPairingTaskFactoryImplProvider);
      this.mailboxManagerImplProvider = MailboxManagerImpl_Factory.create(provideIoExecutorProvider, provideMailboxApiProvider, provideTransactionManagerProvider, provideMailboxSettingsManagerProvider, provideMailboxPairingTaskFactoryProvider, provideClockProvider);
      // The mailbox manager is a single instance. The mailbox view model at 461 receives this
      // cached provider.
      this.providesMailboxManagerProvider = DoubleCheck.provider(MailboxModule_ProvidesMailboxManagerFactory.create(mailboxModuleParam, mailboxManagerImplProvider));
      this.mailboxViewModelProvider = MailboxViewModel_Factory.create(provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider, providesMailboxManagerProvider, providePluginManagerProvider, provideBriarExecutorsProvider);
      this.changePasswordSubViewModelProvider = ChangePasswordSubViewModel_Factory.create(provideBriarExecutorsProvider, provideAccountManagerProvider, providePasswordStrengthEstimatorProvider);
      // The unencrypted settings are built once. The read-only binding at 485 is built from this
      // same cached provider.
      this.provideUnencryptedSettingsProvider = DoubleCheck.provider(DesktopSettingsModule_ProvideUnencryptedSettingsFactory.create(desktopSettingsModuleParam));
      this.encryptedSettingsImplProvider = EncryptedSettingsImpl_Factory.create(provideSettingsManagerProvider, provideLifecycleManagerProvider);
      // The encrypted settings are built once from the settings manager and lifecycle manager. The
      // read-only binding at 486 is built from this provider.
      this.provideEncryptedSettingsProvider = DoubleCheck.provider(DesktopSettingsModule_ProvideEncryptedSettingsFactory.create(desktopSettingsModuleParam, encryptedSettingsImplProvider));
      this.provideVisualNotificationProvider$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideVisualNotificationProvider$briar_desktopFactory.create(desktopCoreModuleParam));
      // The settings view model takes the change-password sub view model as a provider, so 462
      // must run first. It also takes both writable settings bindings.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(changePasswordSubViewModelProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideUnencryptedSettingsProvider, provideEncryptedSettingsProvider, provideVisualNotificationProvider$briar_desktopProvider);
      // View model providers are keyed by class. 13 is the expected entry count and matches the 13
      // put calls, so adding a view model means adding a put and raising the count. Each class
      // should appear once. BlogSharingViewModel, ForumConversationViewModel,
      // PrivateGroupConversationViewModel and ChangePasswordSubViewModel have no entry; they are
      // reached only through the view models that take their providers.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(13)
          .put(StartupViewModel.class, startupViewModelProvider)
          .put(SidebarViewModel.class, sidebarViewModelProvider)
          .put(ContactListViewModel.class, contactListViewModelProvider)
          .put(AddContactViewModel.class, addContactViewModelProvider)
          .put(ConversationViewModel.class, conversationViewModelProvider)
          .put(IntroductionViewModel.class, introductionViewModelProvider)
          .put(PrivateGroupListViewModel.class, privateGroupListViewModelProvider)
          .put(ForumListViewModel.class, forumListViewModelProvider)
          .put(ForumSharingViewModel.class, forumSharingViewModelProvider)
          .put(PrivateGroupSharingViewModel.class, privateGroupSharingViewModelProvider)
          .put(FeedViewModel.class, feedViewModelProvider)
          .put(MailboxViewModel.class, mailboxViewModelProvider)
          .put(SettingsViewModel.class, settingsViewModelProvider).build();
      // The view model factory is cached and holds the map provider. viewModelProvider at 483 is
      // not cached, but every instance it builds receives this one factory.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.viewModelProvider = ViewModelProvider_Factory.create(viewModelFactoryProvider);
      // AvatarManager is not cached. Its only reader here is the cached BriarUiImpl binding, which
      // builds once.
      this.avatarManagerProvider = AvatarManager_Factory.create(provideAttachmentReaderProvider, provideBriarExecutorsProvider);
      this.provideUnencryptedSettingsReadOnlyProvider = DoubleCheck.provider(DesktopSettingsModule_ProvideUnencryptedSettingsReadOnlyFactory.create(desktopSettingsModuleParam, provideUnencryptedSettingsProvider));
      this.provideEncryptedSettingsReadOnlyProvider = DoubleCheck.provider(DesktopSettingsModule_ProvideEncryptedSettingsReadOnlyFactory.create(desktopSettingsModuleParam, provideEncryptedSettingsProvider));
      // The configuration reads only the read-only settings views and both feature flag bindings.
      // The read-only views must be set first, at 485 and 486.
      this.configurationImplProvider = ConfigurationImpl_Factory.create(provideUnencryptedSettingsReadOnlyProvider, provideEncryptedSettingsReadOnlyProvider, provideFeatureFlags$briar_desktopProvider, provideDesktopFeatureFlags$briar_desktopProvider);
      this.provideConfigurationProvider = DoubleCheck.provider(DesktopCoreModule_ProvideConfigurationFactory.create(desktopCoreModuleParam, configurationImplProvider));
      this.provideSoundNotificationProvider$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideSoundNotificationProvider$briar_desktopFactory.create(desktopCoreModuleParam));
      // BriarUiImpl is cached, and the DesktopCoreModule binding at 491 caches again over it, so
      // the UI object is built once. It must come last because it reads the view model, avatar,
      // configuration, notification and counter providers set above.
      this.briarUiImplProvider = DoubleCheck.provider(BriarUiImpl_Factory.create(provideLifecycleManagerProvider, provideEventBusProvider, viewModelProvider, avatarManagerProvider, provideConfigurationProvider, provideVisualNotificationProvider$briar_desktopProvider, provideSoundNotificationProvider$briar_desktopProvider, provideMessageCounter$briar_desktopProvider));
      this.provideBriarUi$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideBriarUi$briar_desktopFactory.create(desktopCoreModuleParam, briarUiImplProvider));
    }
  }
}
