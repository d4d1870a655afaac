package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.net.SocketFactory;
import org.vallavex.bramble.account.AccountModule;
import org.vallavex.bramble.api.battery.BatteryManager;
import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.mailbox.MailboxVersion;
import org.vallavex.bramble.api.network.NetworkManager;
import org.vallavex.bramble.api.plugin.BackoffFactory;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.settings.SettingsManager;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.SecureRandomProvider;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.transport.KeyManager;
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
import org.vallavex.bramble.connection.ConnectionModule;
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
import org.vallavex.bramble.crypto.CryptoModule_ProvideAuthenticatedCipherFactory;
import org.vallavex.bramble.crypto.CryptoModule_ProvideCryptoComponentFactory;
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
import org.vallavex.bramble.io.IoModule;
import org.vallavex.bramble.lifecycle.LifecycleManagerImpl_Factory;
import org.vallavex.bramble.lifecycle.LifecycleModule;
import org.vallavex.bramble.lifecycle.LifecycleModule_ProvideIoExecutorFactory;
import org.vallavex.bramble.lifecycle.LifecycleModule_ProvideLifecycleManagerFactory;
import org.vallavex.bramble.lifecycle.LifecycleModule_ProvideShutdownManagerFactory;
import org.vallavex.bramble.mailbox.MailboxModule;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideClientSupportsFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxSettingsManagerFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxUpdateManagerFactory;
import org.vallavex.bramble.mailbox.MailboxModule_ProvideMailboxUpdateValidatorFactory;
import org.vallavex.bramble.mailbox.MailboxSettingsManagerImpl_Factory;
import org.vallavex.bramble.mailbox.MailboxUpdateManagerImpl_Factory;
import org.vallavex.bramble.mailbox.ModularMailboxModule;
import org.vallavex.bramble.network.JavaNetworkManager_Factory;
import org.vallavex.bramble.network.JavaNetworkModule;
import org.vallavex.bramble.network.JavaNetworkModule_ProvideNetworkManagerFactory;
import org.vallavex.bramble.plugin.PluginModule;
import org.vallavex.bramble.plugin.PluginModule_ProvideBackoffFactoryFactory;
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
import org.vallavex.bramble.properties.TransportPropertyManagerImpl_Factory;
import org.vallavex.bramble.qrcode.QrCodeModule;
import org.vallavex.bramble.record.RecordModule;
import org.vallavex.bramble.record.RecordModule_ProvideRecordReaderFactoryFactory;
import org.vallavex.bramble.record.RecordModule_ProvideRecordWriterFactoryFactory;
import org.vallavex.bramble.rendezvous.RendezvousModule;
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
import org.vallavex.bramble.transport.agreement.TransportKeyAgreementModule;
import org.vallavex.bramble.versioning.ClientVersioningManagerImpl_Factory;
import org.vallavex.bramble.versioning.VersioningModule;
import org.vallavex.bramble.versioning.VersioningModule_ProvideClientVersioningManagerFactory;
import org.vallavex.briar.attachment.AttachmentModule;
import org.vallavex.briar.autodelete.AutoDeleteModule;
import org.vallavex.briar.avatar.AvatarModule;
import org.vallavex.briar.blog.BlogModule;
import org.vallavex.briar.client.BriarClientModule;
import org.vallavex.briar.conversation.ConversationModule;
import org.vallavex.briar.desktop.settings.DesktopSettingsModule;
import org.vallavex.briar.feed.FeedModule;
import org.vallavex.briar.forum.ForumModule;
import org.vallavex.briar.introduction.IntroductionModule;
import org.vallavex.briar.messaging.MessagingModule;
import org.vallavex.briar.privategroup.PrivateGroupModule;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule;
import org.vallavex.briar.sharing.SharingModule;
import org.vallavex.onionwrapper.CircumventionProvider;
import org.vallavex.onionwrapper.LocationUtils;

/**
 * Holds the dependency graph of the desktop app. A binding wrapped in DoubleCheck.provider() runs
 * its factory at most once per component, on the first get(), and returns the cached object
 * afterwards; if that factory throws, nothing is cached and the next get() tries again. Every
 * other binding runs its factory on every get().
 */
