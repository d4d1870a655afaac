/*
 * Assembles the desktop application's object graph from Dagger modules. Builder setters store
 * module instances. build() swaps each unset one for a new default and hands all of them to
 * BriarDesktopAppImpl; only DesktopCoreModule must be supplied. The constructor then runs
 * initialize, initialize2 and initialize3 in that order. Each step assigns Provider fields that
 * later lines and later steps pass on, so a field passed before its assignment would be captured
 * as null. Providers wrapped by DoubleCheck hand out one shared instance, the rest go back to
 * their factory on every get(). Getters and inject methods only call get(), so objects are made on
 * first request, not while the component is constructed.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.io.File;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import javax.net.SocketFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import org.vallavex.bramble.account.AccountManagerImpl_Factory;
import org.vallavex.bramble.account.AccountModule;
import org.vallavex.bramble.account.AccountModule_ProvideAccountManagerFactory;
import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.WeakSingletonProvider;
import org.vallavex.bramble.api.account.AccountManager;
import org.vallavex.bramble.api.battery.BatteryManager;
import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactExchangeManager;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator;
import org.vallavex.bramble.api.crypto.StreamDecrypterFactory;
import org.vallavex.bramble.api.crypto.StreamEncrypterFactory;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;
import org.vallavex.bramble.api.mailbox.MailboxManager;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.mailbox.MailboxVersion;
import org.vallavex.bramble.api.network.NetworkManager;
import org.vallavex.bramble.api.plugin.BackoffFactory;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.qrcode.QrCodeClassifier;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.bramble.api.rendezvous.RendezvousPoller;
import org.vallavex.bramble.api.settings.SettingsManager;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.SyncRecordReaderFactory;
import org.vallavex.bramble.api.sync.SyncRecordWriterFactory;
import org.vallavex.bramble.api.sync.SyncSessionFactory;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.SecureRandomProvider;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.bramble.battery.DefaultBatteryManagerModule;
import org.vallavex.bramble.battery.DefaultBatteryManagerModule_ProvideBatteryManagerFactory;
import org.vallavex.bramble.cleanup.CleanupManagerImpl_Factory;
import org.vallavex.bramble.cleanup.CleanupModule;
import org.vallavex.bramble.cleanup.CleanupModule_ProvideCleanupManagerFactory;
import org.vallavex.bramble.client.ClientHelperImpl_Factory;
import org.vallavex.bramble.client.ClientModule;
import org.vallavex.bramble.client.ClientModule_ProvideClientHelperFactory;
import org.vallavex.bramble.client.ClientModule_ProvideContactGroupFactoryFactory;
import org.vallavex.bramble.client.ContactGroupFactoryImpl_Factory;
import org.vallavex.bramble.connection.ConnectionManagerImpl_Factory;
import org.vallavex.bramble.connection.ConnectionModule;
import org.vallavex.bramble.connection.ConnectionModule_ProvideConnectionManagerFactory;
import org.vallavex.bramble.connection.ConnectionModule_ProvideConnectionRegistryFactory;
import org.vallavex.bramble.connection.ConnectionRegistryImpl_Factory;
import org.vallavex.bramble.contact.ContactExchangeCryptoImpl_Factory;
import org.vallavex.bramble.contact.ContactExchangeManagerImpl_Factory;
import org.vallavex.bramble.contact.ContactManagerImpl_Factory;
import org.vallavex.bramble.contact.ContactModule;
import org.vallavex.bramble.contact.ContactModule_ProvideContactExchangeCryptoFactory;
import org.vallavex.bramble.contact.ContactModule_ProvideContactExchangeManagerFactory;
import org.vallavex.bramble.contact.ContactModule_ProvideContactManagerFactory;
import org.vallavex.bramble.contact.ContactModule_ProvideHandshakeCryptoFactory;
import org.vallavex.bramble.contact.ContactModule_ProvideHandshakeManagerFactory;
import org.vallavex.bramble.contact.ContactModule_ProvidePendingContactFactoryFactory;
import org.vallavex.bramble.contact.HandshakeCryptoImpl_Factory;
import org.vallavex.bramble.contact.HandshakeManagerImpl_Factory;
import org.vallavex.bramble.contact.PendingContactFactoryImpl_Factory;
import org.vallavex.bramble.crypto.CryptoExecutorModule;
import org.vallavex.bramble.crypto.CryptoExecutorModule_ProvideCryptoExecutorFactory;
import org.vallavex.bramble.crypto.CryptoExecutorModule_ProvideCryptoExecutorServiceFactory;
import org.vallavex.bramble.crypto.CryptoModule;
import org.vallavex.bramble.crypto.CryptoModule_GetSecureRandomFactory;
import org.vallavex.bramble.crypto.CryptoModule_ProvideAuthenticatedCipherFactory;
import org.vallavex.bramble.crypto.CryptoModule_ProvideCryptoComponentFactory;
import org.vallavex.bramble.crypto.CryptoModule_ProvidePasswordStrengthEstimatorFactory;
import org.vallavex.bramble.crypto.CryptoModule_ProvideStreamDecrypterFactoryFactory;
import org.vallavex.bramble.crypto.CryptoModule_ProvideStreamEncrypterFactoryFactory;
import org.vallavex.bramble.crypto.CryptoModule_ProvideTransportCryptoFactory;
import org.vallavex.bramble.crypto.ScryptKdf_Factory;
import org.vallavex.bramble.crypto.TransportCryptoImpl_Factory;
import org.vallavex.bramble.data.DataModule;
import org.vallavex.bramble.data.DataModule_ProvideBdfReaderFactoryFactory;
import org.vallavex.bramble.data.DataModule_ProvideBdfWriterFactoryFactory;
import org.vallavex.bramble.data.DataModule_ProvideMetaDataEncoderFactory;
import org.vallavex.bramble.data.DataModule_ProvideMetaDataParserFactory;
import org.vallavex.bramble.db.DatabaseExecutorModule;
import org.vallavex.bramble.db.DatabaseExecutorModule_ProvideDatabaseExecutorFactory;
import org.vallavex.bramble.db.DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory;
import org.vallavex.bramble.db.DatabaseModule;
import org.vallavex.bramble.db.DatabaseModule_ProvideDatabaseComponentFactory;
import org.vallavex.bramble.db.DatabaseModule_ProvideDatabaseFactory;
import org.vallavex.bramble.db.DatabaseModule_ProvideTransactionManagerFactory;
import org.vallavex.bramble.event.EventBusImpl_Factory;
import org.vallavex.bramble.event.EventModule;
import org.vallavex.bramble.event.EventModule_ProvideEventBusFactory;
import org.vallavex.bramble.identity.AuthorFactoryImpl_Factory;
import org.vallavex.bramble.identity.IdentityManagerImpl_Factory;
import org.vallavex.bramble.identity.IdentityModule;
import org.vallavex.bramble.identity.IdentityModule_ProvideAuthorFactoryFactory;
import org.vallavex.bramble.identity.IdentityModule_ProvideIdentityManagerFactory;
import org.vallavex.bramble.io.DnsModule;
import org.vallavex.bramble.io.DnsModule_ProvideDnsFactory;
import org.vallavex.bramble.io.IoModule;
import org.vallavex.bramble.io.IoModule_ProvideOkHttpClientProviderFactory;
import org.vallavex.bramble.io.NoDns_Factory;
import org.vallavex.bramble.keyagreement.KeyAgreementModule;
import org.vallavex.bramble.lifecycle.LifecycleManagerImpl_Factory;
import org.vallavex.bramble.lifecycle.LifecycleModule;
import org.vallavex.bramble.lifecycle.LifecycleModule_ProvideIoExecutorFactory;
import org.vallavex.bramble.lifecycle.LifecycleModule_ProvideLifecycleManagerFactory;
import org.vallavex.bramble.lifecycle.LifecycleModule_ProvideShutdownManagerFactory;
import org.vallavex.bramble.mailbox.ContactMailboxConnectivityChecker_Factory;
import org.vallavex.bramble.mailbox.MailboxApiCallerImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxApiImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxClientFactoryImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxConfigImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxFileManagerImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxManagerImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxModule;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideClientSupportsFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxApiCallerFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxApiFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxClientFactoryFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxClientManagerFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxFileManagerFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxPairingTaskFactoryFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxSettingsManagerFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxUpdateManagerFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxUpdateValidatorFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxWorkerFactoryFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideTorReachabilityMonitorFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvidesMailboxManagerFactory;
import org.vallavex.bramble.mailbox.MailboxPairingTaskFactoryImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxSettingsManagerImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxUpdateManagerImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxWorkerFactoryImpl_Factory;
import org.vallavex.bramble.mailbox.ModularMailboxModule;
import org.vallavex.bramble.mailbox.ModularMailboxModule_ProvideMailboxConfigFactory;
import org.vallavex.bramble.mailbox.ModularMailboxModule_ProvideUrlConverterFactory;
import org.vallavex.bramble.mailbox.OwnMailboxConnectivityChecker_Factory;
import org.vallavex.bramble.mailbox.TorReachabilityMonitorImpl_Factory;
import org.vallavex.bramble.mailbox.UrlConverterImpl_Factory;
import org.vallavex.bramble.network.JavaNetworkManager_Factory;
import org.vallavex.bramble.network.JavaNetworkModule;
import org.vallavex.bramble.network.JavaNetworkModule_ProvideNetworkManagerFactory;
import org.vallavex.bramble.plugin.PluginManagerImpl_Factory;
import org.vallavex.bramble.plugin.PluginModule;
import org.vallavex.bramble.plugin.PluginModule_ProvideBackoffFactoryFactory;
import org.vallavex.bramble.plugin.PluginModule_ProvidePluginManagerFactory;
import org.vallavex.bramble.plugin.PluginModule_ProvidePollerFactory;
import org.vallavex.bramble.plugin.PollerImpl_Factory;
import org.vallavex.bramble.plugin.file.MailboxPluginFactory_Factory;
import org.vallavex.bramble.plugin.tcp.LanTcpPluginFactory;
import org.vallavex.bramble.plugin.tcp.LanTcpPluginFactory_Factory;
import org.vallavex.bramble.plugin.tor.CircumventionModule;
import org.vallavex.bramble.plugin.tor.CircumventionModule_ProvideCircumventionProviderFactory;
import org.vallavex.bramble.plugin.tor.MacTorPluginFactory;
import org.vallavex.bramble.plugin.tor.MacTorPluginFactory_Factory;
import org.vallavex.bramble.plugin.tor.UnixTorPluginFactory;
import org.vallavex.bramble.plugin.tor.UnixTorPluginFactory_Factory;
import org.vallavex.bramble.plugin.tor.WindowsTorPluginFactory;
import org.vallavex.bramble.plugin.tor.WindowsTorPluginFactory_Factory;
import org.vallavex.bramble.properties.PropertiesModule;
import org.vallavex.bramble.properties.PropertiesModule_GetTransportPropertyManagerFactory;
import org.vallavex.bramble.properties.PropertiesModule_GetValidatorFactory;
import org.vallavex.bramble.properties.TransportPropertyManagerImpl_Factory;
import org.vallavex.bramble.qrcode.QrCodeClassifierImpl_Factory;
import org.vallavex.bramble.qrcode.QrCodeModule;
import org.vallavex.bramble.qrcode.QrCodeModule_ProvideQrCodeClassifierFactory;
import org.vallavex.bramble.record.RecordModule;
import org.vallavex.bramble.record.RecordModule_ProvideRecordReaderFactoryFactory;
import org.vallavex.bramble.record.RecordModule_ProvideRecordWriterFactoryFactory;
import org.vallavex.bramble.reliability.ReliabilityModule;
import org.vallavex.bramble.rendezvous.RendezvousCryptoImpl_Factory;
import org.vallavex.bramble.rendezvous.RendezvousModule;
import org.vallavex.bramble.rendezvous.RendezvousModule_ProvideRendezvousCryptoFactory;
import org.vallavex.bramble.rendezvous.RendezvousModule_ProvideRendezvousPollerFactory;
import org.vallavex.bramble.rendezvous.RendezvousPollerImpl_Factory;
import org.vallavex.bramble.settings.SettingsModule;
import org.vallavex.bramble.settings.SettingsModule_ProvideSettingsManagerFactory;
import org.vallavex.bramble.socks.SocksModule;
import org.vallavex.bramble.socks.SocksModule_ProvideTorSocketFactoryFactory;
import org.vallavex.bramble.sync.GroupFactoryImpl_Factory;
import org.vallavex.bramble.sync.MessageFactoryImpl_Factory;
import org.vallavex.bramble.sync.SyncModule;
import org.vallavex.bramble.sync.SyncModule_ProvideGroupFactoryFactory;
import org.vallavex.bramble.sync.SyncModule_ProvideMessageFactoryFactory;
import org.vallavex.bramble.sync.SyncModule_ProvideRecordReaderFactoryFactory;
import org.vallavex.bramble.sync.SyncModule_ProvideRecordWriterFactoryFactory;
import org.vallavex.bramble.sync.SyncModule_ProvideSyncSessionFactoryFactory;
import org.vallavex.bramble.sync.SyncRecordReaderFactoryImpl_Factory;
import org.vallavex.bramble.sync.SyncRecordWriterFactoryImpl_Factory;
import org.vallavex.bramble.sync.SyncSessionFactoryImpl_Factory;
import org.vallavex.bramble.sync.validation.ValidationManagerImpl_Factory;
import org.vallavex.bramble.sync.validation.ValidationModule;
import org.vallavex.bramble.sync.validation.ValidationModule_ProvideValidationExecutorFactory;
import org.vallavex.bramble.sync.validation.ValidationModule_ProvideValidationManagerFactory;
import org.vallavex.bramble.system.ClockModule;
import org.vallavex.bramble.system.ClockModule_ProvideClockFactory;
import org.vallavex.bramble.system.DefaultTaskSchedulerModule;
import org.vallavex.bramble.system.DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory;
import org.vallavex.bramble.system.DefaultThreadFactoryModule;
import org.vallavex.bramble.system.DefaultThreadFactoryModule_ProvideThreadFactoryFactory;
import org.vallavex.bramble.system.DefaultWakefulIoExecutorModule;
import org.vallavex.bramble.system.DefaultWakefulIoExecutorModule_ProvideWakefulIoExecutorFactory;
import org.vallavex.bramble.system.DesktopSecureRandomModule;
import org.vallavex.bramble.system.DesktopSecureRandomModule_ProvideSecureRandomProviderFactory;
import org.vallavex.bramble.system.JavaSystemModule;
import org.vallavex.bramble.system.JavaSystemModule_ProvideLocationUtilsFactory;
import org.vallavex.bramble.transport.KeyManagerImpl_Factory;
import org.vallavex.bramble.transport.TransportKeyManagerFactoryImpl_Factory;
import org.vallavex.bramble.transport.TransportModule;
import org.vallavex.bramble.transport.TransportModule_ProvideKeyManagerFactory;
import org.vallavex.bramble.transport.TransportModule_ProvideStreamReaderFactoryFactory;
import org.vallavex.bramble.transport.TransportModule_ProvideStreamWriterFactoryFactory;
import org.vallavex.bramble.transport.TransportModule_ProvideTransportKeyManagerFactoryFactory;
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
import org.vallavex.bramble.versioning.ClientVersioningManagerImpl_Factory;
import org.vallavex.bramble.versioning.VersioningModule;
import org.vallavex.bramble.versioning.VersioningModule_ProvideClientVersioningManagerFactory;
import org.vallavex.bramble.versioning.VersioningModule_ProvideClientVersioningValidatorFactory;
import org.vallavex.briar.api.attachment.AttachmentReader;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;
import org.vallavex.briar.api.avatar.AvatarManager;
import org.vallavex.briar.api.avatar.AvatarMessageEncoder;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.blog.BlogInvitationResponse;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.api.blog.BlogSharingManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.feed.FeedManager;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.briar.api.forum.ForumInvitationResponse;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.forum.ForumPostFactory;
import org.vallavex.briar.api.forum.ForumSharingManager;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.api.introduction.IntroductionManager;
import org.vallavex.briar.api.messaging.MessagingManager;
import org.vallavex.briar.api.messaging.PrivateMessageFactory;
import org.vallavex.briar.api.privategroup.GroupMessageFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager;
import org.vallavex.briar.attachment.AttachmentModule;
import org.vallavex.briar.attachment.AttachmentModule_ProvideAttachmentReaderFactory;
import org.vallavex.briar.attachment.AttachmentReaderImpl;
import org.vallavex.briar.attachment.AttachmentReaderImpl_Factory;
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
import org.vallavex.briar.desktop.attachment.media.AvatarManager_Factory;
import org.vallavex.briar.desktop.attachment.media.ImageCompressor;
import org.vallavex.briar.desktop.attachment.media.ImageCompressorImpl_Factory;
import org.vallavex.briar.desktop.blog.FeedViewModel;
import org.vallavex.briar.desktop.blog.FeedViewModel_Factory;
import org.vallavex.briar.desktop.blog.sharing.BlogSharingViewModel;
import org.vallavex.briar.desktop.blog.sharing.BlogSharingViewModel_Factory;
import org.vallavex.briar.desktop.contact.ContactListViewModel;
import org.vallavex.briar.desktop.contact.ContactListViewModel_Factory;
import org.vallavex.briar.desktop.contact.add.remote.AddContactViewModel;
import org.vallavex.briar.desktop.contact.add.remote.AddContactViewModel_Factory;
import org.vallavex.briar.desktop.conversation.ConversationViewModel;
import org.vallavex.briar.desktop.conversation.ConversationViewModel_Factory;
import org.vallavex.briar.desktop.forum.ForumListViewModel;
import org.vallavex.briar.desktop.forum.ForumListViewModel_Factory;
import org.vallavex.briar.desktop.forum.conversation.ForumConversationViewModel;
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
import org.vallavex.briar.desktop.notification.SoundNotificationProvider;
import org.vallavex.briar.desktop.notification.VisualNotificationProvider;
import org.vallavex.briar.desktop.privategroup.PrivateGroupListViewModel;
import org.vallavex.briar.desktop.privategroup.PrivateGroupListViewModel_Factory;
import org.vallavex.briar.desktop.privategroup.conversation.PrivateGroupConversationViewModel;
import org.vallavex.briar.desktop.privategroup.conversation.PrivateGroupConversationViewModel_Factory;
import org.vallavex.briar.desktop.privategroup.sharing.PrivateGroupSharingViewModel;
import org.vallavex.briar.desktop.privategroup.sharing.PrivateGroupSharingViewModel_Factory;
import org.vallavex.briar.desktop.settings.ChangePasswordSubViewModel;
import org.vallavex.briar.desktop.settings.ChangePasswordSubViewModel_Factory;
import org.vallavex.briar.desktop.settings.Configuration;
import org.vallavex.briar.desktop.settings.ConfigurationImpl;
import org.vallavex.briar.desktop.settings.ConfigurationImpl_Factory;
import org.vallavex.briar.desktop.settings.DesktopSettingsModule;
import org.vallavex.briar.desktop.settings.DesktopSettingsModule_ProvideEncryptedSettingsFactory;
import org.vallavex.briar.desktop.settings.DesktopSettingsModule_ProvideEncryptedSettingsReadOnlyFactory;
import org.vallavex.briar.desktop.settings.DesktopSettingsModule_ProvideUnencryptedSettingsFactory;
import org.vallavex.briar.desktop.settings.DesktopSettingsModule_ProvideUnencryptedSettingsReadOnlyFactory;
import org.vallavex.briar.desktop.settings.EncryptedSettings;
import org.vallavex.briar.desktop.settings.EncryptedSettingsImpl;
import org.vallavex.briar.desktop.settings.EncryptedSettingsImpl_Factory;
import org.vallavex.briar.desktop.settings.EncryptedSettingsReadOnly;
import org.vallavex.briar.desktop.settings.SettingsViewModel;
import org.vallavex.briar.desktop.settings.SettingsViewModel_Factory;
import org.vallavex.briar.desktop.settings.UnencryptedSettings;
import org.vallavex.briar.desktop.settings.UnencryptedSettingsReadOnly;
import org.vallavex.briar.desktop.threading.BriarExecutors;
import org.vallavex.briar.desktop.threading.BriarExecutorsImpl;
import org.vallavex.briar.desktop.threading.BriarExecutorsImpl_Factory;
import org.vallavex.briar.desktop.ui.BriarUi;
import org.vallavex.briar.desktop.ui.BriarUiImpl;
import org.vallavex.briar.desktop.ui.BriarUiImpl_Factory;
import org.vallavex.briar.desktop.ui.MessageCounter;
import org.vallavex.briar.desktop.ui.MessageCounterImpl;
import org.vallavex.briar.desktop.ui.MessageCounterImpl_Factory;
import org.vallavex.briar.desktop.viewmodel.ViewModelFactory;
import org.vallavex.briar.desktop.viewmodel.ViewModelFactory_Factory;
import org.vallavex.briar.desktop.viewmodel.ViewModelProvider;
import org.vallavex.briar.desktop.viewmodel.ViewModelProvider_Factory;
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
import org.vallavex.briar.introduction.IntroduceeProtocolEngine_Factory;
import org.vallavex.briar.introduction.IntroducerProtocolEngine_Factory;
import org.vallavex.briar.introduction.IntroductionCryptoImpl_Factory;
import org.vallavex.briar.introduction.IntroductionManagerImpl_Factory;
import org.vallavex.briar.introduction.IntroductionModule;
import org.vallavex.briar.introduction.IntroductionModule_ProvideIntroductionCryptoFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideIntroductionManagerFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideMessageEncoderFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideMessageParserFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideSessionEncoderFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideSessionParserFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideValidatorFactory;
import org.vallavex.briar.messaging.MessagingManagerImpl_Factory;
import org.vallavex.briar.messaging.MessagingModule;
import org.vallavex.briar.messaging.MessagingModule_GetMessagingManagerFactory;
import org.vallavex.briar.messaging.MessagingModule_GetValidatorFactory;
import org.vallavex.briar.messaging.MessagingModule_ProvidePrivateMessageFactoryFactory;
import org.vallavex.briar.messaging.PrivateMessageFactoryImpl_Factory;
import org.vallavex.briar.privategroup.GroupMessageFactoryImpl_Factory;
import org.vallavex.briar.privategroup.PrivateGroupFactoryImpl_Factory;
import org.vallavex.briar.privategroup.PrivateGroupManagerImpl_Factory;
import org.vallavex.briar.privategroup.PrivateGroupModule;
import org.vallavex.briar.privategroup.PrivateGroupModule_ProvideGroupManagerFactory;
import org.vallavex.briar.privategroup.PrivateGroupModule_ProvideGroupMessageFactoryFactory;
import org.vallavex.briar.privategroup.PrivateGroupModule_ProvideGroupMessageValidatorFactory;
import org.vallavex.briar.privategroup.PrivateGroupModule_ProvidePrivateGroupFactoryFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationFactoryImpl_Factory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationManagerImpl_Factory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideGroupInvitationFactoryFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideGroupInvitationManagerFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideGroupInvitationValidatorFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideMessageEncoderFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideMessageParserFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideProtocolEngineFactoryFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideSessionEncoderFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideSessionParserFactory;
import org.vallavex.briar.privategroup.invitation.MessageParserImpl_Factory;
import org.vallavex.briar.privategroup.invitation.ProtocolEngineFactoryImpl_Factory;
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
import org.vallavex.briar.test.TestModule;
import org.vallavex.onionwrapper.CircumventionProvider;
import org.vallavex.onionwrapper.LocationUtils;

/**
 * Generated Dagger component for the desktop application. Its builder collects
 * the module instances, fills in defaults for any that were not supplied, and
 * assembles the application object.
 */
