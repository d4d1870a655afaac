package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.io.File;
import java.security.SecureRandom;
import java.util.concurrent.Executor;

import javax.net.SocketFactory;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import org.vallavex.bramble.account.AccountModule;
import org.vallavex.bramble.api.WeakSingletonProvider;
import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactExchangeManager;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.rendezvous.RendezvousPoller;
import org.vallavex.bramble.api.settings.SettingsManager;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.SyncSessionFactory;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.bramble.battery.DefaultBatteryManagerModule;
import org.vallavex.bramble.cleanup.CleanupModule;
import org.vallavex.bramble.client.ClientModule;
import org.vallavex.bramble.connection.ConnectionManagerImpl_Factory;
import org.vallavex.bramble.connection.ConnectionModule;
import org.vallavex.bramble.connection.ConnectionModule_ProvideConnectionManagerFactory;
import org.vallavex.bramble.connection.ConnectionModule_ProvideConnectionRegistryFactory;
import org.vallavex.bramble.connection.ConnectionRegistryImpl_Factory;
import org.vallavex.bramble.contact.ContactModule;
import org.vallavex.bramble.crypto.CryptoExecutorModule;
import org.vallavex.bramble.crypto.CryptoModule;
import org.vallavex.bramble.crypto.CryptoModule_GetSecureRandomFactory;
import org.vallavex.bramble.data.DataModule;
import org.vallavex.bramble.db.DatabaseExecutorModule;
import org.vallavex.bramble.db.DatabaseModule;
import org.vallavex.bramble.event.EventModule;
import org.vallavex.bramble.identity.IdentityModule;
import org.vallavex.bramble.io.DnsModule;
import org.vallavex.bramble.io.DnsModule_ProvideDnsFactory;
import org.vallavex.bramble.io.IoModule;
import org.vallavex.bramble.io.IoModule_ProvideOkHttpClientProviderFactory;
import org.vallavex.bramble.io.NoDns_Factory;
import org.vallavex.bramble.lifecycle.LifecycleModule;
import org.vallavex.bramble.mailbox.ContactMailboxConnectivityChecker_Factory;
import org.vallavex.bramble.mailbox.MailboxApiCallerImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxApiImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxClientFactoryImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxConfigImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxFileManagerImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxModule;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxApiCallerFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxApiFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxClientFactoryFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxClientManagerFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxFileManagerFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxWorkerFactoryFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideTorReachabilityMonitorFactory;
import org.vallavex.bramble.mailbox.MailboxWorkerFactoryImpl_Factory;
import org.vallavex.bramble.mailbox.ModularMailboxModule;
import org.vallavex.bramble.mailbox.ModularMailboxModule_ProvideMailboxConfigFactory;
import org.vallavex.bramble.mailbox.ModularMailboxModule_ProvideUrlConverterFactory;
import org.vallavex.bramble.mailbox.OwnMailboxConnectivityChecker_Factory;
import org.vallavex.bramble.mailbox.TorReachabilityMonitorImpl_Factory;
import org.vallavex.bramble.mailbox.UrlConverterImpl_Factory;
import org.vallavex.bramble.network.JavaNetworkModule;
import org.vallavex.bramble.plugin.PluginManagerImpl_Factory;
import org.vallavex.bramble.plugin.PluginModule;
import org.vallavex.bramble.plugin.PluginModule_ProvidePluginManagerFactory;
import org.vallavex.bramble.plugin.PluginModule_ProvidePollerFactory;
import org.vallavex.bramble.plugin.PollerImpl_Factory;
import org.vallavex.bramble.plugin.tor.CircumventionModule;
import org.vallavex.bramble.properties.PropertiesModule;
import org.vallavex.bramble.properties.PropertiesModule_GetValidatorFactory;
import org.vallavex.bramble.qrcode.QrCodeModule;
import org.vallavex.bramble.record.RecordModule;
import org.vallavex.bramble.rendezvous.RendezvousCryptoImpl_Factory;
import org.vallavex.bramble.rendezvous.RendezvousModule;
import org.vallavex.bramble.rendezvous.RendezvousModule_ProvideRendezvousCryptoFactory;
import org.vallavex.bramble.rendezvous.RendezvousModule_ProvideRendezvousPollerFactory;
import org.vallavex.bramble.rendezvous.RendezvousPollerImpl_Factory;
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
import org.vallavex.bramble.transport.agreement.MessageEncoderImpl_Factory;
import org.vallavex.bramble.transport.agreement.SessionEncoderImpl_Factory;
import org.vallavex.bramble.transport.agreement.SessionParserImpl_Factory;
import org.vallavex.bramble.transport.agreement.TransportKeyAgreementCryptoImpl_Factory;
import org.vallavex.bramble.transport.agreement.TransportKeyAgreementManagerImpl_Factory;
import org.vallavex.bramble.transport.agreement.TransportKeyAgreementModule;
import org.vallavex.bramble.transport.agreement.TransportKeyAgreementModule_ProvideMessageEncoderFactory;
import org.vallavex.bramble.transport.agreement.TransportKeyAgreementModule_ProvideSessionEncoderFactory;
import org.vallavex.bramble.transport.agreement.TransportKeyAgreementModule_ProvideSessionParserFactory;
import org.vallavex.bramble.transport.agreement.TransportKeyAgreementModule_ProvideTransportKeyAgreementCryptoFactory;
import org.vallavex.bramble.transport.agreement.TransportKeyAgreementModule_ProvideTransportKeyAgreementManagerFactory;
import org.vallavex.bramble.transport.agreement.TransportKeyAgreementModule_ProvideTransportKeyAgreementValidatorFactory;
import org.vallavex.bramble.versioning.VersioningModule;
import org.vallavex.bramble.versioning.VersioningModule_ProvideClientVersioningValidatorFactory;
import org.vallavex.briar.attachment.AttachmentModule;
import org.vallavex.briar.autodelete.AutoDeleteManagerImpl_Factory;
import org.vallavex.briar.autodelete.AutoDeleteModule;
import org.vallavex.briar.autodelete.AutoDeleteModule_ProvideAutoDeleteManagerFactory;
import org.vallavex.briar.avatar.AvatarManagerImpl_Factory;
import org.vallavex.briar.avatar.AvatarMessageEncoderImpl_Factory;
import org.vallavex.briar.avatar.AvatarModule;
import org.vallavex.briar.avatar.AvatarModule_ProvideAvatarManagerFactory;
import org.vallavex.briar.avatar.AvatarModule_ProvideAvatarValidatorFactory;
import org.vallavex.briar.avatar.AvatarModule_ProvideMessageEncoderFactory;
import org.vallavex.briar.blog.BlogFactoryImpl_Factory;
import org.vallavex.briar.blog.BlogManagerImpl_Factory;
import org.vallavex.briar.blog.BlogModule;
import org.vallavex.briar.blog.BlogModule_ProvideBlogFactoryFactory;
import org.vallavex.briar.blog.BlogModule_ProvideBlogManagerFactory;
import org.vallavex.briar.blog.BlogModule_ProvideBlogPostFactoryFactory;
import org.vallavex.briar.blog.BlogModule_ProvideBlogPostValidatorFactory;
import org.vallavex.briar.blog.BlogPostFactoryImpl_Factory;
import org.vallavex.briar.client.BriarClientModule;
import org.vallavex.briar.client.BriarClientModule_ProvideMessageTrackerFactory;
import org.vallavex.briar.client.MessageTrackerImpl_Factory;
import org.vallavex.briar.conversation.ConversationManagerImpl_Factory;
import org.vallavex.briar.conversation.ConversationModule;
import org.vallavex.briar.conversation.ConversationModule_ProvideConversationManagerFactory;
import org.vallavex.briar.desktop.settings.DesktopSettingsModule;
import org.vallavex.briar.feed.FeedFactoryImpl_Factory;
import org.vallavex.briar.feed.FeedManagerImpl_Factory;
import org.vallavex.briar.feed.FeedMatcherImpl_Factory;
import org.vallavex.briar.feed.FeedModule;
import org.vallavex.briar.feed.FeedModule_ProvideFeedFactoryFactory;
import org.vallavex.briar.feed.FeedModule_ProvideFeedManagerFactory;
import org.vallavex.briar.feed.FeedModule_ProvideFeedMatcherFactory;
import org.vallavex.briar.forum.ForumFactoryImpl_Factory;
import org.vallavex.briar.forum.ForumManagerImpl_Factory;
import org.vallavex.briar.forum.ForumModule;
import org.vallavex.briar.forum.ForumModule_ProvideForumFactoryFactory;
import org.vallavex.briar.forum.ForumModule_ProvideForumManagerFactory;
import org.vallavex.briar.forum.ForumModule_ProvideForumPostFactoryFactory;
import org.vallavex.briar.forum.ForumModule_ProvideForumPostValidatorFactory;
import org.vallavex.briar.forum.ForumPostFactoryImpl_Factory;
import org.vallavex.briar.identity.AuthorManagerImpl_Factory;
import org.vallavex.briar.identity.IdentityModule_ProvideAuthorManagerFactory;
import org.vallavex.briar.introduction.IntroductionModule;
import org.vallavex.briar.introduction.IntroductionModule_ProvideMessageEncoderFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideValidatorFactory;
import org.vallavex.briar.messaging.MessagingModule;
import org.vallavex.briar.privategroup.GroupMessageFactoryImpl_Factory;
import org.vallavex.briar.privategroup.PrivateGroupFactoryImpl_Factory;
import org.vallavex.briar.privategroup.PrivateGroupManagerImpl_Factory;
import org.vallavex.briar.privategroup.PrivateGroupModule;
import org.vallavex.briar.privategroup.PrivateGroupModule_ProvideGroupManagerFactory;
import org.vallavex.briar.privategroup.PrivateGroupModule_ProvideGroupMessageFactoryFactory;
import org.vallavex.briar.privategroup.PrivateGroupModule_ProvidePrivateGroupFactoryFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationManagerImpl_Factory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideGroupInvitationManagerFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideGroupInvitationValidatorFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideMessageEncoderFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideMessageParserFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideProtocolEngineFactoryFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideSessionEncoderFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideSessionParserFactory;
import org.vallavex.briar.privategroup.invitation.MessageParserImpl_Factory;
import org.vallavex.briar.privategroup.invitation.ProtocolEngineFactoryImpl_Factory;
import org.vallavex.briar.sharing.SharingModule;