@DaggerGenerated
public final class DaggerBriarDesktopApp {
    /**
     * Component implementation. Its provider fields are set only inside initialize, so get() on
     * one of them before initialize runs would throw NullPointerException.
     */
    private static final class BriarDesktopAppImpl implements BriarDesktopApp {
        /**
         * Wires every binding in dependency order. Each create() call stores the provider objects
         * held in the fields at that moment, so a field must be assigned before any later line
         * passes it on. Moving a line above the assignment of one of its arguments would hand null
         * to that factory, and the failure would only show up on the first get(). Nothing is built
         * here: DoubleCheck.provider() and the create() methods only store providers, and objects
         * are made on demand.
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
            this.provideDatabaseConfig$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideDatabaseConfig$briar_desktopFactory.create(desktopCoreModuleParam));
            this.provideSecureRandomProvider = DoubleCheck.provider(DesktopSecureRandomModule_ProvideSecureRandomProviderFactory.create(desktopSecureRandomModuleParam));
            // The clock is unscoped, so each get() re-runs the module method. For example, five
            // consumers that each call get() once cause five module calls, where a DoubleCheck
            // binding would cause one.
            this.provideClockProvider = ClockModule_ProvideClockFactory.create(clockModuleParam);
            // The scrypt KDF is unscoped. The crypto component that uses it is cached, so that
            // component's factory asks for a KDF only when the component is first built.
            this.scryptKdfProvider = ScryptKdf_Factory.create(provideClockProvider);
            // The crypto component is a singleton built from the one cached SecureRandomProvider.
            // Most factories below take it, so it must come before them.
            this.provideCryptoComponentProvider = DoubleCheck.provider(CryptoModule_ProvideCryptoComponentFactory.create(cryptoModuleParam, provideSecureRandomProvider, scryptKdfProvider));
            // The message factory impl is unscoped. The cached database keeps whatever instance it
            // received when it was first built.
            this.messageFactoryImplProvider = MessageFactoryImpl_Factory.create(provideCryptoComponentProvider);
            this.provideMessageFactoryProvider = SyncModule_ProvideMessageFactoryFactory.create(syncModuleParam, messageFactoryImplProvider);
            // The database needs the config, the message factory and the clock, so all three must
            // already be assigned. The config is cached, so every reader of it shares one
            // DatabaseConfig object.
            this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideDatabaseConfig$briar_desktopProvider, provideMessageFactoryProvider, provideClockProvider));
            // The event executor is cached because both the event bus and the database component
            // take it. If it were unscoped, they would each receive the result of a separate
            // module call.
            this.provideEventExecutorProvider = DoubleCheck.provider(DesktopCoreModule_ProvideEventExecutorFactory.create(desktopCoreModuleParam));
            this.eventBusImplProvider = EventBusImpl_Factory.create(provideEventExecutorProvider);
            // The event bus is cached, so every consumer that takes it gets the same EventBus
            // instance.
            this.provideEventBusProvider = DoubleCheck.provider(EventModule_ProvideEventBusFactory.create(eventModuleParam, eventBusImplProvider));
            this.provideShutdownManagerProvider = DoubleCheck.provider(LifecycleModule_ProvideShutdownManagerFactory.create(lifecycleModuleParam));
            // The database component takes the same cached event executor that backs the event
            // bus, along with the cached database and shutdown manager. All four inputs are
            // singletons, so every get() of the component sees one database, one bus and one
            // executor.
            this.provideDatabaseComponentProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseComponentFactory.create(databaseModuleParam, provideDatabaseProvider, provideEventBusProvider, provideEventExecutorProvider, provideShutdownManagerProvider));
            this.lifecycleManagerImplProvider = LifecycleManagerImpl_Factory.create(provideDatabaseComponentProvider, provideEventBusProvider, provideClockProvider);
            // The lifecycle manager is a singleton. Its impl needs the database component, event
            // bus and clock, which is why those three come first.
            this.provideLifecycleManagerProvider = DoubleCheck.provider(LifecycleModule_ProvideLifecycleManagerFactory.create(lifecycleModuleParam, lifecycleManagerImplProvider));
            this.provideThreadFactoryProvider = DoubleCheck.provider(DefaultThreadFactoryModule_ProvideThreadFactoryFactory.create(defaultThreadFactoryModuleParam));
            // The database, crypto and IO executor services each take the lifecycle manager and
            // the one cached ThreadFactory. The lifecycle manager must therefore be wired first,
            // and it in turn needs the database component, event bus and clock.
            this.provideDatabaseExecutorServiceProvider = DoubleCheck.provider(DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory.create(databaseExecutorModuleParam, provideLifecycleManagerProvider, provideThreadFactoryProvider));
            // The database Executor is built from the cached ExecutorService. Both are singletons,
            // so every consumer is handed the same executor backed by one service.
            this.provideDatabaseExecutorProvider = DoubleCheck.provider(DatabaseExecutorModule_ProvideDatabaseExecutorFactory.create(databaseExecutorModuleParam, provideDatabaseExecutorServiceProvider));
            this.provideTaskSchedulerProvider = DoubleCheck.provider(DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory.create(defaultTaskSchedulerModuleParam, provideLifecycleManagerProvider, provideThreadFactoryProvider));
            this.cleanupManagerImplProvider = CleanupManagerImpl_Factory.create(provideDatabaseExecutorProvider, provideDatabaseComponentProvider, provideTaskSchedulerProvider, provideClockProvider);
            // Besides the impl provider, the cleanup manager's module method receives the
            // lifecycle manager and event bus, so it is wired after both.
            this.provideCleanupManagerProvider = DoubleCheck.provider(CleanupModule_ProvideCleanupManagerFactory.create(cleanupModuleParam, provideLifecycleManagerProvider, provideEventBusProvider, cleanupManagerImplProvider));
            // The IO executor is cached. The wakeful IO executor, the network manager and every
            // plugin factory reach the same instance through it.
            this.provideIoExecutorProvider = DoubleCheck.provider(LifecycleModule_ProvideIoExecutorFactory.create(lifecycleModuleParam, provideLifecycleManagerProvider, provideThreadFactoryProvider));
            // The wakeful IO executor is unscoped. Each get() re-runs the module method with the
            // one cached IO executor.
            this.provideWakefulIoExecutorProvider = DefaultWakefulIoExecutorModule_ProvideWakefulIoExecutorFactory.create(defaultWakefulIoExecutorModuleParam, provideIoExecutorProvider);
            this.javaNetworkManagerProvider = JavaNetworkManager_Factory.create(provideTaskSchedulerProvider, provideIoExecutorProvider, provideEventBusProvider);
            // The network manager is a singleton. Its impl is built from the task scheduler, the
            // IO executor and the event bus.
            this.provideNetworkManagerProvider = DoubleCheck.provider(JavaNetworkModule_ProvideNetworkManagerFactory.create(javaNetworkModuleParam, provideLifecycleManagerProvider, javaNetworkManagerProvider));
            this.provideLocationUtilsProvider = DoubleCheck.provider(JavaSystemModule_ProvideLocationUtilsFactory.create(javaSystemModuleParam));
            // The SOCKS port is cached with DoubleCheck, so the Tor socket factory and all three
            // Tor plugin factories receive one Integer. If it were unscoped, each of those four
            // consumers would trigger its own call to the module method.
            this.provideTorSocksPort$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideTorSocksPort$briar_desktopFactory.create(desktopCoreModuleParam));
            // The socket factory is unscoped, so every get() re-runs the module method. Each run
            // reads the same cached SOCKS port.
            this.provideTorSocketFactoryProvider = SocksModule_ProvideTorSocketFactoryFactory.create(socksModuleParam, provideTorSocksPort$briar_desktopProvider);
            this.provideBackoffFactoryProvider = PluginModule_ProvideBackoffFactoryFactory.create(pluginModuleParam);
            this.provideCircumventionProvider = DoubleCheck.provider(CircumventionModule_ProvideCircumventionProviderFactory.create(circumventionModuleParam));
            // The battery manager is unscoped, so each Tor plugin factory that calls get()
            // triggers its own module call.
            this.provideBatteryManagerProvider = DefaultBatteryManagerModule_ProvideBatteryManagerFactory.create(defaultBatteryManagerModuleParam);
            // The Tor directory is not wrapped in DoubleCheck. Each get() re-runs the module
            // method instead of returning a cached File.
            this.provideTorDirectory$briar_desktopProvider = DesktopCoreModule_ProvideTorDirectory$briar_desktopFactory.create(desktopCoreModuleParam);
            // The control port is cached for the same reason as the SOCKS port: the three Tor
            // plugin factories share one value.
            this.provideTorControlPort$briar_desktopProvider = DoubleCheck.provider(DesktopCoreModule_ProvideTorControlPort$briar_desktopFactory.create(desktopCoreModuleParam));
            // The Unix, Mac and Windows Tor plugin factories take the same fifteen providers in
            // the same order. That order must match each factory's create() signature, because
            // neighbouring Executor and Integer arguments share a type and a swap would still
            // compile. For example, the SOCKS port and the control port are both
            // Provider<Integer>, so exchanging them would pass type checks silently.
            this.unixTorPluginFactoryProvider = UnixTorPluginFactory_Factory.create(provideIoExecutorProvider, provideEventExecutorProvider, provideWakefulIoExecutorProvider, provideNetworkManagerProvider, provideLocationUtilsProvider, provideEventBusProvider, provideTorSocketFactoryProvider, provideBackoffFactoryProvider, provideCircumventionProvider, provideBatteryManagerProvider, provideClockProvider, provideCryptoComponentProvider, provideTorDirectory$briar_desktopProvider, provideTorSocksPort$briar_desktopProvider, provideTorControlPort$briar_desktopProvider);
            this.macTorPluginFactoryProvider = MacTorPluginFactory_Factory.create(provideIoExecutorProvider, provideEventExecutorProvider, provideWakefulIoExecutorProvider, provideNetworkManagerProvider, provideLocationUtilsProvider, provideEventBusProvider, provideTorSocketFactoryProvider, provideBackoffFactoryProvider, provideCircumventionProvider, provideBatteryManagerProvider, provideClockProvider, provideCryptoComponentProvider, provideTorDirectory$briar_desktopProvider, provideTorSocksPort$briar_desktopProvider, provideTorControlPort$briar_desktopProvider);
            this.windowsTorPluginFactoryProvider = WindowsTorPluginFactory_Factory.create(provideIoExecutorProvider, provideEventExecutorProvider, provideWakefulIoExecutorProvider, provideNetworkManagerProvider, provideLocationUtilsProvider, provideEventBusProvider, provideTorSocketFactoryProvider, provideBackoffFactoryProvider, provideCircumventionProvider, provideBatteryManagerProvider, provideClockProvider, provideCryptoComponentProvider, provideTorDirectory$briar_desktopProvider, provideTorSocksPort$briar_desktopProvider, provideTorControlPort$briar_desktopProvider);
            this.lanTcpPluginFactoryProvider = LanTcpPluginFactory_Factory.create(provideIoExecutorProvider, provideWakefulIoExecutorProvider, provideEventBusProvider, provideBackoffFactoryProvider);
            // The plugin config is unscoped, so each get() re-runs the module method with the four
            // plugin factory providers above. The mailbox plugin factory has no dependencies, so
            // its factory is created inline instead of being held in a field.
            this.providePluginConfig$briar_desktopProvider = DesktopModule_ProvidePluginConfig$briar_desktopFactory.create(desktopModuleParam, unixTorPluginFactoryProvider, macTorPluginFactoryProvider, windowsTorPluginFactoryProvider, lanTcpPluginFactoryProvider, MailboxPluginFactory_Factory.create());
            this.transportCryptoImplProvider = TransportCryptoImpl_Factory.create(provideCryptoComponentProvider);
            this.provideTransportCryptoProvider = CryptoModule_ProvideTransportCryptoFactory.create(cryptoModuleParam, transportCryptoImplProvider);
            // The transport key manager factory is unscoped. The key manager built from it is
            // cached, so it is asked for only when the key manager is first built.
            this.transportKeyManagerFactoryImplProvider = TransportKeyManagerFactoryImpl_Factory.create(provideDatabaseComponentProvider, provideTransportCryptoProvider, provideDatabaseExecutorProvider, provideTaskSchedulerProvider, provideClockProvider);
            this.provideTransportKeyManagerFactoryProvider = TransportModule_ProvideTransportKeyManagerFactoryFactory.create(transportModuleParam, transportKeyManagerFactoryImplProvider);
            // The key manager impl reads the plugin config provider. It therefore has to follow
            // the Tor and LAN plugin factory wiring, which itself needs the network manager, IO
            // executors and crypto component.
            this.keyManagerImplProvider = KeyManagerImpl_Factory.create(provideDatabaseComponentProvider, provideDatabaseExecutorProvider, providePluginConfig$briar_desktopProvider, provideTransportCryptoProvider, provideTransportKeyManagerFactoryProvider);
            // The key manager's module method receives the lifecycle manager and event bus as well
            // as the impl provider.
            this.provideKeyManagerProvider = DoubleCheck.provider(TransportModule_ProvideKeyManagerFactory.create(transportModuleParam, provideLifecycleManagerProvider, provideEventBusProvider, keyManagerImplProvider));
            this.authorFactoryImplProvider = AuthorFactoryImpl_Factory.create(provideCryptoComponentProvider);
            // This and the identity manager take the bramble IdentityModule instance, not the
            // briar one passed as identityModuleParam2.
            this.provideAuthorFactoryProvider = IdentityModule_ProvideAuthorFactoryFactory.create(identityModuleParam, authorFactoryImplProvider);
            this.identityManagerImplProvider = IdentityManagerImpl_Factory.create(provideDatabaseComponentProvider, provideCryptoComponentProvider, provideAuthorFactoryProvider, provideClockProvider);
            this.provideIdentityManagerProvider = DoubleCheck.provider(IdentityModule_ProvideIdentityManagerFactory.create(identityModuleParam, provideLifecycleManagerProvider, identityManagerImplProvider));
            this.pendingContactFactoryImplProvider = PendingContactFactoryImpl_Factory.create(provideCryptoComponentProvider, provideClockProvider);
            this.providePendingContactFactoryProvider = ContactModule_ProvidePendingContactFactoryFactory.create(contactModuleParam, pendingContactFactoryImplProvider);
            // The contact manager impl needs the cached key manager and identity manager, so both
            // are assigned above it.
            this.contactManagerImplProvider = ContactManagerImpl_Factory.create(provideDatabaseComponentProvider, provideKeyManagerProvider, provideIdentityManagerProvider, providePendingContactFactoryProvider);
            this.provideContactManagerProvider = DoubleCheck.provider(ContactModule_ProvideContactManagerFactory.create(contactModuleParam, provideEventBusProvider, contactManagerImplProvider));
            this.provideCryptoExecutorServiceProvider = DoubleCheck.provider(CryptoExecutorModule_ProvideCryptoExecutorServiceFactory.create(cryptoExecutorModuleParam, provideLifecycleManagerProvider, provideThreadFactoryProvider));
            // The crypto Executor is unscoped, but every get() is built from the one cached crypto
            // ExecutorService.
            this.provideCryptoExecutorProvider = CryptoExecutorModule_ProvideCryptoExecutorFactory.create(cryptoExecutorModuleParam, provideCryptoExecutorServiceProvider);
            // The validation executor is a singleton built from the crypto executor provider, so
            // the crypto executor service must be assigned before it.
            this.provideValidationExecutorProvider = DoubleCheck.provider(ValidationModule_ProvideValidationExecutorFactory.create(validationModuleParam, provideCryptoExecutorProvider));
            this.validationManagerImplProvider = ValidationManagerImpl_Factory.create(provideDatabaseComponentProvider, provideDatabaseExecutorProvider, provideValidationExecutorProvider);
            this.provideValidationManagerProvider = DoubleCheck.provider(ValidationModule_ProvideValidationManagerFactory.create(validationModuleParam, provideLifecycleManagerProvider, provideEventBusProvider, validationManagerImplProvider));
            this.provideBdfReaderFactoryProvider = DataModule_ProvideBdfReaderFactoryFactory.create(dataModuleParam);
            this.provideBdfWriterFactoryProvider = DataModule_ProvideBdfWriterFactoryFactory.create(dataModuleParam);
            this.provideMetaDataParserProvider = DataModule_ProvideMetaDataParserFactory.create(dataModuleParam, provideBdfReaderFactoryProvider);
            // The metadata parser and encoder are unscoped. Each one is built from its own BDF
            // reader or writer factory, and those are also unscoped.
            this.provideMetaDataEncoderProvider = DataModule_ProvideMetaDataEncoderFactory.create(dataModuleParam, provideBdfWriterFactoryProvider);
            this.clientHelperImplProvider = ClientHelperImpl_Factory.create(provideDatabaseComponentProvider, provideMessageFactoryProvider, provideBdfReaderFactoryProvider, provideBdfWriterFactoryProvider, provideMetaDataParserProvider, provideMetaDataEncoderProvider, provideCryptoComponentProvider, provideAuthorFactoryProvider);
            this.provideClientHelperProvider = ClientModule_ProvideClientHelperFactory.create(clientModuleParam, clientHelperImplProvider);
            // The mailbox update validator is cached. It needs the validation manager and client
            // helper, so both come first.
            this.provideMailboxUpdateValidatorProvider = DoubleCheck.provider(MailboxModule_ProvideMailboxUpdateValidatorFactory.create(mailboxModuleParam, provideValidationManagerProvider, provideClientHelperProvider, provideMetaDataEncoderProvider, provideClockProvider));
            this.groupFactoryImplProvider = GroupFactoryImpl_Factory.create(provideCryptoComponentProvider);
            this.provideGroupFactoryProvider = SyncModule_ProvideGroupFactoryFactory.create(syncModuleParam, groupFactoryImplProvider);
            this.contactGroupFactoryImplProvider = ContactGroupFactoryImpl_Factory.create(provideGroupFactoryProvider, provideClientHelperProvider);
            this.provideContactGroupFactoryProvider = ClientModule_ProvideContactGroupFactoryFactory.create(clientModuleParam, contactGroupFactoryImplProvider);
            this.clientVersioningManagerImplProvider = ClientVersioningManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideContactGroupFactoryProvider, provideClockProvider);
            // The versioning manager's module method also receives the lifecycle, contact and
            // validation managers, so all three are wired above it. The mailbox update manager and
            // transport property manager take this singleton in turn.
            this.provideClientVersioningManagerProvider = DoubleCheck.provider(VersioningModule_ProvideClientVersioningManagerFactory.create(versioningModuleParam, clientVersioningManagerImplProvider, provideLifecycleManagerProvider, provideContactManagerProvider, provideValidationManagerProvider));
            this.provideSettingsManagerProvider = SettingsModule_ProvideSettingsManagerFactory.create(settingsModuleParam, provideDatabaseComponentProvider);
            this.mailboxSettingsManagerImplProvider = MailboxSettingsManagerImpl_Factory.create(provideSettingsManagerProvider);
            this.provideMailboxSettingsManagerProvider = DoubleCheck.provider(MailboxModule_ProvideMailboxSettingsManagerFactory.create(mailboxModuleParam, mailboxSettingsManagerImplProvider));
            // The mailbox versions list is unscoped. Each get() re-runs the module method and
            // returns the list it produces.
            this.provideClientSupportsProvider = MailboxModule_ProvideClientSupportsFactory.create(mailboxModuleParam);
            this.mailboxUpdateManagerImplProvider = MailboxUpdateManagerImpl_Factory.create(provideClientSupportsProvider, provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideContactGroupFactoryProvider, provideClockProvider, provideMailboxSettingsManagerProvider, provideCryptoComponentProvider);
            // The mailbox update manager singleton receives seven inputs. Among them, the
            // versioning and mailbox settings managers must already be assigned.
            this.provideMailboxUpdateManagerProvider = DoubleCheck.provider(MailboxModule_ProvideMailboxUpdateManagerFactory.create(mailboxModuleParam, provideLifecycleManagerProvider, provideValidationManagerProvider, provideContactManagerProvider, provideClientVersioningManagerProvider, provideMailboxSettingsManagerProvider, mailboxUpdateManagerImplProvider));
            // The authenticated cipher is unscoped, so the encrypter and decrypter factories do
            // not share a cached cipher through this provider.
            this.provideAuthenticatedCipherProvider = CryptoModule_ProvideAuthenticatedCipherFactory.create(cryptoModuleParam);
            this.provideStreamDecrypterFactoryProvider = CryptoModule_ProvideStreamDecrypterFactoryFactory.create(cryptoModuleParam, provideAuthenticatedCipherProvider);
            this.provideStreamReaderFactoryProvider = TransportModule_ProvideStreamReaderFactoryFactory.create(transportModuleParam, provideStreamDecrypterFactoryProvider);
            // The stream encrypter factory takes the crypto component, transport crypto and
            // cipher. The decrypter factory above takes only the cipher.
            this.provideStreamEncrypterFactoryProvider = CryptoModule_ProvideStreamEncrypterFactoryFactory.create(cryptoModuleParam, provideCryptoComponentProvider, provideTransportCryptoProvider, provideAuthenticatedCipherProvider);
            this.provideStreamWriterFactoryProvider = TransportModule_ProvideStreamWriterFactoryFactory.create(transportModuleParam, provideStreamEncrypterFactoryProvider);
            this.provideRecordReaderFactoryProvider = RecordModule_ProvideRecordReaderFactoryFactory.create(recordModuleParam);
            this.syncRecordReaderFactoryImplProvider = SyncRecordReaderFactoryImpl_Factory.create(provideMessageFactoryProvider, provideRecordReaderFactoryProvider);
            // The field with the 2 suffix is the record reader factory from SyncModule, built on
            // the sync record reader impl. The one without a suffix is the plain factory from
            // RecordModule. The sync session factory takes the suffixed one, while the handshake
            // and contact exchange managers take the plain one. Swapping them would change which
            // reader those managers get.
            this.provideRecordReaderFactoryProvider2 = SyncModule_ProvideRecordReaderFactoryFactory.create(syncModuleParam, syncRecordReaderFactoryImplProvider);
            this.provideRecordWriterFactoryProvider = RecordModule_ProvideRecordWriterFactoryFactory.create(recordModuleParam);
            this.syncRecordWriterFactoryImplProvider = SyncRecordWriterFactoryImpl_Factory.create(provideMessageFactoryProvider, provideRecordWriterFactoryProvider);
            // Same split as the reader: the suffixed field is the SyncModule writer factory for
            // sync sessions, and the unsuffixed one is the plain RecordModule writer factory.
            this.provideRecordWriterFactoryProvider2 = SyncModule_ProvideRecordWriterFactoryFactory.create(syncModuleParam, syncRecordWriterFactoryImplProvider);
            this.syncSessionFactoryImplProvider = SyncSessionFactoryImpl_Factory.create(provideDatabaseComponentProvider, provideDatabaseExecutorProvider, provideEventBusProvider, provideClockProvider, provideRecordReaderFactoryProvider2, provideRecordWriterFactoryProvider2);
            this.provideSyncSessionFactoryProvider = DoubleCheck.provider(SyncModule_ProvideSyncSessionFactoryFactory.create(syncModuleParam, syncSessionFactoryImplProvider));
            // The transaction manager is unscoped, but each get() is built from the one cached
            // database component.
            this.provideTransactionManagerProvider = DatabaseModule_ProvideTransactionManagerFactory.create(databaseModuleParam, provideDatabaseComponentProvider);
            this.handshakeCryptoImplProvider = HandshakeCryptoImpl_Factory.create(provideCryptoComponentProvider);
            this.provideHandshakeCryptoProvider = ContactModule_ProvideHandshakeCryptoFactory.create(contactModuleParam, handshakeCryptoImplProvider);
            // The handshake manager takes the plain RecordModule reader and writer factories, not
            // the SyncModule ones.
            this.handshakeManagerImplProvider = HandshakeManagerImpl_Factory.create(provideTransactionManagerProvider, provideIdentityManagerProvider, provideContactManagerProvider, provideTransportCryptoProvider, provideHandshakeCryptoProvider, provideRecordReaderFactoryProvider, provideRecordWriterFactoryProvider);
            this.provideHandshakeManagerProvider = DoubleCheck.provider(ContactModule_ProvideHandshakeManagerFactory.create(contactModuleParam, handshakeManagerImplProvider));
            this.transportPropertyManagerImplProvider = TransportPropertyManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideClientVersioningManagerProvider, provideMetaDataParserProvider, provideContactGroupFactoryProvider, provideClockProvider);
            // This field takes its name from a module method starting with get rather than
            // provide. Like the other managers, it is cached and wired after the versioning
            // manager.
            this.getTransportPropertyManagerProvider = DoubleCheck.provider(PropertiesModule_GetTransportPropertyManagerFactory.create(propertiesModuleParam, provideLifecycleManagerProvider, provideValidationManagerProvider, provideContactManagerProvider, provideClientVersioningManagerProvider, transportPropertyManagerImplProvider));
            this.contactExchangeCryptoImplProvider = ContactExchangeCryptoImpl_Factory.create(provideCryptoComponentProvider);
            this.provideContactExchangeCryptoProvider = ContactModule_ProvideContactExchangeCryptoFactory.create(contactModuleParam, contactExchangeCryptoImplProvider);
            // The contact exchange manager needs eleven providers, including the cached transport
            // property manager and the stream reader and writer factories. All of them must be
            // assigned before this line.
            this.contactExchangeManagerImplProvider = ContactExchangeManagerImpl_Factory.create(provideDatabaseComponentProvider, provideClientHelperProvider, provideRecordReaderFactoryProvider, provideRecordWriterFactoryProvider, provideClockProvider, provideContactManagerProvider, provideIdentityManagerProvider, getTransportPropertyManagerProvider, provideContactExchangeCryptoProvider, provideStreamReaderFactoryProvider, provideStreamWriterFactoryProvider);
            // This binding is unscoped, so each get() re-runs the module method and builds a new
            // impl through the unscoped impl factory.
            this.provideContactExchangeManagerProvider = ContactModule_ProvideContactExchangeManagerFactory.create(contactModuleParam, contactExchangeManagerImplProvider);
        }

        private Provider<DatabaseConfig> provideDatabaseConfig$briar_desktopProvider;

        private Provider<SecureRandomProvider> provideSecureRandomProvider;

        private Provider<Clock> provideClockProvider;

        /**
         * Raw Provider fields hold bindings whose types are not named here. get() on them returns
         * Object, so any reader must cast.
         */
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
         * This is the same Integer instance the Tor socket factory and plugin factories read.
         */
        private Provider<Integer> provideTorSocksPort$briar_desktopProvider;

        private Provider<SocketFactory> provideTorSocketFactoryProvider;

        private Provider<BackoffFactory> provideBackoffFactoryProvider;

        private Provider<CircumventionProvider> provideCircumventionProvider;

        private Provider<BatteryManager> provideBatteryManagerProvider;

        private Provider<File> provideTorDirectory$briar_desktopProvider;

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

        /**
         * This is a raw Provider for the pending contact factory. The contact manager impl is its
         * only reader in this wiring.
         */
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
         * The module method supplies the list of mailbox versions. Nothing caches it, so each
         * get() may return a different List object.
         */
        private Provider<List<MailboxVersion>> provideClientSupportsProvider;

        private Provider mailboxUpdateManagerImplProvider;

        private Provider<MailboxUpdateManager> provideMailboxUpdateManagerProvider;

        private Provider provideAuthenticatedCipherProvider;
    }
}