@DaggerGenerated
public final class DaggerBriarDesktopApp {
  /**
   * Private, so no instance of the outer class can exist. It only hosts the static builder()
   * method and the two nested types, and holds no state of its own.
   */
  private DaggerBriarDesktopApp() {
  }

  /**
   * Each call returns a separate Builder whose module fields all start null. Modules set on one
   * builder never reach another, and every component built from a fresh builder gets its own set
   * of cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances through chained setters, each returning this. A setter passes its
   * argument through Preconditions.checkNotNull, which throws NullPointerException before the
   * field is written, so a value set earlier survives a failed call. Calling the same setter twice
   * keeps the later value. No setter creates any dependency; the modules are only stored until
   * build() hands them to BriarDesktopAppImpl.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter runs. build() reads null as "not set" and
     * stores a new default instance in its place, which is why the setters reject null instead of
     * treating it as a way to clear an earlier choice.
     */
    private CleanupModule cleanupModule;

    private ClientModule clientModule;

    private ConnectionModule connectionModule;

    private ContactModule contactModule;

    /**
     * The crypto module feeds more bindings than most: the crypto component, transport crypto,
     * authenticated cipher, both stream crypter factories, the SecureRandom binding and the
     * password strength estimator are all created from it.
     */
    private CryptoModule cryptoModule;

    private CryptoExecutorModule cryptoExecutorModule;

    private DataModule dataModule;

    private DatabaseModule databaseModule;

    /**
     * Supplies two bindings: a cached ExecutorService and a cached Executor built over that
     * service. The Executor is the one the database-bound managers, sync sessions and
     * BriarExecutorsImpl receive.
     */
    private DatabaseExecutorModule databaseExecutorModule;

    private EventModule eventModule;

    /**
     * The bramble IdentityModule. It supplies the author factory and identity manager bindings in
     * initialize. The briar IdentityModule, which supplies the author manager, is held separately
     * in identityModule2.
     */
    private IdentityModule identityModule;

    private IoModule ioModule;

    private LifecycleModule lifecycleModule;

    /**
     * Used in all three initialize steps. Its bindings range from the update validator, settings
     * manager and update manager in initialize, through the file manager, API, workers, client
     * factory and client manager in initialize2, to the pairing task factory and mailbox manager
     * in initialize3.
     */
    private MailboxModule mailboxModule;

    private PluginModule pluginModule;

    private PropertiesModule propertiesModule;

    private QrCodeModule qrCodeModule;

    private RecordModule recordModule;

    private RendezvousModule rendezvousModule;

    private SettingsModule settingsModule;

    private SyncModule syncModule;

    private TransportKeyAgreementModule transportKeyAgreementModule;

    private TransportModule transportModule;

    private ValidationModule validationModule;

    private VersioningModule versioningModule;

    private AttachmentModule attachmentModule;

    private AutoDeleteModule autoDeleteModule;

    private AvatarModule avatarModule;

    private BlogModule blogModule;

    private BriarClientModule briarClientModule;

    private ConversationModule conversationModule;

    private FeedModule feedModule;

    private ForumModule forumModule;

    private GroupInvitationModule groupInvitationModule;

    /**
     * Holds the briar IdentityModule, a different type from the bramble one in identityModule.
     * build() passes it as the thirty-fifth constructor argument, and it ends up as
     * identityModuleParam2 in initialize2, where only the author manager binding uses it.
     */
    private org.vallavex.briar.identity.IdentityModule identityModule2;

    private IntroductionModule introductionModule;

    private MessagingModule messagingModule;

    private PrivateGroupModule privateGroupModule;

    private SharingModule sharingModule;

    /**
     * Supplies the plugin config, built from the three Tor plugin factories, the LAN TCP factory
     * and the mailbox plugin factory. It also supplies both feature flag bindings, with the
     * FeatureFlags binding created over the cached DesktopFeatureFlags one.
     */
    private DesktopModule desktopModule;

    /**
     * The one module build() never replaces with a default, so it must come through
     * desktopCoreModule(...). It supplies the database config, event and UI executors, Tor ports
     * and directory, mailbox directory, crypto dispatcher, message counter, image compressor,
     * notification providers, configuration and the BriarUi binding itself.
     */
    private DesktopCoreModule desktopCoreModule;

    private AccountModule accountModule;

    private CircumventionModule circumventionModule;

    private ClockModule clockModule;

    private DefaultBatteryManagerModule defaultBatteryManagerModule;

    private DefaultTaskSchedulerModule defaultTaskSchedulerModule;

    private DefaultWakefulIoExecutorModule defaultWakefulIoExecutorModule;

    /**
     * Provides the SecureRandomProvider that the crypto component is built from in initialize. It
     * is a different binding from the SecureRandom that CryptoModule hands out in initialize2
     * through getSecureRandomProvider.
     */
    private DesktopSecureRandomModule desktopSecureRandomModule;

    /**
     * Provides four settings bindings: writable unencrypted and encrypted settings, plus a
     * read-only view of each that is created over the cached writable binding in initialize3.
     */
    private DesktopSettingsModule desktopSettingsModule;

    private JavaNetworkModule javaNetworkModule;

    private JavaSystemModule javaSystemModule;

    /**
     * Turns the Tor SOCKS port into a SocketFactory. That factory goes to all three Tor plugin
     * factories and, in initialize2, to the OkHttp client provider shared by the mailbox API and
     * the feed manager.
     */
    private SocksModule socksModule;

    /**
     * Supplies the mailbox config and URL converter bindings. Both take a dependency-free impl
     * factory created inline in initialize2, so neither depends on other providers.
     */
    private ModularMailboxModule modularMailboxModule;

    /**
     * Its ThreadFactory is cached and passed to four bindings: the database executor service, the
     * task scheduler, the IO executor and the crypto executor service.
     */
    private DefaultThreadFactoryModule defaultThreadFactoryModule;