/**
 * Holds the BriarDesktopApp component. Wiring only connects providers to one another; no service
 * object is built until a provider's get() is first called.
 */
@DaggerGenerated
public final class DaggerBriarDesktopApp {
  /**
   * Every binding is kept as a Provider field so that consumers fetch their dependencies lazily. A
   * field must be assigned before any factory that takes it is created, because each create call
   * keeps the reference it is handed. A field still null at that point would leave that consumer
   * with a null dependency.
   */
  private static final class BriarDesktopAppImpl implements BriarDesktopApp {
    /**
     * The clock is passed to most validators, encoders and pollers below, so it has to be set
     * before this step runs.
     */
    private Provider<Clock> provideClockProvider;

    private Provider<CryptoComponent> provideCryptoComponentProvider;

    private Provider<MessageFactory> provideMessageFactoryProvider;

    /**
     * The event executor is distinct from the database and IO executors. Only the mailbox client
     * manager takes it in the wiring shown here.
     */
    private Provider<Executor> provideEventExecutorProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<DatabaseComponent> provideDatabaseComponentProvider;

    private Provider<LifecycleManager> provideLifecycleManagerProvider;

    private Provider<Executor> provideDatabaseExecutorProvider;

    private Provider<TaskScheduler> provideTaskSchedulerProvider;

    private Provider<CleanupManager> provideCleanupManagerProvider;

    /**
     * The plain IO executor and the wakeful IO executor are separate bindings. The plugin manager
     * and the poller take both, so they must not be swapped.
     */
    private Provider<Executor> provideIoExecutorProvider;

    private Provider<Executor> provideWakefulIoExecutorProvider;

    private Provider<SocketFactory> provideTorSocketFactoryProvider;

    private Provider<PluginConfig> providePluginConfig$briar_desktopProvider;

    private Provider<TransportCrypto> provideTransportCryptoProvider;

    private Provider<KeyManager> provideKeyManagerProvider;

    private Provider<AuthorFactory> provideAuthorFactoryProvider;

    private Provider<IdentityManager> provideIdentityManagerProvider;

    private Provider<ContactManager> provideContactManagerProvider;

    private Provider<ValidationManager> provideValidationManagerProvider;

    private Provider<BdfReaderFactory> provideBdfReaderFactoryProvider;

    private Provider<MetadataParser> provideMetaDataParserProvider;

    private Provider<MetadataEncoder> provideMetaDataEncoderProvider;

    private Provider<ClientHelper> provideClientHelperProvider;

    private Provider<GroupFactory> provideGroupFactoryProvider;

    private Provider<ContactGroupFactory> provideContactGroupFactoryProvider;

    private Provider<ClientVersioningManager> provideClientVersioningManagerProvider;

    private Provider<SettingsManager> provideSettingsManagerProvider;

    private Provider<MailboxSettingsManager> provideMailboxSettingsManagerProvider;

    private Provider<MailboxUpdateManager> provideMailboxUpdateManagerProvider;

    private Provider<StreamReaderFactory> provideStreamReaderFactoryProvider;

    private Provider<StreamWriterFactory> provideStreamWriterFactoryProvider;

    private Provider<SyncSessionFactory> provideSyncSessionFactoryProvider;

    private Provider<TransactionManager> provideTransactionManagerProvider;

    private Provider<HandshakeManager> provideHandshakeManagerProvider;

    private Provider<TransportPropertyManager> getTransportPropertyManagerProvider;

    private Provider<ContactExchangeManager> provideContactExchangeManagerProvider;

    /**
     * Several fields use the raw Provider type. Those assignments and their later use as typed
     * arguments are why initialize2 suppresses unchecked warnings.
     */
    private Provider connectionRegistryImplProvider;

    private Provider<ConnectionRegistry> provideConnectionRegistryProvider;

    /**
     * This provider is not wrapped in DoubleCheck. Each get() goes back to the crypto module with
     * the crypto component rather than reusing a cached result.
     */
    private Provider<SecureRandom> getSecureRandomProvider;

    private Provider connectionManagerImplProvider;

    /**
     * The connection manager is not wrapped in DoubleCheck. Caching of its instance is left to
     * whatever the module method returns.
     */
    private Provider<ConnectionManager> provideConnectionManagerProvider;

    private Provider pluginManagerImplProvider;

    private Provider<PluginManager> providePluginManagerProvider;

    private Provider<File> provideMailboxDirectory$briar_desktopProvider;

    private Provider mailboxFileManagerImplProvider;

    private Provider provideMailboxFileManagerProvider;

    private Provider provideMailboxConfigProvider;

    private Provider mailboxApiCallerImplProvider;

    private Provider provideMailboxApiCallerProvider;

    private Provider<Dns> provideDnsProvider;

    /**
     * This holds a WeakSingletonProvider, not the OkHttpClient itself. Consumers therefore get the
     * client through a second level of indirection.
     */
    private Provider<WeakSingletonProvider<OkHttpClient>> provideOkHttpClientProvider;

    private Provider provideUrlConverterProvider;

    private Provider mailboxApiImplProvider;

    private Provider provideMailboxApiProvider;

    private Provider mailboxWorkerFactoryImplProvider;

    private Provider provideMailboxWorkerFactoryProvider;

    private Provider contactMailboxConnectivityCheckerProvider;

    private Provider ownMailboxConnectivityCheckerProvider;

    private Provider mailboxClientFactoryImplProvider;

    private Provider provideMailboxClientFactoryProvider;

    private Provider torReachabilityMonitorImplProvider;

    private Provider provideTorReachabilityMonitorProvider;

    private Provider provideMailboxClientManagerProvider;

    private Provider pollerImplProvider;

    private Provider providePollerProvider;

    private Provider getValidatorProvider;

    private Provider rendezvousCryptoImplProvider;

    private Provider provideRendezvousCryptoProvider;

    private Provider rendezvousPollerImplProvider;

    private Provider<RendezvousPoller> provideRendezvousPollerProvider;

    private Provider messageEncoderImplProvider;

    private Provider provideMessageEncoderProvider;

    private Provider provideSessionEncoderProvider;

    private Provider transportKeyAgreementCryptoImplProvider;

    private Provider provideTransportKeyAgreementCryptoProvider;

    private Provider sessionParserImplProvider;

    private Provider provideSessionParserProvider;

    private Provider transportKeyAgreementManagerImplProvider;

    private Provider avatarManagerImplProvider;