    /**
     * Supplies the Dns binding, built over a NoDns factory created inline. It is combined with the
     * Tor socket factory when the OkHttp client provider is built in initialize2.
     */
    private DnsModule dnsModule;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Like every module setter below, this stores the argument and returns the same Builder for
     * chaining. A null argument throws NullPointerException from checkNotNull before the
     * assignment, so a module set by an earlier call stays in place.
     */
    public Builder cleanupModule(CleanupModule cleanupModule) {
      this.cleanupModule = Preconditions.checkNotNull(cleanupModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder connectionModule(ConnectionModule connectionModule) {
      this.connectionModule = Preconditions.checkNotNull(connectionModule);
      return this;
    }

    public Builder contactModule(ContactModule contactModule) {
      this.contactModule = Preconditions.checkNotNull(contactModule);
      return this;
    }

    public Builder cryptoModule(CryptoModule cryptoModule) {
      this.cryptoModule = Preconditions.checkNotNull(cryptoModule);
      return this;
    }

    public Builder cryptoExecutorModule(CryptoExecutorModule cryptoExecutorModule) {
      this.cryptoExecutorModule = Preconditions.checkNotNull(cryptoExecutorModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder databaseExecutorModule(DatabaseExecutorModule databaseExecutorModule) {
      this.databaseExecutorModule = Preconditions.checkNotNull(databaseExecutorModule);
      return this;
    }

    public Builder eventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }

    /**
     * Sets the bramble IdentityModule. The briar one goes through the overload taking
     * org.vallavex.briar.identity.IdentityModule.
     */
    public Builder identityModule(IdentityModule identityModule) {
      this.identityModule = Preconditions.checkNotNull(identityModule);
      return this;
    }

    public Builder ioModule(IoModule ioModule) {
      this.ioModule = Preconditions.checkNotNull(ioModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped. No field stores it and build() passes nothing
     * for it, so supplying a KeyAgreementModule changes no binding in the component. A null
     * argument still throws NullPointerException.
     */
    @Deprecated
    public Builder keyAgreementModule(KeyAgreementModule keyAgreementModule) {
      Preconditions.checkNotNull(keyAgreementModule);
      return this;
    }

    public Builder lifecycleModule(LifecycleModule lifecycleModule) {
      this.lifecycleModule = Preconditions.checkNotNull(lifecycleModule);
      return this;
    }

    public Builder mailboxModule(MailboxModule mailboxModule) {
      this.mailboxModule = Preconditions.checkNotNull(mailboxModule);
      return this;
    }

    public Builder pluginModule(PluginModule pluginModule) {
      this.pluginModule = Preconditions.checkNotNull(pluginModule);
      return this;
    }

    public Builder propertiesModule(PropertiesModule propertiesModule) {
      this.propertiesModule = Preconditions.checkNotNull(propertiesModule);
      return this;
    }

    public Builder qrCodeModule(QrCodeModule qrCodeModule) {
      this.qrCodeModule = Preconditions.checkNotNull(qrCodeModule);
      return this;
    }

    public Builder recordModule(RecordModule recordModule) {
      this.recordModule = Preconditions.checkNotNull(recordModule);
      return this;
    }

    /**
     * Handled like keyAgreementModule: the ReliabilityModule is null-checked and then discarded,
     * with no field to hold it and no effect on what build() wires.
     */
    @Deprecated
    public Builder reliabilityModule(ReliabilityModule reliabilityModule) {
      Preconditions.checkNotNull(reliabilityModule);
      return this;
    }

    public Builder rendezvousModule(RendezvousModule rendezvousModule) {
      this.rendezvousModule = Preconditions.checkNotNull(rendezvousModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder syncModule(SyncModule syncModule) {
      this.syncModule = Preconditions.checkNotNull(syncModule);
      return this;
    }

    public Builder transportKeyAgreementModule(
        TransportKeyAgreementModule transportKeyAgreementModule) {
      this.transportKeyAgreementModule = Preconditions.checkNotNull(transportKeyAgreementModule);
      return this;
    }

    public Builder transportModule(TransportModule transportModule) {
      this.transportModule = Preconditions.checkNotNull(transportModule);
      return this;
    }

    public Builder validationModule(ValidationModule validationModule) {
      this.validationModule = Preconditions.checkNotNull(validationModule);
      return this;
    }

    public Builder versioningModule(VersioningModule versioningModule) {
      this.versioningModule = Preconditions.checkNotNull(versioningModule);
      return this;
    }

    public Builder attachmentModule(AttachmentModule attachmentModule) {
      this.attachmentModule = Preconditions.checkNotNull(attachmentModule);
      return this;
    }

    public Builder autoDeleteModule(AutoDeleteModule autoDeleteModule) {
      this.autoDeleteModule = Preconditions.checkNotNull(autoDeleteModule);
      return this;
    }

    public Builder avatarModule(AvatarModule avatarModule) {
      this.avatarModule = Preconditions.checkNotNull(avatarModule);
      return this;
    }

    public Builder blogModule(BlogModule blogModule) {
      this.blogModule = Preconditions.checkNotNull(blogModule);
      return this;
    }

    public Builder briarClientModule(BriarClientModule briarClientModule) {
      this.briarClientModule = Preconditions.checkNotNull(briarClientModule);
      return this;
    }

    public Builder conversationModule(ConversationModule conversationModule) {
      this.conversationModule = Preconditions.checkNotNull(conversationModule);
      return this;
    }

    public Builder feedModule(FeedModule feedModule) {
      this.feedModule = Preconditions.checkNotNull(feedModule);
      return this;
    }

    public Builder forumModule(ForumModule forumModule) {
      this.forumModule = Preconditions.checkNotNull(forumModule);
      return this;
    }

    public Builder groupInvitationModule(GroupInvitationModule groupInvitationModule) {
      this.groupInvitationModule = Preconditions.checkNotNull(groupInvitationModule);
      return this;
    }

    /**
     * Overload for the briar IdentityModule; Java picks between this and the bramble overload by
     * the argument's static type, and this one writes identityModule2. A bare null literal matches
     * both overloads and will not compile without a cast, and a cast null still throws
     * NullPointerException.
     */
    public Builder identityModule(org.vallavex.briar.identity.IdentityModule identityModule) {
      this.identityModule2 = Preconditions.checkNotNull(identityModule);
      return this;
    }

    public Builder introductionModule(IntroductionModule introductionModule) {
      this.introductionModule = Preconditions.checkNotNull(introductionModule);
      return this;
    }

    public Builder messagingModule(MessagingModule messagingModule) {
      this.messagingModule = Preconditions.checkNotNull(messagingModule);
      return this;
    }

    public Builder privateGroupModule(PrivateGroupModule privateGroupModule) {
      this.privateGroupModule = Preconditions.checkNotNull(privateGroupModule);
      return this;
    }

    public Builder sharingModule(SharingModule sharingModule) {
      this.sharingModule = Preconditions.checkNotNull(sharingModule);
      return this;
    }

    /**
     * A TestModule is null-checked and discarded in the same way as the other two deprecated
     * setters. Nothing in build() or the wiring refers to it.
     */
    @Deprecated
    public Builder testModule(TestModule testModule) {
      Preconditions.checkNotNull(testModule);
      return this;
    }

    public Builder desktopModule(DesktopModule desktopModule) {
      this.desktopModule = Preconditions.checkNotNull(desktopModule);
      return this;
    }

    /**
     * The one setter whose call is mandatory: build() runs checkBuilderRequirement on this field
     * instead of creating a default, and fails when it was never set.
     */
    public Builder desktopCoreModule(DesktopCoreModule desktopCoreModule) {
      this.desktopCoreModule = Preconditions.checkNotNull(desktopCoreModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder circumventionModule(CircumventionModule circumventionModule) {
      this.circumventionModule = Preconditions.checkNotNull(circumventionModule);
      return this;
    }

    public Builder clockModule(ClockModule clockModule) {
      this.clockModule = Preconditions.checkNotNull(clockModule);
      return this;
    }

    public Builder defaultBatteryManagerModule(
        DefaultBatteryManagerModule defaultBatteryManagerModule) {
      this.defaultBatteryManagerModule = Preconditions.checkNotNull(defaultBatteryManagerModule);
      return this;
    }

    public Builder defaultTaskSchedulerModule(
        DefaultTaskSchedulerModule defaultTaskSchedulerModule) {
      this.defaultTaskSchedulerModule = Preconditions.checkNotNull(defaultTaskSchedulerModule);
      return this;
    }

    public Builder defaultWakefulIoExecutorModule(
        DefaultWakefulIoExecutorModule defaultWakefulIoExecutorModule) {
      this.defaultWakefulIoExecutorModule = Preconditions.checkNotNull(defaultWakefulIoExecutorModule);
      return this;
    }

    public Builder desktopSecureRandomModule(
        DesktopSecureRandomModule desktopSecureRandomModule) {
      this.desktopSecureRandomModule = Preconditions.checkNotNull(desktopSecureRandomModule);
      return this;
    }

    public Builder desktopSettingsModule(DesktopSettingsModule desktopSettingsModule) {
      this.desktopSettingsModule = Preconditions.checkNotNull(desktopSettingsModule);
      return this;
    }

    public Builder javaNetworkModule(JavaNetworkModule javaNetworkModule) {
      this.javaNetworkModule = Preconditions.checkNotNull(javaNetworkModule);
      return this;
    }

    public Builder javaSystemModule(JavaSystemModule javaSystemModule) {
      this.javaSystemModule = Preconditions.checkNotNull(javaSystemModule);
      return this;
    }

    public Builder socksModule(SocksModule socksModule) {
      this.socksModule = Preconditions.checkNotNull(socksModule);
      return this;
    }

    public Builder modularMailboxModule(ModularMailboxModule modularMailboxModule) {
      this.modularMailboxModule = Preconditions.checkNotNull(modularMailboxModule);
      return this;
    }

    public Builder defaultThreadFactoryModule(
        DefaultThreadFactoryModule defaultThreadFactoryModule) {
      this.defaultThreadFactoryModule = Preconditions.checkNotNull(defaultThreadFactoryModule);
      return this;
    }

    public Builder dnsModule(DnsModule dnsModule) {
      this.dnsModule = Preconditions.checkNotNull(dnsModule);
      return this;
    }

    /**
     * Walks the module fields in a fixed order, creating each missing module with its no-argument
     * constructor and storing it back in the builder, then constructs the component. Because
     * defaults are stored, a second build() on the same builder reuses these module instances. It
     * still creates a separate component whose DoubleCheck providers cache their own objects.
     */
    public BriarDesktopApp build() {
      if (cleanupModule == null) {
        this.cleanupModule = new CleanupModule();
      }
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      if (connectionModule == null) {
        this.connectionModule = new ConnectionModule();
      }
      if (contactModule == null) {
        this.contactModule = new ContactModule();
      }
      if (cryptoModule == null) {
        this.cryptoModule = new CryptoModule();
      }
      if (cryptoExecutorModule == null) {
        this.cryptoExecutorModule = new CryptoExecutorModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (databaseExecutorModule == null) {
        this.databaseExecutorModule = new DatabaseExecutorModule();
      }
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      if (identityModule == null) {
        this.identityModule = new IdentityModule();
      }
      if (ioModule == null) {
        this.ioModule = new IoModule();
      }
      if (lifecycleModule == null) {
        this.lifecycleModule = new LifecycleModule();
      }
      if (mailboxModule == null) {
        this.mailboxModule = new MailboxModule();
      }
      if (pluginModule == null) {
        this.pluginModule = new PluginModule();
      }
      if (propertiesModule == null) {
        this.propertiesModule = new PropertiesModule();
      }
      if (qrCodeModule == null) {
        this.qrCodeModule = new QrCodeModule();
      }
      if (recordModule == null) {
        this.recordModule = new RecordModule();
      }
      if (rendezvousModule == null) {
        this.rendezvousModule = new RendezvousModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (syncModule == null) {
        this.syncModule = new SyncModule();
      }
      if (transportKeyAgreementModule == null) {
        this.transportKeyAgreementModule = new TransportKeyAgreementModule();
      }
      if (transportModule == null) {
        this.transportModule = new TransportModule();
      }
      if (validationModule == null) {
        this.validationModule = new ValidationModule();
      }
      if (versioningModule == null) {
        this.versioningModule = new VersioningModule();
      }
      if (attachmentModule == null) {
        this.attachmentModule = new AttachmentModule();
      }
      if (autoDeleteModule == null) {
        this.autoDeleteModule = new AutoDeleteModule();
      }
      if (avatarModule == null) {
        this.avatarModule = new AvatarModule();
      }
      if (blogModule == null) {
        this.blogModule = new BlogModule();
      }
      if (briarClientModule == null) {
        this.briarClientModule = new BriarClientModule();
      }
      if (conversationModule == null) {
        this.conversationModule = new ConversationModule();
      }
      if (feedModule == null) {
        this.feedModule = new FeedModule();
      }
      if (forumModule == null) {
        this.forumModule = new ForumModule();
      }
      if (groupInvitationModule == null) {
        this.groupInvitationModule = new GroupInvitationModule();
      }
      if (identityModule2 == null) {
        this.identityModule2 = new org.vallavex.briar.identity.IdentityModule();
      }
      if (introductionModule == null) {
        this.introductionModule = new IntroductionModule();
      }
      if (messagingModule == null) {
        this.messagingModule = new MessagingModule();
      }
      if (privateGroupModule == null) {
        this.privateGroupModule = new PrivateGroupModule();
      }
      if (sharingModule == null) {
        this.sharingModule = new SharingModule();
      }
      if (desktopModule == null) {
        this.desktopModule = new DesktopModule();
      }
      // checkBuilderRequirement throws IllegalStateException when DesktopCoreModule was never
      // supplied. When that happens, the defaults assigned above are already stored in the
      // builder, while the modules below are not created and no component is returned.
      Preconditions.checkBuilderRequirement(desktopCoreModule, DesktopCoreModule.class);
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (circumventionModule == null) {
        this.circumventionModule = new CircumventionModule();
      }
      if (clockModule == null) {
        this.clockModule = new ClockModule();
      }
      if (defaultBatteryManagerModule == null) {
        this.defaultBatteryManagerModule = new DefaultBatteryManagerModule();
      }
      if (defaultTaskSchedulerModule == null) {
        this.defaultTaskSchedulerModule = new DefaultTaskSchedulerModule();
      }
      if (defaultWakefulIoExecutorModule == null) {
        this.defaultWakefulIoExecutorModule = new DefaultWakefulIoExecutorModule();
      }
      if (desktopSecureRandomModule == null) {
        this.desktopSecureRandomModule = new DesktopSecureRandomModule();
      }
      if (desktopSettingsModule == null) {
        this.desktopSettingsModule = new DesktopSettingsModule();
      }
      if (javaNetworkModule == null) {
        this.javaNetworkModule = new JavaNetworkModule();
      }
      if (javaSystemModule == null) {
        this.javaSystemModule = new JavaSystemModule();
      }
      if (socksModule == null) {
        this.socksModule = new SocksModule();
      }
      if (modularMailboxModule == null) {
        this.modularMailboxModule = new ModularMailboxModule();
      }
      if (defaultThreadFactoryModule == null) {
        this.defaultThreadFactoryModule = new DefaultThreadFactoryModule();
      }
      if (dnsModule == null) {
        this.dnsModule = new DnsModule();
      }
      // Argument order must match the constructor's parameter list. Every parameter has a distinct
      // module type, including the bramble and briar IdentityModule types, so a misplaced argument
      // fails to compile rather than silently wiring the wrong module.
      return new BriarDesktopAppImpl(cleanupModule, clientModule, connectionModule, contactModule, cryptoModule, cryptoExecutorModule, dataModule, databaseModule, databaseExecutorModule, eventModule, identityModule, ioModule, lifecycleModule, mailboxModule, pluginModule, propertiesModule, qrCodeModule, recordModule, rendezvousModule, settingsModule, syncModule, transportKeyAgreementModule, transportModule, validationModule, versioningModule, attachmentModule, autoDeleteModule, avatarModule, blogModule, briarClientModule, conversationModule, feedModule, forumModule, groupInvitationModule, identityModule2, introductionModule, messagingModule, privateGroupModule, sharingModule, desktopModule, desktopCoreModule, accountModule, circumventionModule, clockModule, defaultBatteryManagerModule, defaultTaskSchedulerModule, defaultWakefulIoExecutorModule, desktopSecureRandomModule, desktopSettingsModule, javaNetworkModule, javaSystemModule, socksModule, modularMailboxModule, defaultThreadFactoryModule, dnsModule);
    }
  }

  /**
   * Implements BriarDesktopApp by holding one Provider field per binding. The constructor fills
   * the fields in three steps, and the getters and inject methods below call get() on them. Fields
   * declared between or after the methods are ordinary instance fields: each is null until the
   * line assigning it runs, and any create call that reads it earlier receives null.
   */
  private static final class BriarDesktopAppImpl implements BriarDesktopApp {
    private Provider<StreamDecrypterFactory> provideStreamDecrypterFactoryProvider;
    private Provider<StreamEncrypterFactory> provideStreamEncrypterFactoryProvider;
    private Provider<RecordReaderFactory> provideRecordReaderFactoryProvider;
    private Provider syncRecordReaderFactoryImplProvider;
    /**
     * Sync-layer record reader factory, assigned in initialize from
     * syncRecordReaderFactoryImplProvider. That impl wraps the record-layer
     * provideRecordReaderFactoryProvider declared above. The handshake and contact exchange
     * managers take the record-layer one, while the sync session factory takes this one.
     */
    private Provider<SyncRecordReaderFactory> provideRecordReaderFactoryProvider2;
    private Provider<RecordWriterFactory> provideRecordWriterFactoryProvider;
    private Provider syncRecordWriterFactoryImplProvider;
    /**
     * Sync-layer record writer factory, paired with provideRecordReaderFactoryProvider2. It wraps
     * the record-layer writer factory above and is passed only to the sync session factory.
     */
    private Provider<SyncRecordWriterFactory> provideRecordWriterFactoryProvider2;
    private Provider syncSessionFactoryImplProvider;
    private Provider handshakeCryptoImplProvider;
    private Provider provideHandshakeCryptoProvider;
    private Provider handshakeManagerImplProvider;
    private Provider transportPropertyManagerImplProvider;
    private Provider contactExchangeCryptoImplProvider;
    private Provider provideContactExchangeCryptoProvider;
    private Provider contactExchangeManagerImplProvider;
    private Provider provideTransportKeyAgreementManagerProvider;
    private Provider provideTransportKeyAgreementValidatorProvider;
    private Provider provideClientVersioningValidatorProvider;
    private Provider autoDeleteManagerImplProvider;
    private Provider provideAvatarValidatorProvider;
    private Provider avatarMessageEncoderImplProvider;
    /**
     * Avatar message encoder. Suffixes on provideMessageEncoderProvider separate five clients: no
     * suffix is transport key agreement, 2 avatar, 3 group invitation, 4 introduction and 5
     * sharing. This is the only one of them wrapped in DoubleCheck.
     */
    private Provider<AvatarMessageEncoder> provideMessageEncoderProvider2;
    private Provider<AvatarManager> provideAvatarManagerProvider;
    private Provider blogFactoryImplProvider;
    private Provider provideBlogPostValidatorProvider;
    private Provider authorManagerImplProvider;
    private Provider blogPostFactoryImplProvider;
    private Provider blogManagerImplProvider;
    private Provider messageTrackerImplProvider;
    private Provider conversationManagerImplProvider;
    private Provider feedFactoryImplProvider;
    private Provider provideFeedFactoryProvider;
    private Provider provideFeedMatcherProvider;
    private Provider feedManagerImplProvider;
    private Provider<FeedManager> provideFeedManagerProvider;
    private Provider forumFactoryImplProvider;
    private Provider forumPostFactoryImplProvider;
    private Provider<ForumPostFactory> provideForumPostFactoryProvider;
    private Provider forumManagerImplProvider;
    private Provider provideForumPostValidatorProvider;
    private Provider privateGroupFactoryImplProvider;
    /**
     * Group invitation encoder impl. The impl suffixes run one behind the binding suffixes:
     * messageEncoderImplProvider2 feeds provideMessageEncoderProvider3, 3 feeds 4 for
     * introduction, and 4 feeds 5 for sharing.
     */
    private Provider messageEncoderImplProvider2;
    private Provider provideMessageEncoderProvider3;
    private Provider provideGroupInvitationValidatorProvider;
    private Provider privateGroupManagerImplProvider;
    private Provider messageParserImplProvider;
    private Provider provideMessageParserProvider;
    /**
     * Group invitation session parser. Session parser and encoder suffixes follow one scheme: no
     * suffix is transport key agreement, 2 group invitation, 3 introduction and 4 sharing, which
     * is used by both forum and blog sharing.
     */
    private Provider provideSessionParserProvider2;
    private Provider provideSessionEncoderProvider2;
    private Provider groupMessageFactoryImplProvider;
    private Provider protocolEngineFactoryImplProvider;
    private Provider provideProtocolEngineFactoryProvider;
    private Provider groupInvitationManagerImplProvider;
    private Provider messageEncoderImplProvider3;
    /**
     * Introduction validator, cached and assigned in initialize2. Only the IntroductionModule
     * inject method reads it, forcing the validator to be built there.
     */
    private Provider provideValidatorProvider;
    private Provider blogMessageParserImplProvider;
    private Provider provideBlogMessageParserProvider;
    /**
     * Blog invitation factory, typed by blog and response. It is passed to the blog protocol
     * engine and the blog sharing manager impl, and mirrors provideForumInvitationFactoryProvider
     * on the forum side.
     */
    private Provider<InvitationFactory<Blog, BlogInvitationResponse>> provideBlogInvitationFactoryProvider;
    private Provider blogProtocolEngineImplProvider;
    private Provider provideBlogProtocolEngineProvider;
    private Provider blogSharingManagerImplProvider;
    private Provider<BlogSharingManager> provideBlogSharingManagerProvider;
    private Provider<AccountManager> provideAccountManagerProvider;
    /**
     * Single UI executor, cached. Only BriarExecutorsImpl receives it; the view models reach it
     * through the BriarExecutors binding.
     */
    private Provider<Executor> provideUiExecutorProvider;
    private Provider<BriarExecutorsImpl> briarExecutorsImplProvider;
    private Provider<BriarExecutors> provideBriarExecutorsProvider;
    private Provider<PasswordStrengthEstimator> providePasswordStrengthEstimatorProvider;
    private Provider<StartupViewModel> startupViewModelProvider;
    private Provider<MessageCounterImpl> messageCounterImplProvider;
    /**
     * Cached message counter. The sidebar view model and BriarUiImpl both receive this provider
     * and therefore the same counter object.
     */
    private Provider<MessageCounter> provideMessageCounter$briar_desktopProvider;
    private Provider<SidebarViewModel> sidebarViewModelProvider;
    private Provider<ContactListViewModel> contactListViewModelProvider;

    private Provider<AddContactViewModel> addContactViewModelProvider;
    private Provider privateMessageFactoryImplProvider;
    private Provider<PrivateMessageFactory> providePrivateMessageFactoryProvider;
    private Provider<AttachmentReaderImpl> attachmentReaderImplProvider;
    private Provider<AttachmentReader> provideAttachmentReaderProvider;
    private Provider<ImageCompressor> provideImageCompressor$briar_desktopProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<IntroductionViewModel> introductionViewModelProvider;
    /**
     * Cached CoroutineDispatcher built from the crypto executor. Four view models take it: private
     * group sharing, private group conversation, private group list and forum conversation.
     */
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
     * Raw provider of the class-to-view-model-provider map built at the end of initialize3. Its
     * only reader is the cached ViewModelFactory binding.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * Not cached: getViewModelProvider builds a new ViewModelProvider on every call, but each one
     * receives the same cached ViewModelFactory.
     */
    private Provider<ViewModelProvider> viewModelProvider;
    /**
     * The desktop attachment-media AvatarManager, written with its full name because the imported
     * AvatarManager is the briar API type held by provideAvatarManagerProvider. It is built from
     * the attachment reader and BriarExecutors, is not cached, and is passed to BriarUiImpl.
     */
    private Provider<org.vallavex.briar.desktop.attachment.media.AvatarManager> avatarManagerProvider;
    private Provider<UnencryptedSettingsReadOnly> provideUnencryptedSettingsReadOnlyProvider;
    private Provider<EncryptedSettingsReadOnly> provideEncryptedSettingsReadOnlyProvider;
    private Provider<ConfigurationImpl> configurationImplProvider;
    private Provider<Configuration> provideConfigurationProvider;
    private Provider<SoundNotificationProvider> provideSoundNotificationProvider$briar_desktopProvider;
    private Provider<BriarUiImpl> briarUiImplProvider;
    private Provider<BriarUi> provideBriarUi$briar_desktopProvider;

    /**
     * Runs the three initialize steps in a fixed order. initialize2 opens by passing
     * provideEventBusProvider and providePluginConfig$briar_desktopProvider from initialize, and
     * initialize3 opens by passing messageParserImplProvider2 from the last line of initialize2.
     * Reordering the steps would therefore capture null providers. Every step receives all 55
     * modules even though each reads only some of them.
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
      // First step: database, crypto, event bus, lifecycle, executors, network, Tor and LAN
      // plugins, keys, identity, contacts, validation, client helper, mailbox updates, stream and
      // sync factories, handshake and contact exchange.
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
      // Second step: connections, plugins, mailboxes, rendezvous, transport key agreement,
      // avatars, blogs, feeds, forums, private groups and group invitations, plus the first half
      // of the introduction wiring.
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
      // Third step: the rest of introduction, then messaging, sharing, the account manager,
      // BriarExecutors, every view model, settings and finally BriarUi, which getBriarUi returns.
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

    /**
     * Wires the lower layer in dependency order. For example, the clock feeds the scrypt KDF,
     * which together with the secure random provider feeds the crypto component. The crypto
     * component feeds the message factory, which the database needs, and the database then joins
     * the event bus, event executor and shutdown manager in the database component. Many impl
     * factories stay uncached and are passed straight to a module binding wrapped in DoubleCheck,
     * so callers share the one object that binding returns.
     */
    private void initialize(CleanupModule cleanupModuleParam, ClientModule clientModuleParam,
        ConnectionModule connectionModuleParam, ContactModule contactModuleParam,
        CryptoModule cryptoModuleParam, CryptoExecutorModule cryptoExecutorModuleParam,
        DataModule dataModuleParam, DatabaseModule databaseModuleParam,
        DatabaseExecutorModule databaseExecutorModuleParam, EventModule eventModuleParam,
        IdentityModule identityModuleParam, IoModule ioModuleParam,
        LifecycleModule lifecycleModuleParam, MailboxModule mailboxModuleParam,
        PluginModule pluginModuleParam, PropertiesModule propertiesModuleParam,
        QrCodeModule qrCodeModuleParam, RecordModule recordModuleParam,
        RendezvousModule rendezvousModuleParam, SettingsModule settingsModuleParam,
        SyncModule syncModuleParam,
        TransportKeyAgreementModule transportKeyAgreementModuleParam,
        TransportModule transportModuleParam, ValidationModule validationModuleParam,
        VersioningModule versioningModuleParam, AttachmentModule attachmentModuleParam,
        AutoDeleteModule autoDeleteModuleParam, AvatarModule avatarModuleParam,
        BlogModule blogModuleParam, BriarClientModule briarClientModuleParam,
        ConversationModule conversationModuleParam, FeedModule feedModuleParam,
        ForumModule forumModuleParam, GroupInvitationModule groupInvitationModuleParam,
        org.vallavex.briar.identity.IdentityModule identityModuleParam2,
        IntroductionModule introductionModuleParam, MessagingModule messagingModuleParam,
        PrivateGroupModule privateGroupModuleParam, SharingModule sharingModuleParam,
        DesktopModule desktopModuleParam, DesktopCoreModule desktopCoreModuleParam,
        AccountModule accountModuleParam, CircumventionModule circumventionModuleParam,
        ClockModule clockModuleParam,
        DefaultBatteryManagerModule defaultBatteryManagerModuleParam,
        DefaultTaskSchedulerModule defaultTaskSchedulerModuleParam,
        DefaultWakefulIoExecutorModule defaultWakefulIoExecutorModuleParam,
        DesktopSecureRandomModule desktopSecureRandomModuleParam,
        DesktopSettingsModule desktopSettingsModuleParam,
        JavaNetworkModule javaNetworkModuleParam, JavaSystemModule javaSystemModuleParam,
        SocksModule socksModuleParam, ModularMailboxModule modularMailboxModuleParam,
        DefaultThreadFactoryModule defaultThreadFactoryModuleParam,
        final DnsModule dnsModuleParam) {
      // Cached database config from DesktopCoreModule. Besides the database here, the account
      // manager impl in initialize3 reads it.
      this.provideDatabaseConfig$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideDatabaseConfig$briar_desktopFactory.create(desktopCoreModuleParam));
      // Cached SecureRandomProvider. Only the crypto component factory two lines down receives it.
      this.provideSecureRandomProvider = DoubleCheck.provider(DesktopSecureRandomModule_ProvideSecureRandomProviderFactory.create(desktopSecureRandomModuleParam));
      // Not cached: each get() calls the clock module method again. It is assigned this early
      // because the scrypt KDF on the next line, the database, lifecycle, cleanup, identity and
      // most client managers in every later step take it.
      this.provideClockProvider = ClockModule_ProvideClockFactory.create(clockModuleParam);
      // The scrypt KDF impl takes only the clock. It is not cached on its own, but the cached
      // crypto component on the next line receives it.
      this.scryptKdfProvider = ScryptKdf_Factory.create(provideClockProvider);
      // One crypto component for the whole graph. The message, group and author factories,
      // transport crypto, pending contacts, the Tor plugin factories and several protocol cryptos
      // all take this provider, so it must be assigned before any of them.
      this.provideCryptoComponentProvider = DoubleCheck.provider(CryptoModule_ProvideCryptoComponentFactory.create(cryptoModuleParam, provideSecureRandomProvider, scryptKdfProvider));
      this.messageFactoryImplProvider = MessageFactoryImpl_Factory.create(provideCryptoComponentProvider);
      // The message factory binding is not cached, so every get() calls the SyncModule method
      // again. The database, client helper, sync record factories and several client encoders take
      // it.
      this.provideMessageFactoryProvider = SyncModule_ProvideMessageFactoryFactory.create(syncModuleParam, messageFactoryImplProvider);
      // Cached, so the database is opened from one object. It needs the config, message factory
      // and clock assigned above.
      this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideDatabaseConfig$briar_desktopProvider, provideMessageFactoryProvider, provideClockProvider));
      // Cached event executor. The event bus impl and database component here, and later the
      // mailbox client manager and pairing task factory, all receive this one executor.
      this.provideEventExecutorProvider = DoubleCheck.provider(DesktopCoreModule_ProvideEventExecutorFactory.create(desktopCoreModuleParam));
      this.eventBusImplProvider = EventBusImpl_Factory.create(provideEventExecutorProvider);
      // One event bus for the whole graph. The EventModule binding is cached over the uncached
      // EventBusImpl factory, so every subscriber and publisher that receives this provider shares
      // the same bus.
      this.provideEventBusProvider = DoubleCheck.provider(EventModule_ProvideEventBusFactory.create(eventModuleParam, eventBusImplProvider));
      this.provideShutdownManagerProvider = DoubleCheck.provider(LifecycleModule_ProvideShutdownManagerFactory.create(lifecycleModuleParam));
      // The database component takes the database, event bus, event executor and shutdown manager,
      // which is why all four are assigned on the lines above. It is cached, and almost every
      // manager below takes it or the transaction manager derived from it.
      this.provideDatabaseComponentProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseComponentFactory.create(databaseModuleParam, provideDatabaseProvider, provideEventBusProvider, provideEventExecutorProvider, provideShutdownManagerProvider));
      this.lifecycleManagerImplProvider = LifecycleManagerImpl_Factory.create(provideDatabaseComponentProvider, provideEventBusProvider, provideClockProvider);
      // Cached lifecycle manager over the uncached impl on the line above. The executor services,
      // task scheduler, IO executor and most manager bindings in later steps take this provider.
      this.provideLifecycleManagerProvider = DoubleCheck.provider(LifecycleModule_ProvideLifecycleManagerFactory.create(lifecycleModuleParam, lifecycleManagerImplProvider));
      // Cached ThreadFactory, shared by the database executor service, task scheduler, IO executor
      // and crypto executor service.
      this.provideThreadFactoryProvider = DoubleCheck.provider(DefaultThreadFactoryModule_ProvideThreadFactoryFactory.create(defaultThreadFactoryModuleParam));
      // The database ExecutorService binding takes the lifecycle manager and thread factory. The
      // cached Executor binding on the next line is created from this service.
      this.provideDatabaseExecutorServiceProvider = DoubleCheck.provider(DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory.create(databaseExecutorModuleParam, provideLifecycleManagerProvider, provideThreadFactoryProvider));
      this.provideDatabaseExecutorProvider = DoubleCheck.provider(DatabaseExecutorModule_ProvideDatabaseExecutorFactory.create(databaseExecutorModuleParam, provideDatabaseExecutorServiceProvider));
      // Cached task scheduler, built from the lifecycle manager and thread factory. The
      // DefaultTaskSchedulerModule inject method forces it to be created.
      this.provideTaskSchedulerProvider = DoubleCheck.provider(DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory.create(defaultTaskSchedulerModuleParam, provideLifecycleManagerProvider, provideThreadFactoryProvider));
      this.cleanupManagerImplProvider = CleanupManagerImpl_Factory.create(provideDatabaseExecutorProvider, provideDatabaseComponentProvider, provideTaskSchedulerProvider, provideClockProvider);
      // The cleanup manager binding takes the lifecycle manager and event bus next to the uncached
      // impl. The impl needs the database executor, database component, task scheduler and clock
      // from above.
      this.provideCleanupManagerProvider = DoubleCheck.provider(CleanupModule_ProvideCleanupManagerFactory.create(cleanupModuleParam, provideLifecycleManagerProvider, provideEventBusProvider, cleanupManagerImplProvider));
      // Cached IO executor, the most widely passed executor here: plugins, network, mailbox,
      // feeds, polling and BriarExecutorsImpl all take it.
      this.provideIoExecutorProvider = DoubleCheck.provider(LifecycleModule_ProvideIoExecutorFactory.create(lifecycleModuleParam, provideLifecycleManagerProvider, provideThreadFactoryProvider));
      // Not cached: every get() asks the wakeful IO executor module again, handing it the cached
      // IO executor.
      this.provideWakefulIoExecutorProvider = DefaultWakefulIoExecutorModule_ProvideWakefulIoExecutorFactory.create(defaultWakefulIoExecutorModuleParam, provideIoExecutorProvider);
      this.javaNetworkManagerProvider = JavaNetworkManager_Factory.create(provideTaskSchedulerProvider, provideIoExecutorProvider, provideEventBusProvider);
      // The network manager is cached over the uncached JavaNetworkManager factory, which needs
      // the task scheduler, IO executor and event bus.
      this.provideNetworkManagerProvider = DoubleCheck.provider(JavaNetworkModule_ProvideNetworkManagerFactory.create(javaNetworkModuleParam, provideLifecycleManagerProvider, javaNetworkManagerProvider));
      this.provideLocationUtilsProvider = DoubleCheck.provider(JavaSystemModule_ProvideLocationUtilsFactory.create(javaSystemModuleParam));
      // Cached Tor SOCKS port. It goes to the socket factory on the next line and to all three Tor
      // plugin factories.
      this.provideTorSocksPort$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideTorSocksPort$briar_desktopFactory.create(desktopCoreModuleParam));
      // Not cached. Each get() builds the Tor socket factory from the port again. Besides the
      // plugins, the OkHttp client provider in initialize2 takes it.
      this.provideTorSocketFactoryProvider = SocksModule_ProvideTorSocketFactoryFactory.create(socksModuleParam, provideTorSocksPort$briar_desktopProvider);
      // Uncached backoff factory, shared by the three Tor plugin factories and the LAN TCP plugin
      // factory.
      this.provideBackoffFactoryProvider = PluginModule_ProvideBackoffFactoryFactory.create(pluginModuleParam);
      this.provideCircumventionProvider = DoubleCheck.provider(CircumventionModule_ProvideCircumventionProviderFactory.create(circumventionModuleParam));
      // The battery manager and the Tor directory on the next line are uncached, while the
      // circumvention provider above and the control port below are cached.
      this.provideBatteryManagerProvider = DefaultBatteryManagerModule_ProvideBatteryManagerFactory.create(defaultBatteryManagerModuleParam);
      this.provideTorDirectory$briar_desktopProvider = DesktopCoreModule_ProvideTorDirectory$briar_desktopFactory.create(desktopCoreModuleParam);
      this.provideTorControlPort$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideTorControlPort$briar_desktopFactory.create(desktopCoreModuleParam));
      // The Unix Tor plugin factory takes 15 providers. The Mac and Windows factories on the next
      // two lines take the same 15 in the same order, so all three are built from one set of
      // inputs.
      this.unixTorPluginFactoryProvider = UnixTorPluginFactory_Factory.create(provideIoExecutorProvider, provideEventExecutorProvider, provideWakefulIoExecutorProvider, provideNetworkManagerProvider, provideLocationUtilsProvider, provideEventBusProvider, provideTorSocketFactoryProvider, provideBackoffFactoryProvider, provideCircumventionProvider, provideBatteryManagerProvider, provideClockProvider, provideCryptoComponentProvider, provideTorDirectory$briar_desktopProvider, provideTorSocksPort$briar_desktopProvider, provideTorControlPort$briar_desktopProvider);
      this.macTorPluginFactoryProvider = MacTorPluginFactory_Factory.create(provideIoExecutorProvider, provideEventExecutorProvider, provideWakefulIoExecutorProvider, provideNetworkManagerProvider, provideLocationUtilsProvider, provideEventBusProvider, provideTorSocketFactoryProvider, provideBackoffFactoryProvider, provideCircumventionProvider, provideBatteryManagerProvider, provideClockProvider, provideCryptoComponentProvider, provideTorDirectory$briar_desktopProvider, provideTorSocksPort$briar_desktopProvider, provideTorControlPort$briar_desktopProvider);
      this.windowsTorPluginFactoryProvider = WindowsTorPluginFactory_Factory.create(provideIoExecutorProvider, provideEventExecutorProvider, provideWakefulIoExecutorProvider, provideNetworkManagerProvider, provideLocationUtilsProvider, provideEventBusProvider, provideTorSocketFactoryProvider, provideBackoffFactoryProvider, provideCircumventionProvider, provideBatteryManagerProvider, provideClockProvider, provideCryptoComponentProvider, provideTorDirectory$briar_desktopProvider, provideTorSocksPort$briar_desktopProvider, provideTorControlPort$briar_desktopProvider);
      // The LAN TCP plugin factory needs only the IO executor, wakeful IO executor, event bus and
      // backoff factory.
      this.lanTcpPluginFactoryProvider = LanTcpPluginFactory_Factory.create(provideIoExecutorProvider, provideWakefulIoExecutorProvider, provideEventBusProvider, provideBackoffFactoryProvider);
      // Plugin config over all five plugin factories. The mailbox plugin factory is created inline
      // because it takes no dependencies. Not cached: each get() calls the DesktopModule method
      // again. The key manager impl, connection registry, plugin manager, poller and transport key
      // agreement manager read it.
      this.providePluginConfig$briar_desktopProvider = DesktopModule_ProvidePluginConfig$briar_desktopFactory.create(desktopModuleParam, unixTorPluginFactoryProvider, macTorPluginFactoryProvider, windowsTorPluginFactoryProvider, lanTcpPluginFactoryProvider, MailboxPluginFactory_Factory.create());
      this.transportCryptoImplProvider = TransportCryptoImpl_Factory.create(provideCryptoComponentProvider);
      // Uncached transport crypto over the impl on the line above. Key management, handshakes,
      // stream encryption and the rendezvous poller all take it.
      this.provideTransportCryptoProvider = CryptoModule_ProvideTransportCryptoFactory.create(cryptoModuleParam, transportCryptoImplProvider);
      this.transportKeyManagerFactoryImplProvider = TransportKeyManagerFactoryImpl_Factory.create(provideDatabaseComponentProvider, provideTransportCryptoProvider, provideDatabaseExecutorProvider, provideTaskSchedulerProvider, provideClockProvider);
      // Wraps the transport key manager factory impl in the TransportModule binding. The impl
      // needs the database component, transport crypto, database executor, task scheduler and
      // clock.
      this.provideTransportKeyManagerFactoryProvider = TransportModule_ProvideTransportKeyManagerFactoryFactory.create(transportModuleParam, transportKeyManagerFactoryImplProvider);
      // The key manager impl takes the plugin config in addition to crypto and database providers,
      // so it has to follow the plugin config line.
      this.keyManagerImplProvider = KeyManagerImpl_Factory.create(provideDatabaseComponentProvider, provideDatabaseExecutorProvider, providePluginConfig$briar_desktopProvider, provideTransportCryptoProvider, provideTransportKeyManagerFactoryProvider);
      // Cached key manager, registered through the lifecycle manager and event bus providers
      // passed here. The contact manager, connection manager, transport key agreement and
      // introducee protocol engine take it.
      this.provideKeyManagerProvider = DoubleCheck.provider(TransportModule_ProvideKeyManagerFactory.create(transportModuleParam, provideLifecycleManagerProvider, provideEventBusProvider, keyManagerImplProvider));
      this.authorFactoryImplProvider = AuthorFactoryImpl_Factory.create(provideCryptoComponentProvider);
      // Uncached author factory over the crypto-backed impl. The identity manager, client helper
      // and feed factory take it.
      this.provideAuthorFactoryProvider = IdentityModule_ProvideAuthorFactoryFactory.create(identityModuleParam, authorFactoryImplProvider);
      this.identityManagerImplProvider = IdentityManagerImpl_Factory.create(provideDatabaseComponentProvider, provideCryptoComponentProvider, provideAuthorFactoryProvider, provideClockProvider);
      // Cached identity manager. The impl on the line above needs the database component, crypto
      // component, author factory and clock.
      this.provideIdentityManagerProvider = DoubleCheck.provider(IdentityModule_ProvideIdentityManagerFactory.create(identityModuleParam, provideLifecycleManagerProvider, identityManagerImplProvider));
      this.pendingContactFactoryImplProvider = PendingContactFactoryImpl_Factory.create(provideCryptoComponentProvider, provideClockProvider);
      // Pending contact factory over an impl that takes the crypto component and clock. Only the
      // contact manager impl receives it.
      this.providePendingContactFactoryProvider = ContactModule_ProvidePendingContactFactoryFactory.create(contactModuleParam, pendingContactFactoryImplProvider);
      this.contactManagerImplProvider = ContactManagerImpl_Factory.create(provideDatabaseComponentProvider, provideKeyManagerProvider, provideIdentityManagerProvider, providePendingContactFactoryProvider);
      // Cached contact manager. Its impl needs the key manager and identity manager, which is why
      // both are assigned earlier in this step.
      this.provideContactManagerProvider = DoubleCheck.provider(ContactModule_ProvideContactManagerFactory.create(contactModuleParam, provideEventBusProvider, contactManagerImplProvider));
      // Cached crypto ExecutorService. The CryptoExecutorModule inject method hands this service
      // itself, not the Executor view on the next line, to the eager singleton holder.
      this.provideCryptoExecutorServiceProvider = DoubleCheck.provider(CryptoExecutorModule_ProvideCryptoExecutorServiceFactory.create(cryptoExecutorModuleParam, provideLifecycleManagerProvider, provideThreadFactoryProvider));
      // Uncached Executor over the cached service. The validation executor and, in initialize3,
      // the crypto dispatcher take it.
      this.provideCryptoExecutorProvider = CryptoExecutorModule_ProvideCryptoExecutorFactory.create(cryptoExecutorModuleParam, provideCryptoExecutorServiceProvider);
      // The validation executor is cached over the crypto executor, so validation work runs on the
      // crypto executor service.
      this.provideValidationExecutorProvider = DoubleCheck.provider(ValidationModule_ProvideValidationExecutorFactory.create(validationModuleParam, provideCryptoExecutorProvider));
      this.validationManagerImplProvider = ValidationManagerImpl_Factory.create(provideDatabaseComponentProvider, provideDatabaseExecutorProvider, provideValidationExecutorProvider);
      // Cached validation manager. Every client validator below registers with it, and most
      // manager bindings take it as well.
      this.provideValidationManagerProvider = DoubleCheck.provider(ValidationModule_ProvideValidationManagerFactory.create(validationModuleParam, provideLifecycleManagerProvider, provideEventBusProvider, validationManagerImplProvider));
      // The BDF reader and writer factories and the metadata parser and encoder built from them on
      // the next three lines are all uncached. Each get() calls the DataModule method again.
      this.provideBdfReaderFactoryProvider = DataModule_ProvideBdfReaderFactoryFactory.create(dataModuleParam);
      this.provideBdfWriterFactoryProvider = DataModule_ProvideBdfWriterFactoryFactory.create(dataModuleParam);
      this.provideMetaDataParserProvider = DataModule_ProvideMetaDataParserFactory.create(dataModuleParam, provideBdfReaderFactoryProvider);
      this.provideMetaDataEncoderProvider = DataModule_ProvideMetaDataEncoderFactory.create(dataModuleParam, provideBdfWriterFactoryProvider);
      // The client helper impl combines eight providers: database component, message factory, both
      // BDF factories, metadata parser and encoder, crypto component and author factory.
      this.clientHelperImplProvider = ClientHelperImpl_Factory.create(provideDatabaseComponentProvider, provideMessageFactoryProvider, provideBdfReaderFactoryProvider, provideBdfWriterFactoryProvider, provideMetaDataParserProvider, provideMetaDataEncoderProvider, provideCryptoComponentProvider, provideAuthorFactoryProvider);
      // Uncached client helper binding, so getClientHelper and each injection point get the result
      // of a fresh module call. Nearly every client impl in the later steps takes it.
      this.provideClientHelperProvider = ClientModule_ProvideClientHelperFactory.create(clientModuleParam, clientHelperImplProvider);
      // Cached mailbox update validator, read only by the MailboxModule inject method.
      this.provideMailboxUpdateValidatorProvider = DoubleCheck.provider(MailboxModule_ProvideMailboxUpdateValidatorFactory.create(mailboxModuleParam, provideValidationManagerProvider, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider));
      this.groupFactoryImplProvider = GroupFactoryImpl_Factory.create(provideCryptoComponentProvider);
      // Uncached group factory. The contact group factory, auto-delete, avatar, blog, forum and
      // private group factories take it.
      this.provideGroupFactoryProvider = SyncModule_ProvideGroupFactoryFactory.create(syncModuleParam, groupFactoryImplProvider);
      this.contactGroupFactoryImplProvider = ContactGroupFactoryImpl_Factory.create(provideGroupFactoryProvider, provideClientHelperProvider);
      // Uncached contact group factory, built from the group factory and client helper. Most
      // conversation-style managers take it.
      this.provideContactGroupFactoryProvider = ClientModule_ProvideContactGroupFactoryFactory.create(clientModuleParam, contactGroupFactoryImplProvider);
      this.clientVersioningManagerImplProvider = ClientVersioningManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideContactGroupFactoryProvider, provideClockProvider);
      // Cached client versioning manager. This module factory takes the impl first, before the
      // lifecycle, contact and validation managers, unlike most bindings here, which take the impl
      // last.
      this.provideClientVersioningManagerProvider = DoubleCheck.provider(VersioningModule_ProvideClientVersioningManagerFactory.create(versioningModuleParam, clientVersioningManagerImplProvider, provideLifecycleManagerProvider, provideContactManagerProvider, provideValidationManagerProvider));
      // Uncached settings manager over the database component. The mailbox settings manager,
      // plugin manager, encrypted settings and getSettingsManager each trigger a separate module
      // call.
      this.provideSettingsManagerProvider = SettingsModule_ProvideSettingsManagerFactory.create(settingsModuleParam, provideDatabaseComponentProvider);
      this.mailboxSettingsManagerImplProvider = MailboxSettingsManagerImpl_Factory.create(provideSettingsManagerProvider);
      // Cached mailbox settings manager over the settings-backed impl. Mailbox update,
      // connectivity, client, pairing and manager bindings all take it.
      this.provideMailboxSettingsManagerProvider = DoubleCheck.provider(MailboxModule_ProvideMailboxSettingsManagerFactory.create(mailboxModuleParam, mailboxSettingsManagerImplProvider));
      // Uncached list of mailbox versions from the MailboxModule. Only the mailbox update manager
      // impl receives it.
      this.provideClientSupportsProvider = MailboxModule_ProvideClientSupportsFactory.create(mailboxModuleParam);
      this.mailboxUpdateManagerImplProvider = MailboxUpdateManagerImpl_Factory.create(provideClientSupportsProvider, provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideContactGroupFactoryProvider, provideClockProvider, provideMailboxSettingsManagerProvider, provideCryptoComponentProvider);
      // Cached mailbox update manager. The impl needs the client supports list, database
      // component, client helper, versioning, metadata parser, contact group factory, clock,
      // mailbox settings and crypto.
      this.provideMailboxUpdateManagerProvider = DoubleCheck.provider(MailboxModule_ProvideMailboxUpdateManagerFactory.create(mailboxModuleParam, provideLifecycleManagerProvider, provideValidationManagerProvider, provideContactManagerProvider, provideClientVersioningManagerProvider, provideMailboxSettingsManagerProvider, mailboxUpdateManagerImplProvider));
      // Uncached authenticated cipher. Both the stream decrypter and stream encrypter factories
      // take it.
      this.provideAuthenticatedCipherProvider = CryptoModule_ProvideAuthenticatedCipherFactory.create(cryptoModuleParam);
      this.provideStreamDecrypterFactoryProvider = CryptoModule_ProvideStreamDecrypterFactoryFactory.create(cryptoModuleParam, provideAuthenticatedCipherProvider);
      this.provideStreamReaderFactoryProvider = TransportModule_ProvideStreamReaderFactoryFactory.create(transportModuleParam, provideStreamDecrypterFactoryProvider);
      // The stream encrypter factory takes the crypto component and transport crypto as well as
      // the cipher, while the decrypter factory needs only the cipher.
      this.provideStreamEncrypterFactoryProvider = CryptoModule_ProvideStreamEncrypterFactoryFactory.create(cryptoModuleParam, provideCryptoComponentProvider, provideTransportCryptoProvider, provideAuthenticatedCipherProvider);
      this.provideStreamWriterFactoryProvider = TransportModule_ProvideStreamWriterFactoryFactory.create(transportModuleParam, provideStreamEncrypterFactoryProvider);
      this.provideRecordReaderFactoryProvider = RecordModule_ProvideRecordReaderFactoryFactory.create(recordModuleParam);
      this.syncRecordReaderFactoryImplProvider = SyncRecordReaderFactoryImpl_Factory.create(provideMessageFactoryProvider, provideRecordReaderFactoryProvider);
      // The sync record reader binding wraps an impl built from the message factory and the
      // record-layer reader factory.
      this.provideRecordReaderFactoryProvider2 = SyncModule_ProvideRecordReaderFactoryFactory.create(syncModuleParam, syncRecordReaderFactoryImplProvider);
      this.provideRecordWriterFactoryProvider = RecordModule_ProvideRecordWriterFactoryFactory.create(recordModuleParam);
      this.syncRecordWriterFactoryImplProvider = SyncRecordWriterFactoryImpl_Factory.create(provideMessageFactoryProvider, provideRecordWriterFactoryProvider);
      this.provideRecordWriterFactoryProvider2 = SyncModule_ProvideRecordWriterFactoryFactory.create(syncModuleParam, syncRecordWriterFactoryImplProvider);
      // The sync session factory impl takes the sync-layer record reader and writer factories, not
      // the record-layer ones.
      this.syncSessionFactoryImplProvider = SyncSessionFactoryImpl_Factory.create(provideDatabaseComponentProvider, provideDatabaseExecutorProvider, provideEventBusProvider, provideClockProvider, provideRecordReaderFactoryProvider2, provideRecordWriterFactoryProvider2);
      // Cached sync session factory. The connection manager impl in initialize2 takes it.
      this.provideSyncSessionFactoryProvider = DoubleCheck.provider(SyncModule_ProvideSyncSessionFactoryFactory.create(syncModuleParam, syncSessionFactoryImplProvider));
      // Uncached transaction manager derived from the database component. The handshake manager,
      // mailbox classes, BriarExecutorsImpl and most view models take it.
      this.provideTransactionManagerProvider = DatabaseModule_ProvideTransactionManagerFactory.create(databaseModuleParam, provideDatabaseComponentProvider);
      this.handshakeCryptoImplProvider = HandshakeCryptoImpl_Factory.create(provideCryptoComponentProvider);
      this.provideHandshakeCryptoProvider = ContactModule_ProvideHandshakeCryptoFactory.create(contactModuleParam, handshakeCryptoImplProvider);
      // The handshake manager impl takes the record-layer reader and writer factories directly,
      // unlike the sync session factory, which takes the sync-layer ones.
      this.handshakeManagerImplProvider = HandshakeManagerImpl_Factory.create(provideTransactionManagerProvider, provideIdentityManagerProvider, provideContactManagerProvider, provideTransportCryptoProvider, provideHandshakeCryptoProvider, provideRecordReaderFactoryProvider, provideRecordWriterFactoryProvider);
      this.provideHandshakeManagerProvider = DoubleCheck.provider(ContactModule_ProvideHandshakeManagerFactory.create(contactModuleParam, handshakeManagerImplProvider));
      this.transportPropertyManagerImplProvider = TransportPropertyManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideContactGroupFactoryProvider, provideClockProvider);
      // Cached transport property manager. The contact exchange manager, connection manager,
      // plugin manager, poller and introducee protocol engine take it, and
      // getTransportPropertyManager returns it.
      this.getTransportPropertyManagerProvider = DoubleCheck.provider(PropertiesModule_GetTransportPropertyManagerFactory.create(propertiesModuleParam, provideLifecycleManagerProvider, provideValidationManagerProvider, provideContactManagerProvider, provideClientVersioningManagerProvider, transportPropertyManagerImplProvider));
      this.contactExchangeCryptoImplProvider = ContactExchangeCryptoImpl_Factory.create(provideCryptoComponentProvider);
      this.provideContactExchangeCryptoProvider = ContactModule_ProvideContactExchangeCryptoFactory.create(contactModuleParam, contactExchangeCryptoImplProvider);
      // The contact exchange manager impl takes eleven providers, including the record-layer and
      // stream reader and writer factories, the transport property manager and the contact
      // exchange crypto.
      this.contactExchangeManagerImplProvider = ContactExchangeManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideRecordReaderFactoryProvider, provideRecordWriterFactoryProvider, provideClockProvider, provideContactManagerProvider, provideIdentityManagerProvider, getTransportPropertyManagerProvider, provideContactExchangeCryptoProvider, provideStreamReaderFactoryProvider, provideStreamWriterFactoryProvider);
      // Uncached: each get() from the connection manager calls the ContactModule method again with
      // a new impl.
      this.provideContactExchangeManagerProvider = ContactModule_ProvideContactExchangeManagerFactory.create(contactModuleParam, contactExchangeManagerImplProvider);
    }

    /**
     * Fields from here down to getTransportPropertyManagerProvider are assigned in initialize.
     * Those from connectionRegistryImplProvider down to avatarManagerImplProvider are assigned in
     * initialize2.
     */
    private Provider<DatabaseConfig> provideDatabaseConfig$briar_desktopProvider;

    /**
     * The SecureRandomProvider input to the crypto component. It is not the same binding as
     * getSecureRandomProvider, which the crypto component produces.
     */
    private Provider<SecureRandomProvider> provideSecureRandomProvider;

    private Provider<Clock> provideClockProvider;

    private Provider scryptKdfProvider;

    private Provider<CryptoComponent> provideCryptoComponentProvider;

    private Provider messageFactoryImplProvider;

    private Provider<MessageFactory> provideMessageFactoryProvider;

    private Provider provideDatabaseProvider;

    private Provider<Executor> provideEventExecutorProvider;

    private Provider eventBusImplProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<ShutdownManager> provideShutdownManagerProvider;

    private Provider<DatabaseComponent> provideDatabaseComponentProvider;

    private Provider lifecycleManagerImplProvider;

    private Provider<LifecycleManager> provideLifecycleManagerProvider;

    private Provider<ThreadFactory> provideThreadFactoryProvider;

    private Provider<ExecutorService> provideDatabaseExecutorServiceProvider;

    private Provider<Executor> provideDatabaseExecutorProvider;

    private Provider<TaskScheduler> provideTaskSchedulerProvider;

    private Provider cleanupManagerImplProvider;

    private Provider<CleanupManager> provideCleanupManagerProvider;

    private Provider<Executor> provideIoExecutorProvider;

    private Provider<Executor> provideWakefulIoExecutorProvider;

    private Provider javaNetworkManagerProvider;

    private Provider<NetworkManager> provideNetworkManagerProvider;

    private Provider<LocationUtils> provideLocationUtilsProvider;

    /**
     * Boxed SOCKS port from DesktopCoreModule, cached, shared by the socket factory and the Tor
     * plugin factories.
     */
    private Provider<Integer> provideTorSocksPort$briar_desktopProvider;

    private Provider<SocketFactory> provideTorSocketFactoryProvider;

    private Provider<BackoffFactory> provideBackoffFactoryProvider;

    private Provider<CircumventionProvider> provideCircumventionProvider;

    private Provider<BatteryManager> provideBatteryManagerProvider;

    private Provider<File> provideTorDirectory$briar_desktopProvider;

    /**
     * Boxed Tor control port from DesktopCoreModule, cached and passed only to the three Tor
     * plugin factories.
     */
    private Provider<Integer> provideTorControlPort$briar_desktopProvider;

    private Provider<UnixTorPluginFactory> unixTorPluginFactoryProvider;

    private Provider<MacTorPluginFactory> macTorPluginFactoryProvider;

    private Provider<WindowsTorPluginFactory> windowsTorPluginFactoryProvider;

    private Provider<LanTcpPluginFactory> lanTcpPluginFactoryProvider;

    private Provider<PluginConfig> providePluginConfig$briar_desktopProvider;

    private Provider transportCryptoImplProvider;

    private Provider<TransportCrypto> provideTransportCryptoProvider;

    private Provider transportKeyManagerFactoryImplProvider;

    private Provider provideTransportKeyManagerFactoryProvider;

    private Provider keyManagerImplProvider;

    private Provider<KeyManager> provideKeyManagerProvider;

    private Provider authorFactoryImplProvider;

    private Provider<AuthorFactory> provideAuthorFactoryProvider;

    private Provider identityManagerImplProvider;

    private Provider<IdentityManager> provideIdentityManagerProvider;

    private Provider pendingContactFactoryImplProvider;

    private Provider providePendingContactFactoryProvider;

    private Provider contactManagerImplProvider;

    private Provider<ContactManager> provideContactManagerProvider;

    private Provider<ExecutorService> provideCryptoExecutorServiceProvider;

    private Provider<Executor> provideCryptoExecutorProvider;

    private Provider<Executor> provideValidationExecutorProvider;

    private Provider validationManagerImplProvider;

    private Provider<ValidationManager> provideValidationManagerProvider;

    private Provider<BdfReaderFactory> provideBdfReaderFactoryProvider;

    private Provider<BdfWriterFactory> provideBdfWriterFactoryProvider;

    private Provider<MetadataParser> provideMetaDataParserProvider;

    private Provider<MetadataEncoder> provideMetaDataEncoderProvider;

    private Provider clientHelperImplProvider;

    private Provider<ClientHelper> provideClientHelperProvider;

    private Provider provideMailboxUpdateValidatorProvider;

    private Provider groupFactoryImplProvider;

    private Provider<GroupFactory> provideGroupFactoryProvider;

    private Provider contactGroupFactoryImplProvider;

    private Provider<ContactGroupFactory> provideContactGroupFactoryProvider;

    private Provider clientVersioningManagerImplProvider;

    private Provider<ClientVersioningManager> provideClientVersioningManagerProvider;

    private Provider<SettingsManager> provideSettingsManagerProvider;

    private Provider mailboxSettingsManagerImplProvider;

    private Provider<MailboxSettingsManager> provideMailboxSettingsManagerProvider;

    /**
     * Version list for mailbox update support, consumed by the mailbox update manager impl.
     */
    private Provider<List<MailboxVersion>> provideClientSupportsProvider;

    private Provider mailboxUpdateManagerImplProvider;

    private Provider<MailboxUpdateManager> provideMailboxUpdateManagerProvider;

    private Provider provideAuthenticatedCipherProvider;

    private Provider<StreamReaderFactory> provideStreamReaderFactoryProvider;

    private Provider<StreamWriterFactory> provideStreamWriterFactoryProvider;

    private Provider<SyncSessionFactory> provideSyncSessionFactoryProvider;

    private Provider<TransactionManager> provideTransactionManagerProvider;

    private Provider<HandshakeManager> provideHandshakeManagerProvider;

    private Provider<TransportPropertyManager> getTransportPropertyManagerProvider;

    private Provider<ContactExchangeManager> provideContactExchangeManagerProvider;

    /**
     * First of the fields assigned in initialize2.
     */
    private Provider connectionRegistryImplProvider;

    private Provider<ConnectionRegistry> provideConnectionRegistryProvider;

    /**
     * SecureRandom taken from the crypto component through CryptoModule, uncached. The connection
     * manager, poller, forum factory and private group factory take it.
     */
    private Provider<SecureRandom> getSecureRandomProvider;

    private Provider connectionManagerImplProvider;

    private Provider<ConnectionManager> provideConnectionManagerProvider;

    private Provider pluginManagerImplProvider;

    private Provider<PluginManager> providePluginManagerProvider;

    /**
     * Mailbox directory from DesktopCoreModule, uncached. Only the mailbox file manager impl reads
     * it.
     */
    private Provider<File> provideMailboxDirectory$briar_desktopProvider;

    private Provider mailboxFileManagerImplProvider;

    private Provider provideMailboxFileManagerProvider;

    private Provider provideMailboxConfigProvider;

    private Provider mailboxApiCallerImplProvider;

    private Provider provideMailboxApiCallerProvider;

    /**
     * Dns for the OkHttp client, built over the NoDns factory.
     */
    private Provider<Dns> provideDnsProvider;

    /**
     * Cached WeakSingletonProvider of the HTTP client, shared by the mailbox API and the feed
     * manager.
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

    /**
     * Avatar manager impl, assigned in initialize2 and reached only through the cached
     * provideAvatarManagerProvider binding.
     */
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
      // The implementation provider must be created before the scoped registry, which wraps it. It
      // reads the event bus and plugin config fields, so both must already be set.
      this.connectionRegistryImplProvider = ConnectionRegistryImpl_Factory.create(provideEventBusProvider, providePluginConfig$briar_desktopProvider);
      // Cached connection registry. The connection manager, mailbox worker factory, poller,
      // getConnectionRegistry and several view models all receive this single registry.
      this.provideConnectionRegistryProvider = DoubleCheck.provider(ConnectionModule_ProvideConnectionRegistryFactory.create(connectionModuleParam, connectionRegistryImplProvider));
      // This must run before the connection manager, poller, forum factory and private group
      // factory impls, which all take the secure random provider.
      this.getSecureRandomProvider = CryptoModule_GetSecureRandomFactory.create(cryptoModuleParam, provideCryptoComponentProvider);
      // The connection manager impl takes ten providers from both steps: the IO executor, key
      // manager, stream and sync factories, handshake and contact exchange managers, the registry,
      // transport properties and the SecureRandom just assigned.
      this.connectionManagerImplProvider = ConnectionManagerImpl_Factory.create(provideIoExecutorProvider, provideKeyManagerProvider, provideStreamReaderFactoryProvider, provideStreamWriterFactoryProvider, provideSyncSessionFactoryProvider, provideHandshakeManagerProvider, provideContactExchangeManagerProvider, provideConnectionRegistryProvider, getTransportPropertyManagerProvider, getSecureRandomProvider);
      // The connection manager needs the scoped connection registry, so the registry has to
      // come first.
      this.provideConnectionManagerProvider = ConnectionModule_ProvideConnectionManagerFactory.create(connectionModuleParam, connectionManagerImplProvider);
      // The plugin manager impl takes the plugin config and the uncached connection manager, so
      // both must be assigned before it.
      this.pluginManagerImplProvider = PluginManagerImpl_Factory.create(provideIoExecutorProvider, provideWakefulIoExecutorProvider, provideEventBusProvider, providePluginConfig$briar_desktopProvider, provideConnectionManagerProvider, provideSettingsManagerProvider, getTransportPropertyManagerProvider);
      // Cached plugin manager. The mailbox file manager, Tor reachability monitor, mailbox client
      // manager, poller, rendezvous poller, several view models and the PluginModule inject method
      // all receive this instance.
      this.providePluginManagerProvider = DoubleCheck.provider(PluginModule_ProvidePluginManagerFactory.create(pluginModuleParam, provideLifecycleManagerProvider, pluginManagerImplProvider));
      this.provideMailboxDirectory$briar_desktopProvider = DesktopCoreModule_ProvideMailboxDirectory$briar_desktopFactory.create(desktopCoreModuleParam);
      // The mailbox file manager impl needs the plugin manager, connection manager, lifecycle
      // manager, mailbox directory and event bus.
      this.mailboxFileManagerImplProvider = MailboxFileManagerImpl_Factory.create(provideIoExecutorProvider, providePluginManagerProvider, provideConnectionManagerProvider, provideLifecycleManagerProvider, provideMailboxDirectory$briar_desktopProvider, provideEventBusProvider);
      this.provideMailboxFileManagerProvider = DoubleCheck.provider(MailboxModule_ProvideMailboxFileManagerFactory.create(mailboxModuleParam, provideEventBusProvider, mailboxFileManagerImplProvider));
      // Uncached mailbox config over a dependency-free impl factory. The API caller and the Tor
      // reachability monitor take it.
      this.provideMailboxConfigProvider = ModularMailboxModule_ProvideMailboxConfigFactory.create(modularMailboxModuleParam, MailboxConfigImpl_Factory.create());
      this.mailboxApiCallerImplProvider = MailboxApiCallerImpl_Factory.create(provideTaskSchedulerProvider, provideMailboxConfigProvider, provideIoExecutorProvider);
      this.provideMailboxApiCallerProvider = MailboxModule_ProvideMailboxApiCallerFactory.create(mailboxModuleParam, mailboxApiCallerImplProvider);
      // The Dns binding is uncached; the cached OkHttp client provider captures it when first
      // built.
      this.provideDnsProvider = DnsModule_ProvideDnsFactory.create(dnsModuleParam, NoDns_Factory.create());
      // Scoped, so the mailbox API below and the feed manager further down share one
      // WeakSingletonProvider of the HTTP client.
      this.provideOkHttpClientProvider = DoubleCheck.provider(IoModule_ProvideOkHttpClientProviderFactory.create(ioModuleParam, provideTorSocketFactoryProvider, provideDnsProvider));
      this.provideUrlConverterProvider = ModularMailboxModule_ProvideUrlConverterFactory.create(modularMailboxModuleParam, UrlConverterImpl_Factory.create());
      // The mailbox API impl takes only the shared HTTP client provider and the URL converter.
      this.mailboxApiImplProvider = MailboxApiImpl_Factory.create(provideOkHttpClientProvider, provideUrlConverterProvider);
      // Uncached mailbox API. The worker factory, both connectivity checkers and, in initialize3,
      // the pairing task factory and mailbox manager take it.
      this.provideMailboxApiProvider = MailboxModule_ProvideMailboxApiFactory.create(mailboxModuleParam, mailboxApiImplProvider);
      // The worker factory impl takes ten providers, including the connection registry, API
      // caller, API, file manager and update manager.
      this.mailboxWorkerFactoryImplProvider = MailboxWorkerFactoryImpl_Factory.create(provideIoExecutorProvider, provideDatabaseComponentProvider, provideClockProvider, provideTaskSchedulerProvider, provideEventBusProvider, provideConnectionRegistryProvider, provideMailboxApiCallerProvider, provideMailboxApiProvider, provideMailboxFileManagerProvider, provideMailboxUpdateManagerProvider);
      this.provideMailboxWorkerFactoryProvider = MailboxModule_ProvideMailboxWorkerFactoryFactory.create(mailboxModuleParam, mailboxWorkerFactoryImplProvider);
      this.contactMailboxConnectivityCheckerProvider = ContactMailboxConnectivityChecker_Factory.create(provideClockProvider, provideMailboxApiCallerProvider, provideMailboxApiProvider);
      // The own-mailbox connectivity checker also takes the transaction manager and mailbox
      // settings manager, which the contact checker above does not.
      this.ownMailboxConnectivityCheckerProvider = OwnMailboxConnectivityChecker_Factory.create(provideClockProvider, provideMailboxApiCallerProvider, provideMailboxApiProvider, provideTransactionManagerProvider, provideMailboxSettingsManagerProvider);
      // This needs both connectivity checkers and the worker factory assigned above.
      this.mailboxClientFactoryImplProvider = MailboxClientFactoryImpl_Factory.create(provideMailboxWorkerFactoryProvider, provideTaskSchedulerProvider, provideIoExecutorProvider, contactMailboxConnectivityCheckerProvider, ownMailboxConnectivityCheckerProvider);
      // Uncached mailbox client factory; only the mailbox client manager binding receives it.
      this.provideMailboxClientFactoryProvider = MailboxModule_ProvideMailboxClientFactoryFactory.create(mailboxModuleParam, mailboxClientFactoryImplProvider);
      // Reads the mailbox config and plugin manager, so it must follow both of their bindings.
      this.torReachabilityMonitorImplProvider = TorReachabilityMonitorImpl_Factory.create(provideIoExecutorProvider, provideTaskSchedulerProvider, provideMailboxConfigProvider, providePluginManagerProvider, provideEventBusProvider);
      // Cached Tor reachability monitor, passed only to the mailbox client manager.
      this.provideTorReachabilityMonitorProvider = DoubleCheck.provider(MailboxModule_ProvideTorReachabilityMonitorFactory.create(mailboxModuleParam, torReachabilityMonitorImplProvider));
      // Scoped. This is the only consumer of the event executor in this step, and it also takes
      // the database executor. It must follow the client factory and monitor bindings.
      this.provideMailboxClientManagerProvider = DoubleCheck.provider(MailboxModule_ProvideMailboxClientManagerFactory.create(mailboxModuleParam, provideEventExecutorProvider, provideDatabaseExecutorProvider, provideTransactionManagerProvider, provideContactManagerProvider, providePluginManagerProvider, provideMailboxSettingsManagerProvider, provideMailboxUpdateManagerProvider, provideMailboxClientFactoryProvider, provideTorReachabilityMonitorProvider, provideLifecycleManagerProvider, provideEventBusProvider));
      // The poller impl takes nine providers, including the connection manager, registry, plugin
      // manager, transport properties and the SecureRandom from the top of this step.
      this.pollerImplProvider = PollerImpl_Factory.create(provideIoExecutorProvider, provideWakefulIoExecutorProvider, provideTaskSchedulerProvider, provideConnectionManagerProvider, provideConnectionRegistryProvider, providePluginManagerProvider, getTransportPropertyManagerProvider, getSecureRandomProvider, provideClockProvider);
      // Cached poller binding, which also takes the plugin config and event bus. Only the
      // PluginModule inject method reads it.
      this.providePollerProvider = DoubleCheck.provider(PluginModule_ProvidePollerFactory.create(pluginModuleParam, providePluginConfig$briar_desktopProvider, provideEventBusProvider, pollerImplProvider));
      // Cached transport property validator, read only by the PropertiesModule inject method.
      this.getValidatorProvider = DoubleCheck.provider(PropertiesModule_GetValidatorFactory.create(propertiesModuleParam, provideValidationManagerProvider, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider));
      this.rendezvousCryptoImplProvider = RendezvousCryptoImpl_Factory.create(provideCryptoComponentProvider);
      this.provideRendezvousCryptoProvider = RendezvousModule_ProvideRendezvousCryptoFactory.create(rendezvousModuleParam, rendezvousCryptoImplProvider);
      // This needs the rendezvous crypto above as well as the plugin and connection
      // managers.
      this.rendezvousPollerImplProvider = RendezvousPollerImpl_Factory.create(provideIoExecutorProvider, provideTaskSchedulerProvider, provideDatabaseComponentProvider, provideIdentityManagerProvider, provideTransportCryptoProvider, provideRendezvousCryptoProvider, providePluginManagerProvider, provideConnectionManagerProvider, provideEventBusProvider, provideClockProvider);
      // Cached rendezvous poller, registered through the lifecycle manager and event bus passed
      // here and forced by the RendezvousModule inject method.
      this.provideRendezvousPollerProvider = DoubleCheck.provider(RendezvousModule_ProvideRendezvousPollerFactory.create(rendezvousModuleParam, provideLifecycleManagerProvider, provideEventBusProvider, rendezvousPollerImplProvider));
      this.messageEncoderImplProvider = MessageEncoderImpl_Factory.create(provideClientHelperProvider, provideClockProvider);
      // Uncached transport key agreement message encoder. The manager impl and the validator below
      // both take it.
      this.provideMessageEncoderProvider = TransportKeyAgreementModule_ProvideMessageEncoderFactory.create(transportKeyAgreementModuleParam, messageEncoderImplProvider);
      // The transport key agreement session encoder takes no dependencies. It is a different type
      // from the group invitation session encoder further down.
      this.provideSessionEncoderProvider = TransportKeyAgreementModule_ProvideSessionEncoderFactory.create(transportKeyAgreementModuleParam, SessionEncoderImpl_Factory.create());
      this.transportKeyAgreementCryptoImplProvider = TransportKeyAgreementCryptoImpl_Factory.create(provideCryptoComponentProvider);
      // Uncached transport key agreement crypto. The session parser impl and the manager impl take
      // it.
      this.provideTransportKeyAgreementCryptoProvider = TransportKeyAgreementModule_ProvideTransportKeyAgreementCryptoFactory.create(transportKeyAgreementModuleParam, transportKeyAgreementCryptoImplProvider);
      // The session parser needs the key agreement crypto above, so the order of these two
      // lines matters.
      this.sessionParserImplProvider = SessionParserImpl_Factory.create(provideTransportKeyAgreementCryptoProvider);
      // Session parser binding for transport key agreement, built over the crypto-backed impl.
      this.provideSessionParserProvider = TransportKeyAgreementModule_ProvideSessionParserFactory.create(transportKeyAgreementModuleParam, sessionParserImplProvider);
      // This takes the unsuffixed message, session encoder and session parser providers assigned
      // above.
      this.transportKeyAgreementManagerImplProvider = TransportKeyAgreementManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideMetaDataParserProvider, provideContactGroupFactoryProvider, provideClientVersioningManagerProvider, provideIdentityManagerProvider, provideKeyManagerProvider, provideMessageEncoderProvider, provideSessionEncoderProvider, provideSessionParserProvider, provideTransportKeyAgreementCryptoProvider, providePluginConfig$briar_desktopProvider);
      // Cached transport key agreement manager. The binding takes the lifecycle, validation,
      // contact and versioning managers alongside the impl.
      this.provideTransportKeyAgreementManagerProvider = DoubleCheck.provider(TransportKeyAgreementModule_ProvideTransportKeyAgreementManagerFactory.create(transportKeyAgreementModuleParam, provideLifecycleManagerProvider, provideValidationManagerProvider, provideContactManagerProvider, provideClientVersioningManagerProvider, transportKeyAgreementManagerImplProvider));
      // Cached transport key agreement validator. It takes the same unsuffixed message encoder as
      // the manager impl.
      this.provideTransportKeyAgreementValidatorProvider = DoubleCheck.provider(TransportKeyAgreementModule_ProvideTransportKeyAgreementValidatorFactory.create(transportKeyAgreementModuleParam, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, provideMessageEncoderProvider, provideValidationManagerProvider));
      // Cached client versioning validator, read by the VersioningModule inject method before it
      // reads the versioning manager.
      this.provideClientVersioningValidatorProvider = DoubleCheck.provider(VersioningModule_ProvideClientVersioningValidatorFactory.create(versioningModuleParam, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, provideValidationManagerProvider));
      // The auto-delete impl needs the database component, client helper, group factory and
      // contact group factory.
      this.autoDeleteManagerImplProvider = AutoDeleteManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideGroupFactoryProvider, provideContactGroupFactoryProvider);
      // Scoped. The group invitation protocol engine factory further down needs this.
      this.provideAutoDeleteManagerProvider = DoubleCheck.provider(AutoDeleteModule_ProvideAutoDeleteManagerFactory.create(autoDeleteModuleParam, provideLifecycleManagerProvider, provideContactManagerProvider, autoDeleteManagerImplProvider));
      // Cached avatar validator, read by the AvatarModule inject method.
      this.provideAvatarValidatorProvider = DoubleCheck.provider(AvatarModule_ProvideAvatarValidatorFactory.create(avatarModuleParam, provideValidationManagerProvider, provideBdfReaderFactoryProvider, provideMetaDataEncoderProvider, provideClockProvider));
      this.avatarMessageEncoderImplProvider = AvatarMessageEncoderImpl_Factory.create(provideClientHelperProvider, provideClockProvider);
      // Avatar message encoder, cached unlike the other client encoders. The avatar manager impl
      // on the next line takes it.
      this.provideMessageEncoderProvider2 = DoubleCheck.provider(AvatarModule_ProvideMessageEncoderFactory.create(avatarModuleParam, avatarMessageEncoderImplProvider));
      // The avatar manager impl takes seven providers, including identity, versioning and the
      // cached avatar encoder above.
      this.avatarManagerImplProvider = AvatarManagerImpl_Factory.create(provideDatabaseComponentProvider, provideIdentityManagerProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideGroupFactoryProvider, provideMessageEncoderProvider2);
      // This must come before the author manager impl, because it takes the avatar manager.
      this.provideAvatarManagerProvider = DoubleCheck.provider(AvatarModule_ProvideAvatarManagerFactory.create(avatarModuleParam, provideLifecycleManagerProvider, provideContactManagerProvider, provideValidationManagerProvider, provideClientVersioningManagerProvider, avatarManagerImplProvider));
      // The blog factory impl takes the group factory and client helper.
      this.blogFactoryImplProvider = BlogFactoryImpl_Factory.create(provideGroupFactoryProvider, provideClientHelperProvider);
      // Uncached blog factory. The blog post validator, blog manager, feed factory, blog sharing
      // validator, blog message parser and getBlogFactory take it.
      this.provideBlogFactoryProvider = BlogModule_ProvideBlogFactoryFactory.create(blogModuleParam, blogFactoryImplProvider);
      // Cached desktop feature flags. The FeatureFlags binding below is derived from it, and the
      // conversation view model and configuration take it directly.
      this.provideDesktopFeatureFlags$briar_desktopProvider = DoubleCheck.provider(DesktopModule_ProvideDesktopFeatureFlags$briar_desktopFactory.create(desktopModuleParam));
      // This must be set before the blog post validator on the next line. The blog, feed, forum,
      // private group and group invitation bindings all take it.
      this.provideFeatureFlags$briar_desktopProvider = DesktopModule_ProvideFeatureFlags$briar_desktopFactory.create(desktopModuleParam, provideDesktopFeatureFlags$briar_desktopProvider);
      this.provideBlogPostValidatorProvider = DoubleCheck.provider(BlogModule_ProvideBlogPostValidatorFactory.create(blogModuleParam, provideValidationManagerProvider, provideGroupFactoryProvider, provideMessageFactoryProvider, provideBlogFactoryProvider, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, provideFeatureFlags$briar_desktopProvider));
      // The author manager impl depends on the cached avatar manager as well as the database
      // component and identity manager.
      this.authorManagerImplProvider = AuthorManagerImpl_Factory.create(provideDatabaseComponentProvider, provideIdentityManagerProvider, provideAvatarManagerProvider);
      // Cached author manager, built through identityModuleParam2, the briar IdentityModule. This
      // is the only binding in the graph that uses that module.
      this.provideAuthorManagerProvider = DoubleCheck.provider(IdentityModule_ProvideAuthorManagerFactory.create(identityModuleParam2, authorManagerImplProvider));
      this.blogPostFactoryImplProvider = BlogPostFactoryImpl_Factory.create(provideClientHelperProvider, provideClockProvider);
      // Uncached blog post factory. The blog manager, feed manager and feed view model take it.
      this.provideBlogPostFactoryProvider = BlogModule_ProvideBlogPostFactoryFactory.create(blogModuleParam, blogPostFactoryImplProvider);
      // This needs the scoped author manager and both blog factories. The feed manager
      // later takes this blog manager.
      this.blogManagerImplProvider = BlogManagerImpl_Factory.create(provideDatabaseComponentProvider, provideIdentityManagerProvider, provideAuthorManagerProvider, provideClientHelperProvider, provideMetaDataParserProvider, provideBlogFactoryProvider, provideBlogPostFactoryProvider);
      // Cached blog manager, with the impl passed first. The feed manager, blog protocol engine,
      // blog sharing manager, message counter, blog sharing and feed view models take it.
      this.provideBlogManagerProvider = DoubleCheck.provider(BlogModule_ProvideBlogManagerFactory.create(blogModuleParam, blogManagerImplProvider, provideLifecycleManagerProvider, provideContactManagerProvider, provideValidationManagerProvider, provideFeatureFlags$briar_desktopProvider));
      this.messageTrackerImplProvider = MessageTrackerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClockProvider);
      // Uncached message tracker over the impl above. The conversation, forum, private group,
      // group invitation, introduction, messaging and sharing managers take it.
      this.provideMessageTrackerProvider = BriarClientModule_ProvideMessageTrackerFactory.create(briarClientModuleParam, messageTrackerImplProvider);
      this.conversationManagerImplProvider = ConversationManagerImpl_Factory.create(provideDatabaseComponentProvider, provideMessageTrackerProvider, provideClockProvider, provideClientHelperProvider);
      // Cached conversation manager. The later protocol engines, sharing managers and most view
      // models take it.
      this.provideConversationManagerProvider = DoubleCheck.provider(ConversationModule_ProvideConversationManagerFactory.create(conversationModuleParam, conversationManagerImplProvider));
      // The feed factory reuses the blog factory bound above.
      this.feedFactoryImplProvider = FeedFactoryImpl_Factory.create(provideAuthorFactoryProvider, provideBlogFactoryProvider, provideClientHelperProvider, provideClockProvider);
      this.provideFeedFactoryProvider = FeedModule_ProvideFeedFactoryFactory.create(feedModuleParam, feedFactoryImplProvider);
      // Feed matcher over a dependency-free impl factory created inline, uncached.
      this.provideFeedMatcherProvider = FeedModule_ProvideFeedMatcherFactory.create(feedModuleParam, FeedMatcherImpl_Factory.create());
      // The feed manager impl takes eleven providers, including the cached blog manager and the
      // same OkHttp client provider the mailbox API uses.
      this.feedManagerImplProvider = FeedManagerImpl_Factory.create(provideTaskSchedulerProvider, provideIoExecutorProvider, provideDatabaseComponentProvider, provideContactGroupFactoryProvider, provideClientHelperProvider, provideBlogManagerProvider, provideBlogPostFactoryProvider, provideFeedFactoryProvider, provideFeedMatcherProvider, provideOkHttpClientProvider, provideClockProvider);
      // Cached feed manager. Besides getFeedManager, the FeedModule inject method forces it to be
      // built.
      this.provideFeedManagerProvider = DoubleCheck.provider(FeedModule_ProvideFeedManagerFactory.create(feedModuleParam, feedManagerImplProvider, provideLifecycleManagerProvider, provideEventBusProvider, provideBlogManagerProvider, provideFeatureFlags$briar_desktopProvider));
      // Forum groups are created with the secure random provider from the start of this step.
      this.forumFactoryImplProvider = ForumFactoryImpl_Factory.create(provideGroupFactoryProvider, provideClientHelperProvider, getSecureRandomProvider);
      // Uncached forum factory. The forum manager, forum sharing validator and forum message
      // parser take it.
      this.provideForumFactoryProvider = ForumModule_ProvideForumFactoryFactory.create(forumModuleParam, forumFactoryImplProvider);
      this.forumPostFactoryImplProvider = ForumPostFactoryImpl_Factory.create(provideClientHelperProvider);
      // Uncached forum post factory built from the client helper. The forum manager impl takes it.
      this.provideForumPostFactoryProvider = ForumModule_ProvideForumPostFactoryFactory.create(forumModuleParam, forumPostFactoryImplProvider);
      this.forumManagerImplProvider = ForumManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideMetaDataParserProvider, provideAuthorManagerProvider, provideForumFactoryProvider, provideForumPostFactoryProvider, provideMessageTrackerProvider);
      // Cached forum manager. The forum protocol engine, forum sharing manager, message counter,
      // forum view models and ForumModule inject method read it.
      this.provideForumManagerProvider = DoubleCheck.provider(ForumModule_ProvideForumManagerFactory.create(forumModuleParam, forumManagerImplProvider, provideValidationManagerProvider, provideFeatureFlags$briar_desktopProvider));
      // Cached forum post validator, read by the ForumModule inject method.
      this.provideForumPostValidatorProvider = DoubleCheck.provider(ForumModule_ProvideForumPostValidatorFactory.create(forumModuleParam, provideValidationManagerProvider, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, provideFeatureFlags$briar_desktopProvider));
      this.privateGroupFactoryImplProvider = PrivateGroupFactoryImpl_Factory.create(provideGroupFactoryProvider, provideClientHelperProvider, getSecureRandomProvider);
      // Uncached private group factory. The group invitation validator, group manager, protocol
      // engine factory, message parser, group message validator, group list view model and
      // getPrivateGroupFactory take it.
      this.providePrivateGroupFactoryProvider = PrivateGroupModule_ProvidePrivateGroupFactoryFactory.create(privateGroupModuleParam, privateGroupFactoryImplProvider);
      // Fully qualified because the transport key agreement MessageEncoderImpl_Factory is already
      // imported. The same applies to the other qualified factories below.
      this.messageEncoderImplProvider2 = org.vallavex.briar.privategroup.invitation.MessageEncoderImpl_Factory.create(provideClientHelperProvider, provideMessageFactoryProvider);
      // This is the group invitation encoder, suffix 3. The validator on the next line and the
      // protocol engine factory further down use it.
      this.provideMessageEncoderProvider3 = GroupInvitationModule_ProvideMessageEncoderFactory.create(groupInvitationModuleParam, messageEncoderImplProvider2);
      // Cached group invitation validator, built with the private group factory and the group
      // invitation encoder binding assigned above.
      this.provideGroupInvitationValidatorProvider = DoubleCheck.provider(GroupInvitationModule_ProvideGroupInvitationValidatorFactory.create(groupInvitationModuleParam, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, providePrivateGroupFactoryProvider, provideMessageEncoderProvider3, provideValidationManagerProvider, provideFeatureFlags$briar_desktopProvider));
      // The private group manager impl takes eight providers, including the contact, identity and
      // author managers and the message tracker.
      this.privateGroupManagerImplProvider = PrivateGroupManagerImpl_Factory.create(provideClientHelperProvider, provideMetaDataParserProvider, provideDatabaseComponentProvider, providePrivateGroupFactoryProvider, provideContactManagerProvider, provideIdentityManagerProvider, provideAuthorManagerProvider, provideMessageTrackerProvider);
      // The group manager must be assigned before the protocol engine factory and the invitation
      // manager impl, which both take it.
      this.provideGroupManagerProvider = DoubleCheck.provider(PrivateGroupModule_ProvideGroupManagerFactory.create(privateGroupModuleParam, privateGroupManagerImplProvider, provideValidationManagerProvider, provideFeatureFlags$briar_desktopProvider));
      // MessageParserImpl_Factory here is the imported private group invitation one. The
      // introduction parser on the last line of this step needs its full name.
      this.messageParserImplProvider = MessageParserImpl_Factory.create(providePrivateGroupFactoryProvider, provideClientHelperProvider);
      this.provideMessageParserProvider = GroupInvitationModule_ProvideMessageParserFactory.create(groupInvitationModuleParam, messageParserImplProvider);
      // Group invitation session parser and encoder come from dependency-free impl factories
      // created inline, unlike the introduction ones, which take the client helper.
      this.provideSessionParserProvider2 = GroupInvitationModule_ProvideSessionParserFactory.create(groupInvitationModuleParam, org.vallavex.briar.privategroup.invitation.SessionParserImpl_Factory.create());
      this.provideSessionEncoderProvider2 = GroupInvitationModule_ProvideSessionEncoderFactory.create(groupInvitationModuleParam, org.vallavex.briar.privategroup.invitation.SessionEncoderImpl_Factory.create());
      this.groupMessageFactoryImplProvider = GroupMessageFactoryImpl_Factory.create(provideClientHelperProvider);
      // Uncached group message factory. The protocol engine factory, both private group view
      // models and the list view model take it.
      this.provideGroupMessageFactoryProvider = PrivateGroupModule_ProvideGroupMessageFactoryFactory.create(privateGroupModuleParam, groupMessageFactoryImplProvider);
      // The protocol engine factory impl takes twelve providers, including the cached group
      // manager, the group invitation encoder and parser, and the auto-delete manager.
      this.protocolEngineFactoryImplProvider = ProtocolEngineFactoryImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideGroupManagerProvider, providePrivateGroupFactoryProvider, provideGroupMessageFactoryProvider, provideIdentityManagerProvider, provideMessageParserProvider, provideMessageEncoderProvider3, provideAutoDeleteManagerProvider, provideConversationManagerProvider, provideClockProvider);
      this.provideProtocolEngineFactoryProvider = GroupInvitationModule_ProvideProtocolEngineFactoryFactory.create(groupInvitationModuleParam, protocolEngineFactoryImplProvider);
      // The group invitation manager impl takes twelve providers, finishing with the group
      // invitation parser, session parser and encoder, and the protocol engine factory.
      this.groupInvitationManagerImplProvider = GroupInvitationManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideMessageTrackerProvider, provideContactGroupFactoryProvider, providePrivateGroupFactoryProvider, provideGroupManagerProvider, provideMessageParserProvider, provideSessionParserProvider2, provideSessionEncoderProvider2, provideProtocolEngineFactoryProvider);
      // Cached group invitation manager. The binding also takes the cleanup manager and feature
      // flags. The conversation and private group sharing view models read it.
      this.provideGroupInvitationManagerProvider = DoubleCheck.provider(GroupInvitationModule_ProvideGroupInvitationManagerFactory.create(groupInvitationModuleParam, groupInvitationManagerImplProvider, provideLifecycleManagerProvider, provideValidationManagerProvider, provideContactManagerProvider, provideGroupManagerProvider, provideConversationManagerProvider, provideClientVersioningManagerProvider, provideCleanupManagerProvider, provideFeatureFlags$briar_desktopProvider));
      this.messageEncoderImplProvider3 = org.vallavex.briar.introduction.MessageEncoderImpl_Factory.create(provideClientHelperProvider, provideMessageFactoryProvider);
      // Uncached introduction encoder binding. The introduction validator and both introduction
      // protocol engines take it.
      this.provideMessageEncoderProvider4 = IntroductionModule_ProvideMessageEncoderFactory.create(introductionModuleParam, messageEncoderImplProvider3);
      // Cached introduction validator, read by the IntroductionModule inject method.
      this.provideValidatorProvider = DoubleCheck.provider(IntroductionModule_ProvideValidatorFactory.create(introductionModuleParam, provideValidationManagerProvider, provideMessageEncoderProvider4, provideMetaDataEncoderProvider, provideClientHelperProvider, provideClockProvider));
      // Last line of this step. Its provider is wrapped by the introduction message parser binding
      // on the first line of initialize3, which is why that step must run after this one.
      this.messageParserImplProvider2 = org.vallavex.briar.introduction.MessageParserImpl_Factory.create(provideClientHelperProvider);
    }

    /**
     * Fields from here through messageParserImplProvider2 are assigned in initialize2. The rest of
     * this block is assigned in initialize3.
     */
    private Provider<AutoDeleteManager> provideAutoDeleteManagerProvider;

    private Provider<BlogFactory> provideBlogFactoryProvider;

    private Provider<DesktopFeatureFlags> provideDesktopFeatureFlags$briar_desktopProvider;

    /**
     * FeatureFlags derived from the cached desktop flags, itself uncached. Validators, managers
     * and the configuration take it.
     */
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

    /**
     * First field assigned in initialize3: the introduction message parser binding.
     */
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

    /**
     * Forum invitation factory, typed by forum and response, mirroring the blog one. The forum
     * protocol engine and forum sharing manager take it.
     */
    private Provider<InvitationFactory<Forum, ForumInvitationResponse>> provideForumInvitationFactoryProvider;

    private Provider forumProtocolEngineImplProvider;

    private Provider provideForumProtocolEngineProvider;

    private Provider forumSharingManagerImplProvider;

    private Provider<ForumSharingManager> provideForumSharingManagerProvider;

    /**
     * Account manager impl, built from the database config, crypto component and identity manager
     * and reached only through the cached account manager binding.
     */
    private Provider accountManagerImplProvider;

    /**
     * Third step. It reads providers from both earlier steps: for example, introduction bindings
     * capture the message tracker, author manager and introduction encoder from initialize2. Later
     * lines capture the view models' providers, so each view model must be assigned before the map
     * and before any view model that takes it. The step ends with BriarUi, whose cached binding is
     * what getBriarUi returns.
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
      // Wraps messageParserImplProvider2, set on the last line of initialize2. Both introduction
      // protocol engines and the introduction manager impl take this parser binding.
      this.provideMessageParserProvider2 = IntroductionModule_ProvideMessageParserFactory.create(introductionModuleParam, messageParserImplProvider2);
      this.sessionEncoderImplProvider = org.vallavex.briar.introduction.SessionEncoderImpl_Factory.create(provideClientHelperProvider);
      // Introduction session encoder and parser impls take the client helper. Their bindings here
      // and two lines down are uncached.
      this.provideSessionEncoderProvider3 = IntroductionModule_ProvideSessionEncoderFactory.create(introductionModuleParam, sessionEncoderImplProvider);
      this.sessionParserImplProvider2 = org.vallavex.briar.introduction.SessionParserImpl_Factory.create(provideClientHelperProvider);
      this.provideSessionParserProvider3 = IntroductionModule_ProvideSessionParserFactory.create(introductionModuleParam, sessionParserImplProvider2);
      // Introducer protocol engine, uncached, taking thirteen providers including the introduction
      // parser and encoder, auto-delete and conversation managers.
      this.introducerProtocolEngineProvider = IntroducerProtocolEngine_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideContactManagerProvider, provideContactGroupFactoryProvider, provideMessageTrackerProvider, provideIdentityManagerProvider, provideAuthorManagerProvider, provideMessageParserProvider2, provideMessageEncoderProvider4, provideClientVersioningManagerProvider, provideAutoDeleteManagerProvider, provideConversationManagerProvider, provideClockProvider);
      this.introductionCryptoImplProvider = IntroductionCryptoImpl_Factory.create(provideCryptoComponentProvider, provideClientHelperProvider);
      // Uncached introduction crypto over an impl built from the crypto component and client
      // helper. The introducee engine and the introduction manager impl take it.
      this.provideIntroductionCryptoProvider = IntroductionModule_ProvideIntroductionCryptoFactory.create(introductionModuleParam, introductionCryptoImplProvider);
      // The introducee engine takes sixteen providers: the introducer's set plus introduction
      // crypto, key manager and transport property manager.
      this.introduceeProtocolEngineProvider = IntroduceeProtocolEngine_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideContactManagerProvider, provideContactGroupFactoryProvider, provideMessageTrackerProvider, provideIdentityManagerProvider, provideAuthorManagerProvider, provideMessageParserProvider2, provideMessageEncoderProvider4, provideIntroductionCryptoProvider, provideKeyManagerProvider, getTransportPropertyManagerProvider, provideClientVersioningManagerProvider, provideAutoDeleteManagerProvider, provideConversationManagerProvider, provideClockProvider);
      // The manager impl takes both engine providers plus the session encoder and parser, so those
      // bindings must run first. This provider is not cached: each get() builds a separate manager.
      this.introductionManagerImplProvider = IntroductionManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideMessageTrackerProvider, provideContactGroupFactoryProvider, provideContactManagerProvider, provideMessageParserProvider2, provideSessionEncoderProvider3, provideSessionParserProvider3, introducerProtocolEngineProvider, introduceeProtocolEngineProvider, provideIntroductionCryptoProvider, provideIdentityManagerProvider, provideAuthorManagerProvider);
      // Cached introduction manager. getIntroductionManager, the IntroductionModule inject method
      // and the conversation and introduction view models read it.
      this.provideIntroductionManagerProvider = DoubleCheck.provider(IntroductionModule_ProvideIntroductionManagerFactory.create(introductionModuleParam, provideLifecycleManagerProvider, provideContactManagerProvider, provideValidationManagerProvider, provideConversationManagerProvider, provideClientVersioningManagerProvider, introductionManagerImplProvider, provideCleanupManagerProvider));
      // The messaging manager impl takes eight providers, including the conversation manager,
      // message tracker and auto-delete manager.
      this.messagingManagerImplProvider = MessagingManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideConversationManagerProvider, provideMessageTrackerProvider, provideContactGroupFactoryProvider, provideAutoDeleteManagerProvider);
      // Same pattern as the introduction manager: the unscoped impl above is reached once
      // through this cached binding. The feature flags provider is read here, not set, so it comes
      // from an earlier step.
      this.getMessagingManagerProvider = DoubleCheck.provider(MessagingModule_GetMessagingManagerFactory.create(messagingModuleParam, provideLifecycleManagerProvider, provideContactManagerProvider, provideValidationManagerProvider, provideConversationManagerProvider, provideClientVersioningManagerProvider, provideCleanupManagerProvider, provideFeatureFlags$briar_desktopProvider, messagingManagerImplProvider));
      // Cached private message validator, read by the MessagingModule inject method after the
      // messaging manager.
      this.getValidatorProvider2 = DoubleCheck.provider(MessagingModule_GetValidatorFactory.create(messagingModuleParam, provideValidationManagerProvider, provideBdfReaderFactoryProvider, provideMetaDataEncoderProvider, provideClockProvider));
      this.groupInvitationFactoryImplProvider = GroupInvitationFactoryImpl_Factory.create(provideContactGroupFactoryProvider, provideClientHelperProvider);
      // The group invitation factory is not cached, and each get() builds a new one. It must be
      // set before the group message validator and the private group sharing view model
      // below.
      this.provideGroupInvitationFactoryProvider = GroupInvitationModule_ProvideGroupInvitationFactoryFactory.create(groupInvitationModuleParam, groupInvitationFactoryImplProvider);
      // Cached group message validator. It captures the uncached group invitation factory
      // provider, not one factory instance.
      this.provideGroupMessageValidatorProvider = DoubleCheck.provider(PrivateGroupModule_ProvideGroupMessageValidatorFactory.create(privateGroupModuleParam, providePrivateGroupFactoryProvider, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, provideGroupInvitationFactoryProvider, provideValidationManagerProvider, provideFeatureFlags$briar_desktopProvider));
      // One encoder binding is shared by the forum and blog sides. Both sharing validators and
      // both protocol engines take provideMessageEncoderProvider5, so it must precede
      // all four.
      this.messageEncoderImplProvider4 = org.vallavex.briar.sharing.MessageEncoderImpl_Factory.create(provideClientHelperProvider, provideMessageFactoryProvider);
      // Uncached sharing encoder binding over the sharing impl built from the client helper and
      // message factory.
      this.provideMessageEncoderProvider5 = SharingModule_ProvideMessageEncoderFactory.create(sharingModuleParam, messageEncoderImplProvider4);
      // The blog and forum sharing validators take the same arguments in the same order, except
      // that this one takes the blog factory where the next takes the forum factory.
      this.provideBlogSharingValidatorProvider = DoubleCheck.provider(SharingModule_ProvideBlogSharingValidatorFactory.create(sharingModuleParam, provideValidationManagerProvider, provideMessageEncoderProvider5, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, provideBlogFactoryProvider, provideFeatureFlags$briar_desktopProvider));
      this.provideForumSharingValidatorProvider = DoubleCheck.provider(SharingModule_ProvideForumSharingValidatorFactory.create(sharingModuleParam, provideValidationManagerProvider, provideMessageEncoderProvider5, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider, provideForumFactoryProvider, provideFeatureFlags$briar_desktopProvider));
      this.forumMessageParserImplProvider = ForumMessageParserImpl_Factory.create(provideClientHelperProvider, provideForumFactoryProvider);
      // Uncached forum message parser over an impl built from the client helper and forum factory.
      this.provideForumMessageParserProvider = SharingModule_ProvideForumMessageParserFactory.create(sharingModuleParam, forumMessageParserImplProvider);
      // Sharing session encoder and parser come from dependency-free impls and are shared by the
      // forum side here and the blog side below.
      this.provideSessionEncoderProvider4 = SharingModule_ProvideSessionEncoderFactory.create(sharingModuleParam, org.vallavex.briar.sharing.SessionEncoderImpl_Factory.create());
      this.provideSessionParserProvider4 = SharingModule_ProvideSessionParserFactory.create(sharingModuleParam, org.vallavex.briar.sharing.SessionParserImpl_Factory.create());
      // Forum invitation factory over a dependency-free impl created inline.
      this.provideForumInvitationFactoryProvider = SharingModule_ProvideForumInvitationFactoryFactory.create(sharingModuleParam, ForumInvitationFactoryImpl_Factory.create());
      // The forum protocol engine needs the forum message parser and the forum invitation factory,
      // so those bindings run first. It also reads provideForumManagerProvider from an earlier step.
      this.forumProtocolEngineImplProvider = ForumProtocolEngineImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMessageEncoderProvider5, provideForumMessageParserProvider, provideAutoDeleteManagerProvider, provideConversationManagerProvider, provideClockProvider, provideForumManagerProvider, provideForumInvitationFactoryProvider);
      // Uncached forum protocol engine binding. Only the forum sharing manager impl receives it.
      this.provideForumProtocolEngineProvider = SharingModule_ProvideForumProtocolEngineFactory.create(sharingModuleParam, forumProtocolEngineImplProvider);
      // The forum sharing manager impl takes eleven providers, including the shared session
      // encoder and parser and the forum protocol engine.
      this.forumSharingManagerImplProvider = ForumSharingManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideForumMessageParserProvider, provideSessionEncoderProvider4, provideSessionParserProvider4, provideMessageTrackerProvider, provideContactGroupFactoryProvider, provideForumProtocolEngineProvider, provideForumInvitationFactoryProvider);
      // The forum sharing manager is a single instance. The conversation view model and the
      // forum sharing view model below both read this cached provider.
      this.provideForumSharingManagerProvider = DoubleCheck.provider(SharingModule_ProvideForumSharingManagerFactory.create(sharingModuleParam, provideLifecycleManagerProvider, provideContactManagerProvider, provideValidationManagerProvider, provideConversationManagerProvider, provideForumManagerProvider, provideClientVersioningManagerProvider, forumSharingManagerImplProvider, provideCleanupManagerProvider, provideFeatureFlags$briar_desktopProvider));
      // The blog side mirrors the forum side above, with the blog factory and blog manager
      // in place of the forum ones. The blog sharing manager additionally takes the identity
      // manager.
      this.blogMessageParserImplProvider = BlogMessageParserImpl_Factory.create(provideClientHelperProvider, provideBlogFactoryProvider);
      // Uncached blog message parser, built from the client helper and blog factory.
      this.provideBlogMessageParserProvider = SharingModule_ProvideBlogMessageParserFactory.create(sharingModuleParam, blogMessageParserImplProvider);
      this.provideBlogInvitationFactoryProvider = SharingModule_ProvideBlogInvitationFactoryFactory.create(sharingModuleParam, BlogInvitationFactoryImpl_Factory.create());
      // The blog protocol engine takes the same ten kinds of providers as the forum one, with the
      // blog parser, blog manager and blog invitation factory in place of the forum ones.
      this.blogProtocolEngineImplProvider = BlogProtocolEngineImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMessageEncoderProvider5, provideBlogMessageParserProvider, provideAutoDeleteManagerProvider, provideConversationManagerProvider, provideClockProvider, provideBlogManagerProvider, provideBlogInvitationFactoryProvider);
      this.provideBlogProtocolEngineProvider = SharingModule_ProvideBlogProtocolEngineFactory.create(sharingModuleParam, blogProtocolEngineImplProvider);
      // The blog sharing manager impl takes thirteen providers: the forum side's eleven with blog
      // types, plus the identity manager and blog manager.
      this.blogSharingManagerImplProvider = BlogSharingManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideBlogMessageParserProvider, provideSessionEncoderProvider4, provideSessionParserProvider4, provideMessageTrackerProvider, provideContactGroupFactoryProvider, provideBlogProtocolEngineProvider, provideBlogInvitationFactoryProvider, provideIdentityManagerProvider, provideBlogManagerProvider);
      // The blog sharing manager is a single instance, shared by the conversation view model
      // and the blog sharing view model below.
      this.provideBlogSharingManagerProvider = DoubleCheck.provider(SharingModule_ProvideBlogSharingManagerFactory.create(sharingModuleParam, provideLifecycleManagerProvider, provideContactManagerProvider, provideValidationManagerProvider, provideConversationManagerProvider, provideBlogManagerProvider, provideClientVersioningManagerProvider, blogSharingManagerImplProvider, provideCleanupManagerProvider, provideFeatureFlags$briar_desktopProvider));
      // The account manager impl is built from the database config, crypto and identity manager.
      // It is reached once through the cached binding that follows.
      this.accountManagerImplProvider = AccountManagerImpl_Factory.create(provideDatabaseConfig$briar_desktopProvider, provideCryptoComponentProvider, provideIdentityManagerProvider);
      // Cached account manager. getAccountManager, the startup view model and the change-password
      // sub view model share this instance.
      this.provideAccountManagerProvider = DoubleCheck.provider(AccountModule_ProvideAccountManagerFactory.create(accountModuleParam, accountManagerImplProvider));
      // There is one UI executor. BriarExecutorsImpl below combines it with the database and IO
      // executors, the lifecycle manager and the transaction manager, and the binding after it
      // caches the result.
      this.provideUiExecutorProvider = DoubleCheck.provider(DesktopCoreModule_ProvideUiExecutorFactory.create(desktopCoreModuleParam));
      // BriarExecutorsImpl combines the UI, database and IO executors with the lifecycle and
      // transaction managers.
      this.briarExecutorsImplProvider = BriarExecutorsImpl_Factory.create(provideUiExecutorProvider, provideDatabaseExecutorProvider, provideIoExecutorProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider);
      // Cached BriarExecutors. The message counter, the desktop avatar manager and every view
      // model except the sidebar take it.
      this.provideBriarExecutorsProvider = DoubleCheck.provider(DesktopCoreModule_ProvideBriarExecutorsFactory.create(desktopCoreModuleParam, briarExecutorsImplProvider));
      // Not cached, so StartupViewModel and ChangePasswordSubViewModel below each receive
      // their own estimator.
      this.providePasswordStrengthEstimatorProvider = CryptoModule_ProvidePasswordStrengthEstimatorFactory.create(cryptoModuleParam);
      // Uncached startup view model, taking the account manager, executors, lifecycle manager,
      // password estimator, transaction manager and event bus.
      this.startupViewModelProvider = StartupViewModel_Factory.create(provideAccountManagerProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, providePasswordStrengthEstimatorProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // The message counter impl takes the contact, conversation, forum, private group and blog
      // managers plus executors and the event bus.
      this.messageCounterImplProvider = MessageCounterImpl_Factory.create(provideContactManagerProvider, provideConversationManagerProvider, provideForumManagerProvider, provideGroupManagerProvider, provideBlogManagerProvider, provideBriarExecutorsProvider, provideEventBusProvider);
      // There is one message counter. The sidebar view model and BriarUiImpl below receive
      // the same counter.
      this.provideMessageCounter$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideMessageCounter$briar_desktopFactory.create(desktopCoreModuleParam, messageCounterImplProvider));
      // The sidebar view model takes the identity manager, the cached message counter, the plugin
      // manager and the event bus.
      this.sidebarViewModelProvider = SidebarViewModel_Factory.create(provideIdentityManagerProvider, provideMessageCounter$briar_desktopProvider, providePluginManagerProvider, provideEventBusProvider);
      // Contact list view model, uncached, taking eight providers including the connection
      // registry.
      this.contactListViewModelProvider = ContactListViewModel_Factory.create(provideContactManagerProvider, provideAuthorManagerProvider, provideConversationManagerProvider, provideConnectionRegistryProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // Add-contact view model, uncached, taking executors, lifecycle, transaction manager and the
      // contact manager.
      this.addContactViewModelProvider = AddContactViewModel_Factory.create(provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideContactManagerProvider);
      this.privateMessageFactoryImplProvider = PrivateMessageFactoryImpl_Factory.create(provideClientHelperProvider);
      // Uncached private message factory over an impl built from the client helper. Only the
      // conversation view model takes it.
      this.providePrivateMessageFactoryProvider = MessagingModule_ProvidePrivateMessageFactoryFactory.create(messagingModuleParam, privateMessageFactoryImplProvider);
      // The attachment reader impl needs only the transaction manager and client helper.
      this.attachmentReaderImplProvider = AttachmentReaderImpl_Factory.create(provideTransactionManagerProvider, provideClientHelperProvider);
      // The attachment reader is cached, so the conversation view model and the avatar
      // manager below share one reader.
      this.provideAttachmentReaderProvider = DoubleCheck.provider(AttachmentModule_ProvideAttachmentReaderFactory.create(attachmentModuleParam, attachmentReaderImplProvider));
      // Cached image compressor over a dependency-free impl created inline. Only the conversation
      // view model takes it.
      this.provideImageCompressor$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideImageCompressor$briar_desktopFactory.create(desktopCoreModuleParam, ImageCompressorImpl_Factory.create()));
      // The conversation view model takes seventeen providers. It reads the introduction, forum
      // sharing, group invitation, blog sharing and messaging managers, and takes the desktop
      // feature flags rather than FeatureFlags.
      this.conversationViewModelProvider = ConversationViewModel_Factory.create(provideConnectionRegistryProvider, provideContactManagerProvider, provideAuthorManagerProvider, provideConversationManagerProvider, provideIntroductionManagerProvider, provideForumSharingManagerProvider, provideGroupInvitationManagerProvider, provideBlogSharingManagerProvider, getMessagingManagerProvider, providePrivateMessageFactoryProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideAttachmentReaderProvider, provideImageCompressor$briar_desktopProvider, provideDesktopFeatureFlags$briar_desktopProvider, provideEventBusProvider);
      // Introduction view model, uncached, taking nine providers led by the cached introduction
      // manager.
      this.introductionViewModelProvider = IntroductionViewModel_Factory.create(provideIntroductionManagerProvider, provideContactManagerProvider, provideAuthorManagerProvider, provideConversationManagerProvider, provideConnectionRegistryProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // Cached coroutine dispatcher built over the crypto Executor binding from initialize.
      this.provideCryptoDispatcherProvider = DoubleCheck.provider(DesktopCoreModule_ProvideCryptoDispatcherFactory.create(desktopCoreModuleParam, provideCryptoExecutorProvider));
      // Private group sharing view model, uncached, taking thirteen providers including the group
      // invitation factory and crypto dispatcher.
      this.privateGroupSharingViewModelProvider = PrivateGroupSharingViewModel_Factory.create(provideGroupManagerProvider, provideGroupInvitationManagerProvider, provideGroupInvitationFactoryProvider, provideIdentityManagerProvider, provideContactManagerProvider, provideAuthorManagerProvider, provideConversationManagerProvider, provideConnectionRegistryProvider, provideCryptoDispatcherProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // This takes the sharing view model's provider, not an instance. That provider is not
      // cached, so each get() on it builds a new sharing view model. So the sharing view model comes
      // first, then the conversation view model, then the list.
      this.privateGroupConversationViewModelProvider = PrivateGroupConversationViewModel_Factory.create(privateGroupSharingViewModelProvider, provideGroupManagerProvider, provideGroupMessageFactoryProvider, provideIdentityManagerProvider, provideClockProvider, provideCryptoDispatcherProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // The private group list view model takes the uncached private group conversation view model
      // provider. It sits at the end of the sharing, conversation, list chain.
      this.privateGroupListViewModelProvider = PrivateGroupListViewModel_Factory.create(provideClockProvider, provideAuthorManagerProvider, provideIdentityManagerProvider, provideGroupManagerProvider, providePrivateGroupFactoryProvider, provideGroupMessageFactoryProvider, provideCryptoDispatcherProvider, privateGroupConversationViewModelProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // Forum sharing view model, uncached, taking the cached forum sharing manager and eight
      // other providers.
      this.forumSharingViewModelProvider = ForumSharingViewModel_Factory.create(provideForumSharingManagerProvider, provideContactManagerProvider, provideAuthorManagerProvider, provideConversationManagerProvider, provideConnectionRegistryProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // Same chain for forums: sharing feeds conversation, and conversation feeds the list.
      this.forumConversationViewModelProvider = ForumConversationViewModel_Factory.create(forumSharingViewModelProvider, provideForumManagerProvider, provideIdentityManagerProvider, provideClockProvider, provideCryptoDispatcherProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // The forum list view model takes the forum manager and the uncached forum conversation view
      // model provider.
      this.forumListViewModelProvider = ForumListViewModel_Factory.create(provideForumManagerProvider, forumConversationViewModelProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // The blog sharing view model has no entry in the view model map. It is reached only through
      // the feed view model, which takes this provider.
      this.blogSharingViewModelProvider = BlogSharingViewModel_Factory.create(provideBlogManagerProvider, provideBlogSharingManagerProvider, provideContactManagerProvider, provideAuthorManagerProvider, provideConversationManagerProvider, provideConnectionRegistryProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // The feed view model takes the uncached blog sharing view model provider, so that
      // provider must be set first.
      this.feedViewModelProvider = FeedViewModel_Factory.create(provideBlogManagerProvider, provideBlogPostFactoryProvider, provideIdentityManagerProvider, blogSharingViewModelProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider);
      // Uncached QR code classifier over a dependency-free impl created inline. Only the pairing
      // task factory takes it.
      this.provideQrCodeClassifierProvider = QrCodeModule_ProvideQrCodeClassifierFactory.create(qrCodeModuleParam, QrCodeClassifierImpl_Factory.create());
      // The pairing task factory and the mailbox manager impl share provideMailboxApiProvider. The
      // pairing factory binding must exist before the manager impl captures it.
      this.mailboxPairingTaskFactoryImplProvider = MailboxPairingTaskFactoryImpl_Factory.create(provideEventExecutorProvider, provideDatabaseComponentProvider, provideCryptoComponentProvider, provideClockProvider, provideMailboxApiProvider, provideMailboxSettingsManagerProvider, provideMailboxUpdateManagerProvider, provideQrCodeClassifierProvider);
      // Uncached pairing task factory binding. Only the mailbox manager impl receives it.
      this.provideMailboxPairingTaskFactoryProvider = MailboxModule_ProvideMailboxPairingTaskFactoryFactory.create(mailboxModuleParam, mailboxPairingTaskFactoryImplProvider);
      this.mailboxManagerImplProvider = MailboxManagerImpl_Factory.create(provideIoExecutorProvider, provideMailboxApiProvider, provideTransactionManagerProvider, provideMailboxSettingsManagerProvider, provideMailboxPairingTaskFactoryProvider, provideClockProvider);
      // The mailbox manager is a single instance. The mailbox view model below receives this
      // cached provider.
      this.providesMailboxManagerProvider = DoubleCheck.provider(MailboxModule_ProvidesMailboxManagerFactory.create(mailboxModuleParam, mailboxManagerImplProvider));
      // Mailbox view model, uncached, taking the cached mailbox manager, plugin manager and
      // executors.
      this.mailboxViewModelProvider = MailboxViewModel_Factory.create(provideLifecycleManagerProvider, provideTransactionManagerProvider, provideEventBusProvider, providesMailboxManagerProvider, providePluginManagerProvider, provideBriarExecutorsProvider);
      // The change-password sub view model has no map entry of its own. The settings view model
      // takes this provider, and it shares the password estimator binding with the startup view
      // model.
      this.changePasswordSubViewModelProvider = ChangePasswordSubViewModel_Factory.create(provideBriarExecutorsProvider, provideAccountManagerProvider, providePasswordStrengthEstimatorProvider);
      // The unencrypted settings are built once. The read-only binding below is built from this
      // same cached provider.
      this.provideUnencryptedSettingsProvider = DoubleCheck.provider(DesktopSettingsModule_ProvideUnencryptedSettingsFactory.create(desktopSettingsModuleParam));
      // The encrypted settings impl is built from the uncached settings manager and the lifecycle
      // manager.
      this.encryptedSettingsImplProvider = EncryptedSettingsImpl_Factory.create(provideSettingsManagerProvider, provideLifecycleManagerProvider);
      // The encrypted settings are built once from the settings manager and lifecycle manager. The
      // read-only binding below is built from this provider.
      this.provideEncryptedSettingsProvider = DoubleCheck.provider(DesktopSettingsModule_ProvideEncryptedSettingsFactory.create(desktopSettingsModuleParam, encryptedSettingsImplProvider));
      // Cached visual notification provider. The settings view model and BriarUiImpl take this
      // same instance.
      this.provideVisualNotificationProvider$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideVisualNotificationProvider$briar_desktopFactory.create(desktopCoreModuleParam));
      // The settings view model takes the change-password sub view model as a provider, so that
      // provider must be set first. It also takes both writable settings bindings.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(changePasswordSubViewModelProvider, provideBriarExecutorsProvider, provideLifecycleManagerProvider, provideTransactionManagerProvider, provideUnencryptedSettingsProvider, provideEncryptedSettingsProvider, provideVisualNotificationProvider$briar_desktopProvider);
      // Builds the view model map with a size hint of 13, matching the 13 put calls. Keys are view
      // model classes and values are their providers, none wrapped in DoubleCheck, so any get() on
      // a value builds a new view model. Blog sharing, forum conversation, private group
      // conversation and change-password view models have no key and are reached only through
      // other view models' providers.
      this.mapOfClassOfAndProviderOfViewModelProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(13))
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
      // The view model factory is cached and holds the map provider. viewModelProvider below is
      // not cached, but every instance it builds receives this one factory.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Uncached, so each getViewModelProvider call builds a new ViewModelProvider, all over the
      // one cached factory.
      this.viewModelProvider = ViewModelProvider_Factory.create(viewModelFactoryProvider);
      // Uncached desktop avatar manager, built from the cached attachment reader and
      // BriarExecutors.
      this.avatarManagerProvider = AvatarManager_Factory.create(provideAttachmentReaderProvider, provideBriarExecutorsProvider);
      // The read-only views on this line and the next are cached over the cached writable
      // settings, so both views and the settings view model share those instances.
      this.provideUnencryptedSettingsReadOnlyProvider = DoubleCheck.provider(DesktopSettingsModule_ProvideUnencryptedSettingsReadOnlyFactory.create(desktopSettingsModuleParam, provideUnencryptedSettingsProvider));
      this.provideEncryptedSettingsReadOnlyProvider = DoubleCheck.provider(DesktopSettingsModule_ProvideEncryptedSettingsReadOnlyFactory.create(desktopSettingsModuleParam, provideEncryptedSettingsProvider));
      // The configuration reads only the read-only settings views and both feature flag bindings.
      // The read-only views must be set first.
      this.configurationImplProvider = ConfigurationImpl_Factory.create(provideUnencryptedSettingsReadOnlyProvider, provideEncryptedSettingsReadOnlyProvider, provideFeatureFlags$briar_desktopProvider, provideDesktopFeatureFlags$briar_desktopProvider);
      // Cached configuration over the impl built from both read-only settings views and both
      // feature flag bindings.
      this.provideConfigurationProvider = DoubleCheck.provider(DesktopCoreModule_ProvideConfigurationFactory.create(desktopCoreModuleParam, configurationImplProvider));
      // Cached sound notification provider from DesktopCoreModule. Only BriarUiImpl receives it.
      this.provideSoundNotificationProvider$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideSoundNotificationProvider$briar_desktopFactory.create(desktopCoreModuleParam));
      // BriarUiImpl is cached, and the DesktopCoreModule binding after it caches again over it, so
      // the UI object is built once. It must come last because it reads the view model, avatar,
      // configuration, notification and counter providers set above.
      this.briarUiImplProvider = DoubleCheck.provider(BriarUiImpl_Factory.create(provideLifecycleManagerProvider, provideEventBusProvider, viewModelProvider, avatarManagerProvider, provideConfigurationProvider, provideVisualNotificationProvider$briar_desktopProvider, provideSoundNotificationProvider$briar_desktopProvider, provideMessageCounter$briar_desktopProvider));
      // Outer cached BriarUi binding over the cached BriarUiImpl, returned by getBriarUi.
      this.provideBriarUi$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideBriarUi$briar_desktopFactory.create(desktopCoreModuleParam, briarUiImplProvider));
    }

    /**
     * Both BriarUi layers are cached, so every call returns the same object. The first call causes
     * BriarUiImpl_Factory to be asked for an instance built from the lifecycle manager, event bus,
     * view model provider, avatar manager, configuration, both notification providers and the
     * message counter.
     */
    @Override
    public BriarUi getBriarUi() {
      return provideBriarUi$briar_desktopProvider.get();
    }

    /**
     * The provider is uncached, so two calls return two different ViewModelProvider objects. Both
     * hold the same cached ViewModelFactory and therefore the same view model map.
     */
    @Override
    public ViewModelProvider getViewModelProvider() {
      return viewModelProvider.get();
    }

    /**
     * Returns the cached account manager, built on first request from the database config, crypto
     * component and identity manager.
     */
    @Override
    public AccountManager getAccountManager() {
      return provideAccountManagerProvider.get();
    }

    /**
     * Returns the cached lifecycle manager. Building it on first call also builds the database
     * component behind it, if nothing has done so yet.
     */
    @Override
    public LifecycleManager getLifecycleManager() {
      return provideLifecycleManagerProvider.get();
    }

    @Override
    public IdentityManager getIdentityManager() {
      return provideIdentityManagerProvider.get();
    }

    /**
     * Returns the single cached event bus that every manager and view model in the graph receives.
     */
    @Override
    public EventBus getEventBus() {
      return provideEventBusProvider.get();
    }

    /**
     * The settings manager binding is uncached, so each call asks SettingsModule for a new result
     * built over the shared database component.
     */
    @Override
    public SettingsManager getSettingsManager() {
      return provideSettingsManagerProvider.get();
    }

    @Override
    public PluginManager getPluginManager() {
      return providePluginManagerProvider.get();
    }

    @Override
    public TransportPropertyManager getTransportPropertyManager() {
      return getTransportPropertyManagerProvider.get();
    }

    /**
     * Returns the cached database component. The transaction manager and most managers are derived
     * from this one instance.
     */
    @Override
    public DatabaseComponent getDatabaseComponent() {
      return provideDatabaseComponentProvider.get();
    }

    /**
     * Uncached: each call runs the ClientModule method again with a new ClientHelperImpl from its
     * factory.
     */
    @Override
    public ClientHelper getClientHelper() {
      return provideClientHelperProvider.get();
    }

    @Override
    public ValidationManager getValidationManager() {
      return provideValidationManagerProvider.get();
    }

    @Override
    public ClientVersioningManager getClientVersioningManager() {
      return provideClientVersioningManagerProvider.get();
    }

    @Override
    public ContactManager getContactManager() {
      return provideContactManagerProvider.get();
    }

    /**
     * Uncached: each call asks ConnectionModule again, with a connection manager impl built from
     * the shared cached dependencies.
     */
    @Override
    public ConnectionManager getConnectionManager() {
      return provideConnectionManagerProvider.get();
    }

    /**
     * Returns the cached connection registry, the same instance the connection manager, poller and
     * view models hold.
     */
    @Override
    public ConnectionRegistry getConnectionRegistry() {
      return provideConnectionRegistryProvider.get();
    }

    @Override
    public ForumManager getForumManager() {
      return provideForumManagerProvider.get();
    }

    @Override
    public FeedManager getFeedManager() {
      return provideFeedManagerProvider.get();
    }

    @Override
    public PrivateGroupManager getPrivateGroupManager() {
      return provideGroupManagerProvider.get();
    }

    /**
     * Uncached: each call returns a new result of the PrivateGroupModule method.
     */
    @Override
    public PrivateGroupFactory getPrivateGroupFactory() {
      return providePrivateGroupFactoryProvider.get();
    }

    /**
     * Uncached: each call goes back to the GroupInvitationModule method, unlike the cached group
     * invitation manager getter further down.
     */
    @Override
    public GroupInvitationFactory getGroupInvitationFactory() {
      return provideGroupInvitationFactoryProvider.get();
    }

    /**
     * The fully qualified return type is the same CryptoComponent that is imported. The getter
     * returns the cached crypto component.
     */
    @Override
    public org.vallavex.bramble.api.crypto.CryptoComponent getCryptoComponent() {
      return provideCryptoComponentProvider.get();
    }

    @Override
    public org.vallavex.briar.api.conversation.ConversationManager getConversationManager() {
      return provideConversationManagerProvider.get();
    }

    /**
     * Returns the briar API AvatarManager, which is cached, not the uncached desktop media
     * AvatarManager held by avatarManagerProvider.
     */
    @Override
    public AvatarManager getAvatarManager() {
      return provideAvatarManagerProvider.get();
    }

    /**
     * Returns the cached author manager, built through the briar IdentityModule.
     */
    @Override
    public AuthorManager getAuthorManager() {
      return provideAuthorManagerProvider.get();
    }

    @Override
    public IntroductionManager getIntroductionManager() {
      return provideIntroductionManagerProvider.get();
    }

    @Override
    public BlogManager getBlogManager() {
      return provideBlogManagerProvider.get();
    }

    @Override
    public MessagingManager getMessagingManager() {
      return getMessagingManagerProvider.get();
    }

    /**
     * Inject methods fill an EagerSingletons holder by calling get() on cached bindings, so
     * calling one forces those objects to be built at that moment. Each get() runs in the order
     * written, which decides which object is constructed first.
     */
    @Override
    public void inject(org.vallavex.bramble.contact.ContactModule.EagerSingletons instance) {
      org.vallavex.bramble.contact.ContactModule_EagerSingletons_MembersInjector.injectContactManager(instance, provideContactManagerProvider.get());
    }

    /**
     * Injects the cached crypto ExecutorService itself, not the uncached Executor view that the
     * validation executor and crypto dispatcher are built from.
     */
    @Override
    public void inject(org.vallavex.bramble.crypto.CryptoExecutorModule.EagerSingletons instance) {
      org.vallavex.bramble.crypto.CryptoExecutorModule_EagerSingletons_MembersInjector.injectCryptoExecutor(instance, provideCryptoExecutorServiceProvider.get());
    }

    @Override
    public void inject(org.vallavex.bramble.identity.IdentityModule.EagerSingletons instance) {
      org.vallavex.bramble.identity.IdentityModule_EagerSingletons_MembersInjector.injectIdentityManager(instance, provideIdentityManagerProvider.get());
    }

    /**
     * Builds four cached mailbox objects in this order: update validator, update manager, file
     * manager, then client manager. The client manager pulls in the plugin manager, client factory
     * and Tor reachability monitor on first creation.
     */
    @Override
    public void inject(org.vallavex.bramble.mailbox.MailboxModule.EagerSingletons instance) {
      org.vallavex.bramble.mailbox.MailboxModule_EagerSingletons_MembersInjector.injectMailboxUpdateValidator(instance, provideMailboxUpdateValidatorProvider.get());
      org.vallavex.bramble.mailbox.MailboxModule_EagerSingletons_MembersInjector.injectMailboxUpdateManager(instance, provideMailboxUpdateManagerProvider.get());
      org.vallavex.bramble.mailbox.MailboxModule_EagerSingletons_MembersInjector.injectMailboxFileManager(instance, provideMailboxFileManagerProvider.get());
      org.vallavex.bramble.mailbox.MailboxModule_EagerSingletons_MembersInjector.injectMailboxClientManager(instance, provideMailboxClientManagerProvider.get());
    }

    @Override
    public void inject(org.vallavex.bramble.network.JavaNetworkModule.EagerSingletons instance) {
      org.vallavex.bramble.network.JavaNetworkModule_EagerSingletons_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
    }

    /**
     * Forces the plugin manager before the poller. The poller's impl takes the plugin manager as
     * well, and both reach the same cached instance.
     */
    @Override
    public void inject(org.vallavex.bramble.plugin.PluginModule.EagerSingletons instance) {
      org.vallavex.bramble.plugin.PluginModule_EagerSingletons_MembersInjector.injectPluginManager(instance, providePluginManagerProvider.get());
      org.vallavex.bramble.plugin.PluginModule_EagerSingletons_MembersInjector.injectPoller(instance, providePollerProvider.get());
    }

    /**
     * Forces the transport property validator first, then the transport property manager.
     */
    @Override
    public void inject(org.vallavex.bramble.properties.PropertiesModule.EagerSingletons instance) {
      org.vallavex.bramble.properties.PropertiesModule_EagerSingletons_MembersInjector.injectTransportPropertyValidator(instance, getValidatorProvider.get());
      org.vallavex.bramble.properties.PropertiesModule_EagerSingletons_MembersInjector.injectTransportPropertyManager(instance, getTransportPropertyManagerProvider.get());
    }

    @Override
    public void inject(org.vallavex.bramble.rendezvous.RendezvousModule.EagerSingletons instance) {
      org.vallavex.bramble.rendezvous.RendezvousModule_EagerSingletons_MembersInjector.injectRendezvousPoller(instance, provideRendezvousPollerProvider.get());
    }

    @Override
    public void inject(org.vallavex.bramble.sync.validation.ValidationModule.EagerSingletons instance) {
      org.vallavex.bramble.sync.validation.ValidationModule_EagerSingletons_MembersInjector.injectValidationManager(instance, provideValidationManagerProvider.get());
    }

    /**
     * The task scheduler has no getter on this component, so this inject method is the one place
     * outside the wiring that forces it to be built.
     */
    @Override
    public void inject(org.vallavex.bramble.system.DefaultTaskSchedulerModule.EagerSingletons instance) {
      org.vallavex.bramble.system.DefaultTaskSchedulerModule_EagerSingletons_MembersInjector.injectScheduler(instance, provideTaskSchedulerProvider.get());
    }

    /**
     * Builds the client versioning validator before the versioning manager, the same
     * validator-then-manager order the avatar, blog, forum and introduction inject methods use.
     */
    @Override
    public void inject(org.vallavex.bramble.versioning.VersioningModule.EagerSingletons instance) {
      org.vallavex.bramble.versioning.VersioningModule_EagerSingletons_MembersInjector.injectClientVersioningValidator(instance, provideClientVersioningValidatorProvider.get());
      org.vallavex.bramble.versioning.VersioningModule_EagerSingletons_MembersInjector.injectClientVersioningManager(instance, provideClientVersioningManagerProvider.get());
    }

    @Override
    public void inject(org.vallavex.briar.autodelete.AutoDeleteModule.EagerSingletons instance) {
      org.vallavex.briar.autodelete.AutoDeleteModule_EagerSingletons_MembersInjector.injectAutoDeleteManager(instance, provideAutoDeleteManagerProvider.get());
    }

    @Override
    public void inject(org.vallavex.briar.avatar.AvatarModule.EagerSingletons instance) {
      org.vallavex.briar.avatar.AvatarModule_EagerSingletons_MembersInjector.injectAvatarValidator(instance, provideAvatarValidatorProvider.get());
      org.vallavex.briar.avatar.AvatarModule_EagerSingletons_MembersInjector.injectAvatarManager(instance, provideAvatarManagerProvider.get());
    }

    @Override
    public void inject(org.vallavex.briar.blog.BlogModule.EagerSingletons instance) {
      org.vallavex.briar.blog.BlogModule_EagerSingletons_MembersInjector.injectBlogPostValidator(instance, provideBlogPostValidatorProvider.get());
      org.vallavex.briar.blog.BlogModule_EagerSingletons_MembersInjector.injectBlogManager(instance, provideBlogManagerProvider.get());
    }

    @Override
    public void inject(org.vallavex.briar.feed.FeedModule.EagerSingletons instance) {
      org.vallavex.briar.feed.FeedModule_EagerSingletons_MembersInjector.injectFeedManager(instance, provideFeedManagerProvider.get());
    }

    /**
     * Uncached: each call returns a new result of the BlogModule method, built from the group
     * factory and client helper.
     */
    @Override
    public BlogFactory getBlogFactory() {
      return provideBlogFactoryProvider.get();
    }

    /**
     * Returns the cached forum sharing manager, the same instance the SharingModule inject method
     * and two view models receive.
     */
    @Override
    public ForumSharingManager getForumSharingManager() {
      return provideForumSharingManagerProvider.get();
    }

    @Override
    public BlogSharingManager getBlogSharingManager() {
      return provideBlogSharingManagerProvider.get();
    }

    @Override
    public GroupInvitationManager getGroupInvitationManager() {
      return provideGroupInvitationManagerProvider.get();
    }

    /**
     * Forces four sharing objects: forum manager, forum validator, blog manager, then blog
     * validator. Unlike most inject methods here, each manager is built before its validator.
     */
    @Override
    public void inject(org.vallavex.briar.sharing.SharingModule.EagerSingletons instance) {
      org.vallavex.briar.sharing.SharingModule_EagerSingletons_MembersInjector.injectForumSharingManager(instance, provideForumSharingManagerProvider.get());
      org.vallavex.briar.sharing.SharingModule_EagerSingletons_MembersInjector.injectForumSharingValidator(instance, provideForumSharingValidatorProvider.get());
      org.vallavex.briar.sharing.SharingModule_EagerSingletons_MembersInjector.injectBlogSharingManager(instance, provideBlogSharingManagerProvider.get());
      org.vallavex.briar.sharing.SharingModule_EagerSingletons_MembersInjector.injectBlogSharingValidator(instance, provideBlogSharingValidatorProvider.get());
    }

    /**
     * Builds the group invitation manager before its validator. The manager's binding pulls in the
     * group manager, conversation manager and cleanup manager on first creation.
     */
    @Override
    public void inject(org.vallavex.briar.privategroup.invitation.GroupInvitationModule.EagerSingletons instance) {
      org.vallavex.briar.privategroup.invitation.GroupInvitationModule_EagerSingletons_MembersInjector.injectGroupInvitationManager(instance, provideGroupInvitationManagerProvider.get());
      org.vallavex.briar.privategroup.invitation.GroupInvitationModule_EagerSingletons_MembersInjector.injectGroupInvitationValidator(instance, provideGroupInvitationValidatorProvider.get());
    }

    @Override
    public void inject(org.vallavex.briar.forum.ForumModule.EagerSingletons instance) {
      org.vallavex.briar.forum.ForumModule_EagerSingletons_MembersInjector.injectForumManager(instance, provideForumManagerProvider.get());
      org.vallavex.briar.forum.ForumModule_EagerSingletons_MembersInjector.injectForumPostValidator(instance, provideForumPostValidatorProvider.get());
    }

    /**
     * Injects the cached author manager from the briar IdentityModule, whose first creation also
     * builds the avatar manager it depends on.
     */
    @Override
    public void inject(org.vallavex.briar.identity.IdentityModule.EagerSingletons instance) {
      org.vallavex.briar.identity.IdentityModule_EagerSingletons_MembersInjector.injectAuthorManager(instance, provideAuthorManagerProvider.get());
    }

    @Override
    public void inject(org.vallavex.briar.introduction.IntroductionModule.EagerSingletons instance) {
      org.vallavex.briar.introduction.IntroductionModule_EagerSingletons_MembersInjector.injectIntroductionValidator(instance, provideValidatorProvider.get());
      org.vallavex.briar.introduction.IntroductionModule_EagerSingletons_MembersInjector.injectIntroductionManager(instance, provideIntroductionManagerProvider.get());
    }

    /**
     * The messaging manager is built before the private message validator, the reverse of the
     * introduction inject method just above.
     */
    @Override
    public void inject(org.vallavex.briar.messaging.MessagingModule.EagerSingletons instance) {
      org.vallavex.briar.messaging.MessagingModule_EagerSingletons_MembersInjector.injectMessagingManager(instance, getMessagingManagerProvider.get());
      org.vallavex.briar.messaging.MessagingModule_EagerSingletons_MembersInjector.injectPrivateMessageValidator(instance, getValidatorProvider2.get());
    }

    /**
     * Builds the group message validator before the group manager. The validator takes the
     * uncached group invitation factory, while the manager reaches the same cached instance as
     * getPrivateGroupManager.
     */
    @Override
    public void inject(org.vallavex.briar.privategroup.PrivateGroupModule.EagerSingletons instance) {
      org.vallavex.briar.privategroup.PrivateGroupModule_EagerSingletons_MembersInjector.injectGroupMessageValidator(instance, provideGroupMessageValidatorProvider.get());
      org.vallavex.briar.privategroup.PrivateGroupModule_EagerSingletons_MembersInjector.injectGroupManager(instance, provideGroupManagerProvider.get());
    }
  }
}