    // Second initialization step: wires connections, plugins, mailboxes, rendezvous,
    // transport key agreement and the briar client modules.
    @SuppressWarnings("unchecked")
    private void initialize2(final CleanupModule cleanupModuleParam, final ClientModule clientModuleParam,
        final ConnectionModule connectionModuleParam, final ContactModule contactModuleParam,
        final CryptoModule cryptoModuleParam, final CryptoExecutorModule cryptoExecutorModuleParam,
        final DataModule dataModuleParam, final DatabaseModule databaseModuleParam,
        final DatabaseExecutorModule databaseExecutorModuleParam, final EventModule eventModuleParam,
        final IdentityModule identityModuleParam, final IoModule ioModuleParam,
        final LifecycleModule lifecycleModuleParam, final MailboxModule mailboxModuleParam,
        final PluginModule pluginModuleParam, final PropertiesModule propertiesModuleParam,
        final QrCodeModule qrCodeModuleParam, final RecordModule recordModuleParam,
        final RendezvousModule rendezvousModuleParam, final SettingsModule settingsModuleParam,
        final SyncModule syncModuleParam, final TransportKeyAgreementModule transportKeyAgreementModuleParam,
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
        final DesktopSettingsModule desktopSettingsModuleParam, final JavaNetworkModule javaNetworkModuleParam,
        final JavaSystemModule javaSystemModuleParam, final SocksModule socksModuleParam,
        final ModularMailboxModule modularMailboxModuleParam,
        final DefaultThreadFactoryModule defaultThreadFactoryModuleParam, final DnsModule dnsModuleParam) {
      // The implementation provider must be created before line 402, which wraps it. It reads the
      // event bus and plugin config fields, so both must already be set.
      this.connectionRegistryImplProvider = ConnectionRegistryImpl_Factory.create(provideEventBusProvider, providePluginConfig$briar_desktopProvider);
      // Scoped with DoubleCheck so that the connection manager, the mailbox worker factory and the
      // poller all share one registry instance. The instance is created on the first get().
      this.provideConnectionRegistryProvider = DoubleCheck.provider(ConnectionModule_ProvideConnectionRegistryFactory.create(connectionModuleParam, connectionRegistryImplProvider));
      // This must run before lines 404, 428, 473 and 480, which all take the secure random
      // provider.
      this.getSecureRandomProvider = CryptoModule_GetSecureRandomFactory.create(cryptoModuleParam, provideCryptoComponentProvider);
      // The arguments follow the implementation factory's parameter order exactly. Swapping two
      // providers of the same type, such as the stream reader and writer factories, would still
      // compile.
      this.connectionManagerImplProvider = ConnectionManagerImpl_Factory.create(provideIoExecutorProvider, provideKeyManagerProvider, provideStreamReaderFactoryProvider, provideStreamWriterFactoryProvider, provideSyncSessionFactoryProvider, provideHandshakeManagerProvider, provideContactExchangeManagerProvider, provideConnectionRegistryProvider, getTransportPropertyManagerProvider, getSecureRandomProvider);
      // The connection manager needs the connection registry from line 402, so the registry has to
      // come first.
      this.provideConnectionManagerProvider = ConnectionModule_ProvideConnectionManagerFactory.create(connectionModuleParam, connectionManagerImplProvider);
      // Both IO executors are passed here, the plain one first and the wakeful one second.
      this.pluginManagerImplProvider = PluginManagerImpl_Factory.create(provideIoExecutorProvider, provideWakefulIoExecutorProvider, provideEventBusProvider, providePluginConfig$briar_desktopProvider, provideConnectionManagerProvider, provideSettingsManagerProvider, getTransportPropertyManagerProvider);
      // Scoped so that one plugin manager is shared by the mailbox file manager, the Tor
      // reachability monitor, the mailbox client manager, the poller and the rendezvous poller.
      // The lifecycle manager goes to the module method alongside the implementation.
      this.providePluginManagerProvider = DoubleCheck.provider(PluginModule_ProvidePluginManagerFactory.create(pluginModuleParam, provideLifecycleManagerProvider, pluginManagerImplProvider));
      // The mailbox directory comes from the desktop core module. Only the mailbox file manager on
      // the next line consumes it.
      this.provideMailboxDirectory$briar_desktopProvider = DesktopCoreModule_ProvideMailboxDirectory$briar_desktopFactory.create(desktopCoreModuleParam);
      // This depends on the plugin manager and connection manager assigned above. Moving it
      // earlier would hand the factory null fields.
      this.mailboxFileManagerImplProvider = MailboxFileManagerImpl_Factory.create(provideIoExecutorProvider, providePluginManagerProvider, provideConnectionManagerProvider, provideLifecycleManagerProvider, provideMailboxDirectory$briar_desktopProvider, provideEventBusProvider);
      // Scoped, so the mailbox worker factory always receives the same file manager instance.
      this.provideMailboxFileManagerProvider = DoubleCheck.provider(MailboxModule_ProvideMailboxFileManagerFactory.create(mailboxModuleParam, provideEventBusProvider, mailboxFileManagerImplProvider));
      // The config implementation takes no dependencies. Its provider is read by both the API
      // caller and the Tor reachability monitor.
      this.provideMailboxConfigProvider = ModularMailboxModule_ProvideMailboxConfigFactory.create(modularMailboxModuleParam, MailboxConfigImpl_Factory.create());
      // The task scheduler and IO executor come from the earlier initialization step.
      this.mailboxApiCallerImplProvider = MailboxApiCallerImpl_Factory.create(provideTaskSchedulerProvider, provideMailboxConfigProvider, provideIoExecutorProvider);
      this.provideMailboxApiCallerProvider = MailboxModule_ProvideMailboxApiCallerFactory.create(mailboxModuleParam, mailboxApiCallerImplProvider);
      // The DNS binding is backed by NoDns. It is then handed to the HTTP client provider together
      // with the Tor socket factory.
      this.provideDnsProvider = DnsModule_ProvideDnsFactory.create(dnsModuleParam, NoDns_Factory.create());
      // Scoped, so the mailbox API on line 417 and the feed manager on line 471 share one
      // WeakSingletonProvider of the HTTP client.
      this.provideOkHttpClientProvider = DoubleCheck.provider(IoModule_ProvideOkHttpClientProviderFactory.create(ioModuleParam, provideTorSocketFactoryProvider, provideDnsProvider));
      // The URL converter has no dependencies of its own. Only the mailbox API uses it.
      this.provideUrlConverterProvider = ModularMailboxModule_ProvideUrlConverterFactory.create(modularMailboxModuleParam, UrlConverterImpl_Factory.create());
      this.mailboxApiImplProvider = MailboxApiImpl_Factory.create(provideOkHttpClientProvider, provideUrlConverterProvider);
      this.provideMailboxApiProvider = MailboxModule_ProvideMailboxApiFactory.create(mailboxModuleParam, mailboxApiImplProvider);
      // The worker factory needs the registry, API caller, API, file manager and mailbox update
      // manager. All of these must be assigned before this line.
      this.mailboxWorkerFactoryImplProvider = MailboxWorkerFactoryImpl_Factory.create(provideIoExecutorProvider, provideDatabaseComponentProvider, provideClockProvider, provideTaskSchedulerProvider, provideEventBusProvider, provideConnectionRegistryProvider, provideMailboxApiCallerProvider, provideMailboxApiProvider, provideMailboxFileManagerProvider, provideMailboxUpdateManagerProvider);
      this.provideMailboxWorkerFactoryProvider = MailboxModule_ProvideMailboxWorkerFactoryFactory.create(mailboxModuleParam, mailboxWorkerFactoryImplProvider);
      // Contact mailbox checks use only the clock, API caller and API. Own mailbox checks on the
      // next line also need the transaction manager and mailbox settings manager.
      this.contactMailboxConnectivityCheckerProvider = ContactMailboxConnectivityChecker_Factory.create(provideClockProvider, provideMailboxApiCallerProvider, provideMailboxApiProvider);
      this.ownMailboxConnectivityCheckerProvider = OwnMailboxConnectivityChecker_Factory.create(provideClockProvider, provideMailboxApiCallerProvider, provideMailboxApiProvider, provideTransactionManagerProvider, provideMailboxSettingsManagerProvider);
      // This needs both connectivity checkers from lines 421 and 422 and the worker factory from
      // line 420.
      this.mailboxClientFactoryImplProvider = MailboxClientFactoryImpl_Factory.create(provideMailboxWorkerFactoryProvider, provideTaskSchedulerProvider, provideIoExecutorProvider, contactMailboxConnectivityCheckerProvider, ownMailboxConnectivityCheckerProvider);
      this.provideMailboxClientFactoryProvider = MailboxModule_ProvideMailboxClientFactoryFactory.create(mailboxModuleParam, mailboxClientFactoryImplProvider);
      // Reads the mailbox config and plugin manager, so it must follow lines 411 and 407.
      this.torReachabilityMonitorImplProvider = TorReachabilityMonitorImpl_Factory.create(provideIoExecutorProvider, provideTaskSchedulerProvider, provideMailboxConfigProvider, providePluginManagerProvider, provideEventBusProvider);
      // Scoped, so the mailbox client manager sees a single reachability monitor.
      this.provideTorReachabilityMonitorProvider = DoubleCheck.provider(MailboxModule_ProvideTorReachabilityMonitorFactory.create(mailboxModuleParam, torReachabilityMonitorImplProvider));
      // Scoped. This is the only consumer of the event executor in this step, and it also takes
      // the database executor. It must follow lines 424 and 426.
      this.provideMailboxClientManagerProvider = DoubleCheck.provider(MailboxModule_ProvideMailboxClientManagerFactory.create(mailboxModuleParam, provideEventExecutorProvider, provideDatabaseExecutorProvider, provideTransactionManagerProvider, provideContactManagerProvider, providePluginManagerProvider, provideMailboxSettingsManagerProvider, provideMailboxUpdateManagerProvider, provideMailboxClientFactoryProvider, provideTorReachabilityMonitorProvider, provideLifecycleManagerProvider, provideEventBusProvider));
      // The poller uses the same shared registry, plugin manager and connection manager as the
      // other transport consumers.
      this.pollerImplProvider = PollerImpl_Factory.create(provideIoExecutorProvider, provideWakefulIoExecutorProvider, provideTaskSchedulerProvider, provideConnectionManagerProvider, provideConnectionRegistryProvider, providePluginManagerProvider, getTransportPropertyManagerProvider, getSecureRandomProvider, provideClockProvider);
      // Scoped. The plugin config and event bus go to the module method together with the
      // implementation.
      this.providePollerProvider = DoubleCheck.provider(PluginModule_ProvidePollerFactory.create(pluginModuleParam, providePluginConfig$briar_desktopProvider, provideEventBusProvider, pollerImplProvider));
      // The transport properties validator is scoped, so only one validator instance is created.
      this.getValidatorProvider = DoubleCheck.provider(PropertiesModule_GetValidatorFactory.create(propertiesModuleParam, provideValidationManagerProvider, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider));
      // The rendezvous crypto depends only on the crypto component.
      this.rendezvousCryptoImplProvider = RendezvousCryptoImpl_Factory.create(provideCryptoComponentProvider);
      this.provideRendezvousCryptoProvider = RendezvousModule_ProvideRendezvousCryptoFactory.create(rendezvousModuleParam, rendezvousCryptoImplProvider);
      // This needs the rendezvous crypto from line 432 as well as the plugin and connection
      // managers.
      this.rendezvousPollerImplProvider = RendezvousPollerImpl_Factory.create(provideIoExecutorProvider, provideTaskSchedulerProvider, provideDatabaseComponentProvider, provideIdentityManagerProvider, provideTransportCryptoProvider, provideRendezvousCryptoProvider, providePluginManagerProvider, provideConnectionManagerProvider, provideEventBusProvider, provideClockProvider);
      // Scoped, with the lifecycle manager and event bus passed to the module method.
      this.provideRendezvousPollerProvider = DoubleCheck.provider(RendezvousModule_ProvideRendezvousPollerFactory.create(rendezvousModuleParam, provideLifecycleManagerProvider, provideEventBusProvider, rendezvousPollerImplProvider));
      // This is the transport key agreement encoder. Its provider field has no numeric suffix,
      // unlike the avatar, group invitation and introduction encoders further down.
      this.messageEncoderImplProvider = MessageEncoderImpl_Factory.create(provideClientHelperProvider, provideClockProvider);
      // provideMessageEncoderProvider, 2, 3 and 4 belong to different modules. The managers and
      // validators below each take a specific one, so renumbering or swapping them would wire the
      // wrong encoder.
      this.provideMessageEncoderProvider = TransportKeyAgreementModule_ProvideMessageEncoderFactory.create(transportKeyAgreementModuleParam, messageEncoderImplProvider);
      // The transport key agreement session encoder takes no dependencies. It is a different type
      // from the group invitation session encoder on line 490.
      this.provideSessionEncoderProvider = TransportKeyAgreementModule_ProvideSessionEncoderFactory.create(transportKeyAgreementModuleParam, SessionEncoderImpl_Factory.create());
      this.transportKeyAgreementCryptoImplProvider = TransportKeyAgreementCryptoImpl_Factory.create(provideCryptoComponentProvider);
      this.provideTransportKeyAgreementCryptoProvider = TransportKeyAgreementModule_ProvideTransportKeyAgreementCryptoFactory.create(transportKeyAgreementModuleParam, transportKeyAgreementCryptoImplProvider);
      // The session parser needs the key agreement crypto from line 439, so the order of these two
      // lines matters.
      this.sessionParserImplProvider = SessionParserImpl_Factory.create(provideTransportKeyAgreementCryptoProvider);
      this.provideSessionParserProvider = TransportKeyAgreementModule_ProvideSessionParserFactory.create(transportKeyAgreementModuleParam, sessionParserImplProvider);
      // This takes the unsuffixed message, session encoder and session parser providers assigned
      // on lines 436 to 441.
      this.transportKeyAgreementManagerImplProvider = TransportKeyAgreementManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideMetaDataParserProvider, provideContactGroupFactoryProvider, provideClientVersioningManagerProvider, provideIdentityManagerProvider, provideKeyManagerProvider, provideMessageEncoderProvider, provideSessionEncoderProvider, provideSessionParserProvider, provideTransportKeyAgreementCryptoProvider, providePluginConfig$briar_desktopProvider);
      // The key agreement manager is scoped and receives the lifecycle, validation, contact and
      // versioning managers.
      this.provideTransportKeyAgreementManagerProvider = DoubleCheck.provider(TransportKeyAgreementModule_ProvideTransportKeyAgreementManagerFactory.create(transportKeyAgreementModuleParam, provideLifecycleManagerProvider, provideValidationManagerProvider, provideContactManagerProvider, provideClientVersioningManagerProvider, transportKeyAgreementManagerImplProvider));
      // The validator takes the same unsuffixed message encoder as the manager.
      this.provideTransportKeyAgreementValidatorProvider = DoubleCheck.provider(TransportKeyAgreementModule_ProvideTransportKeyAgreementValidatorFactory.create(transportKeyAgreementModuleParam, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, provideMessageEncoderProvider, provideValidationManagerProvider));
      this.provideClientVersioningValidatorProvider = DoubleCheck.provider(VersioningModule_ProvideClientVersioningValidatorFactory.create(versioningModuleParam, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, provideValidationManagerProvider));
      this.autoDeleteManagerImplProvider = AutoDeleteManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideGroupFactoryProvider, provideContactGroupFactoryProvider);
      // Scoped. The group invitation protocol engine factory on line 493 needs this.
      this.provideAutoDeleteManagerProvider = DoubleCheck.provider(AutoDeleteModule_ProvideAutoDeleteManagerFactory.create(autoDeleteModuleParam, provideLifecycleManagerProvider, provideContactManagerProvider, autoDeleteManagerImplProvider));
      this.provideAvatarValidatorProvider = DoubleCheck.provider(AvatarModule_ProvideAvatarValidatorFactory.create(avatarModuleParam, provideValidationManagerProvider, provideBdfReaderFactoryProvider, provideMetaDataEncoderProvider, provideClockProvider));
      this.avatarMessageEncoderImplProvider = AvatarMessageEncoderImpl_Factory.create(provideClientHelperProvider, provideClockProvider);
      // The avatar encoder is scoped and uses the suffix 2. The avatar manager on the next line
      // depends on it.
      this.provideMessageEncoderProvider2 = DoubleCheck.provider(AvatarModule_ProvideMessageEncoderFactory.create(avatarModuleParam, avatarMessageEncoderImplProvider));
      this.avatarManagerImplProvider = AvatarManagerImpl_Factory.create(provideDatabaseComponentProvider, provideIdentityManagerProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideGroupFactoryProvider, provideMessageEncoderProvider2);
      // This must come before line 458, because the author manager takes the avatar manager.
      this.provideAvatarManagerProvider = DoubleCheck.provider(AvatarModule_ProvideAvatarManagerFactory.create(avatarModuleParam, provideLifecycleManagerProvider, provideContactManagerProvider, provideValidationManagerProvider, provideClientVersioningManagerProvider, avatarManagerImplProvider));
      this.blogFactoryImplProvider = BlogFactoryImpl_Factory.create(provideGroupFactoryProvider, provideClientHelperProvider);
      this.provideBlogFactoryProvider = BlogModule_ProvideBlogFactoryFactory.create(blogModuleParam, blogFactoryImplProvider);
      // The desktop feature flags are scoped. The plain feature flags binding on the next line is
      // not scoped and reads from them.
      this.provideDesktopFeatureFlags$briar_desktopProvider = DoubleCheck.provider(DesktopModule_ProvideDesktopFeatureFlags$briar_desktopFactory.create(desktopModuleParam));
      // This must be set before line 457. The blog, feed, forum, private group and group
      // invitation bindings all take it.
      this.provideFeatureFlags$briar_desktopProvider = DesktopModule_ProvideFeatureFlags$briar_desktopFactory.create(desktopModuleParam, provideDesktopFeatureFlags$briar_desktopProvider);
      this.provideBlogPostValidatorProvider = DoubleCheck.provider(BlogModule_ProvideBlogPostValidatorFactory.create(blogModuleParam, provideValidationManagerProvider, provideGroupFactoryProvider, provideMessageFactoryProvider, provideBlogFactoryProvider, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, provideFeatureFlags$briar_desktopProvider));
      this.authorManagerImplProvider = AuthorManagerImpl_Factory.create(provideDatabaseComponentProvider, provideIdentityManagerProvider, provideAvatarManagerProvider);
      // The briar identity module is passed here as its second IdentityModule parameter, not the
      // bramble one.
      this.provideAuthorManagerProvider = DoubleCheck.provider(IdentityModule_ProvideAuthorManagerFactory.create(identityModuleParam2, authorManagerImplProvider));
      this.blogPostFactoryImplProvider = BlogPostFactoryImpl_Factory.create(provideClientHelperProvider, provideClockProvider);
      this.provideBlogPostFactoryProvider = BlogModule_ProvideBlogPostFactoryFactory.create(blogModuleParam, blogPostFactoryImplProvider);
      // This needs the author manager from line 459 and both blog factories. The feed manager
      // later takes this blog manager.
      this.blogManagerImplProvider = BlogManagerImpl_Factory.create(provideDatabaseComponentProvider, provideIdentityManagerProvider, provideAuthorManagerProvider, provideClientHelperProvider, provideMetaDataParserProvider, provideBlogFactoryProvider, provideBlogPostFactoryProvider);
      this.provideBlogManagerProvider = DoubleCheck.provider(BlogModule_ProvideBlogManagerFactory.create(blogModuleParam, blogManagerImplProvider, provideLifecycleManagerProvider, provideContactManagerProvider, provideValidationManagerProvider, provideFeatureFlags$briar_desktopProvider));
      this.messageTrackerImplProvider = MessageTrackerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClockProvider);
      // Not scoped. The conversation, forum, private group and group invitation managers each get
      // the tracker through this provider.
      this.provideMessageTrackerProvider = BriarClientModule_ProvideMessageTrackerFactory.create(briarClientModuleParam, messageTrackerImplProvider);
      this.conversationManagerImplProvider = ConversationManagerImpl_Factory.create(provideDatabaseComponentProvider, provideMessageTrackerProvider, provideClockProvider, provideClientHelperProvider);
      this.provideConversationManagerProvider = DoubleCheck.provider(ConversationModule_ProvideConversationManagerFactory.create(conversationModuleParam, conversationManagerImplProvider));
      // The feed factory reuses the blog factory from line 454.
      this.feedFactoryImplProvider = FeedFactoryImpl_Factory.create(provideAuthorFactoryProvider, provideBlogFactoryProvider, provideClientHelperProvider, provideClockProvider);
      this.provideFeedFactoryProvider = FeedModule_ProvideFeedFactoryFactory.create(feedModuleParam, feedFactoryImplProvider);
      this.provideFeedMatcherProvider = FeedModule_ProvideFeedMatcherFactory.create(feedModuleParam, FeedMatcherImpl_Factory.create());
      // Takes the same scoped HTTP client provider as the mailbox API, and the scoped blog
      // manager.
      this.feedManagerImplProvider = FeedManagerImpl_Factory.create(provideTaskSchedulerProvider, provideIoExecutorProvider, provideDatabaseComponentProvider, provideContactGroupFactoryProvider, provideClientHelperProvider, provideBlogManagerProvider, provideBlogPostFactoryProvider, provideFeedFactoryProvider, provideFeedMatcherProvider, provideOkHttpClientProvider, provideClockProvider);
      this.provideFeedManagerProvider = DoubleCheck.provider(FeedModule_ProvideFeedManagerFactory.create(feedModuleParam, feedManagerImplProvider, provideLifecycleManagerProvider, provideEventBusProvider, provideBlogManagerProvider, provideFeatureFlags$briar_desktopProvider));
      // Forum groups are created with the secure random provider from line 403.
      this.forumFactoryImplProvider = ForumFactoryImpl_Factory.create(provideGroupFactoryProvider, provideClientHelperProvider, getSecureRandomProvider);
      this.provideForumFactoryProvider = ForumModule_ProvideForumFactoryFactory.create(forumModuleParam, forumFactoryImplProvider);
      this.forumPostFactoryImplProvider = ForumPostFactoryImpl_Factory.create(provideClientHelperProvider);
      this.provideForumPostFactoryProvider = ForumModule_ProvideForumPostFactoryFactory.create(forumModuleParam, forumPostFactoryImplProvider);
      this.forumManagerImplProvider = ForumManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideMetaDataParserProvider, provideAuthorManagerProvider, provideForumFactoryProvider, provideForumPostFactoryProvider, provideMessageTrackerProvider);
      // The forum manager and forum post validator are both scoped and both receive the feature
      // flags.
      this.provideForumManagerProvider = DoubleCheck.provider(ForumModule_ProvideForumManagerFactory.create(forumModuleParam, forumManagerImplProvider, provideValidationManagerProvider, provideFeatureFlags$briar_desktopProvider));
      this.provideForumPostValidatorProvider = DoubleCheck.provider(ForumModule_ProvideForumPostValidatorFactory.create(forumModuleParam, provideValidationManagerProvider, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, provideFeatureFlags$briar_desktopProvider));
      // Private groups also use the secure random provider.
      this.privateGroupFactoryImplProvider = PrivateGroupFactoryImpl_Factory.create(provideGroupFactoryProvider, provideClientHelperProvider, getSecureRandomProvider);
      this.providePrivateGroupFactoryProvider = PrivateGroupModule_ProvidePrivateGroupFactoryFactory.create(privateGroupModuleParam, privateGroupFactoryImplProvider);
      // Fully qualified because the transport key agreement MessageEncoderImpl_Factory is already
      // imported. The same applies to lines 489, 490, 497 and 500.
      this.messageEncoderImplProvider2 = org.vallavex.briar.privategroup.invitation.MessageEncoderImpl_Factory.create(provideClientHelperProvider, provideMessageFactoryProvider);
      // This is the group invitation encoder, suffix 3. The validator on line 484 and the protocol
      // engine factory on line 493 use it.
      this.provideMessageEncoderProvider3 = GroupInvitationModule_ProvideMessageEncoderFactory.create(groupInvitationModuleParam, messageEncoderImplProvider2);
      this.provideGroupInvitationValidatorProvider = DoubleCheck.provider(GroupInvitationModule_ProvideGroupInvitationValidatorFactory.create(groupInvitationModuleParam, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, providePrivateGroupFactoryProvider, provideMessageEncoderProvider3, provideValidationManagerProvider, provideFeatureFlags$briar_desktopProvider));
      this.privateGroupManagerImplProvider = PrivateGroupManagerImpl_Factory.create(provideClientHelperProvider, provideMetaDataParserProvider, provideDatabaseComponentProvider, providePrivateGroupFactoryProvider, provideContactManagerProvider, provideIdentityManagerProvider, provideAuthorManagerProvider, provideMessageTrackerProvider);
      // The group manager must be assigned before lines 493 and 495, which both take it.
      this.provideGroupManagerProvider = DoubleCheck.provider(PrivateGroupModule_ProvideGroupManagerFactory.create(privateGroupModuleParam, privateGroupManagerImplProvider, provideValidationManagerProvider, provideFeatureFlags$briar_desktopProvider));
      this.messageParserImplProvider = MessageParserImpl_Factory.create(providePrivateGroupFactoryProvider, provideClientHelperProvider);
      this.provideMessageParserProvider = GroupInvitationModule_ProvideMessageParserFactory.create(groupInvitationModuleParam, messageParserImplProvider);
      // The group invitation session parser and encoder, suffix 2, take no dependencies.
      this.provideSessionParserProvider2 = GroupInvitationModule_ProvideSessionParserFactory.create(groupInvitationModuleParam, org.vallavex.briar.privategroup.invitation.SessionParserImpl_Factory.create());
      this.provideSessionEncoderProvider2 = GroupInvitationModule_ProvideSessionEncoderFactory.create(groupInvitationModuleParam, org.vallavex.briar.privategroup.invitation.SessionEncoderImpl_Factory.create());
      this.groupMessageFactoryImplProvider = GroupMessageFactoryImpl_Factory.create(provideClientHelperProvider);
      this.provideGroupMessageFactoryProvider = PrivateGroupModule_ProvideGroupMessageFactoryFactory.create(privateGroupModuleParam, groupMessageFactoryImplProvider);
      // Needs the group manager, message parser, encoder 3, auto delete manager and conversation
      // manager, so it must follow all of them.
      this.protocolEngineFactoryImplProvider = ProtocolEngineFactoryImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideGroupManagerProvider, providePrivateGroupFactoryProvider, provideGroupMessageFactoryProvider, provideIdentityManagerProvider, provideMessageParserProvider, provideMessageEncoderProvider3, provideAutoDeleteManagerProvider, provideConversationManagerProvider, provideClockProvider);
      this.provideProtocolEngineFactoryProvider = GroupInvitationModule_ProvideProtocolEngineFactoryFactory.create(groupInvitationModuleParam, protocolEngineFactoryImplProvider);
      this.groupInvitationManagerImplProvider = GroupInvitationManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideMessageTrackerProvider, provideContactGroupFactoryProvider, providePrivateGroupFactoryProvider, provideGroupManagerProvider, provideMessageParserProvider, provideSessionParserProvider2, provideSessionEncoderProvider2, provideProtocolEngineFactoryProvider);
      // Scoped. This also receives the cleanup manager and feature flags from the earlier step.
      this.provideGroupInvitationManagerProvider = DoubleCheck.provider(GroupInvitationModule_ProvideGroupInvitationManagerFactory.create(groupInvitationModuleParam, groupInvitationManagerImplProvider, provideLifecycleManagerProvider, provideValidationManagerProvider, provideContactManagerProvider, provideGroupManagerProvider, provideConversationManagerProvider, provideClientVersioningManagerProvider, provideCleanupManagerProvider, provideFeatureFlags$briar_desktopProvider));
      this.messageEncoderImplProvider3 = org.vallavex.briar.introduction.MessageEncoderImpl_Factory.create(provideClientHelperProvider, provideMessageFactoryProvider);
      // This is the introduction encoder, suffix 4. Its validator on the next line takes it.
      this.provideMessageEncoderProvider4 = IntroductionModule_ProvideMessageEncoderFactory.create(introductionModuleParam, messageEncoderImplProvider3);
      this.provideValidatorProvider = DoubleCheck.provider(IntroductionModule_ProvideValidatorFactory.create(introductionModuleParam, provideValidationManagerProvider, provideMessageEncoderProvider4, provideMetaDataEncoderProvider, provideClientHelperProvider, provideClockProvider));
      // The introduction message parser depends only on the client helper.
      this.messageParserImplProvider2 = org.vallavex.briar.introduction.MessageParserImpl_Factory.create(provideClientHelperProvider);
    }
  }
}
