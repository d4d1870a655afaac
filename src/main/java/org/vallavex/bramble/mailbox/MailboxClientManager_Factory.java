/*
 * Builds MailboxClientManager objects for Dagger from nine providers, one for each constructor
 * argument. The constructor or create() stores the providers. get() asks each provider for a value
 * and passes all nine to newInstance, which runs the constructor. The class keeps no instance of
 * its own, so each get() call constructs a new manager. The argument order is the same in the
 * constructor, create(), get() and newInstance, and the two Executor arguments depend on it
 * because they share a type.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.plugin.PluginManager;

@ScopeMetadata
@QualifierMetadata({"org.vallavex.bramble.api.event.EventExecutor", "org.vallavex.bramble.api.db.DatabaseExecutor"})
@DaggerGenerated
public final class MailboxClientManager_Factory implements Factory<MailboxClientManager> {
  // Supplies the executor qualified as EventExecutor, and dbExecutorProvider below supplies the
  // one qualified as DatabaseExecutor. Both are plain Executor providers, so passing them in
  // swapped order would still compile but would give the manager the wrong executor for each role.
  private final Provider<Executor> eventExecutorProvider;

  private final Provider<Executor> dbExecutorProvider;

  private final Provider<TransactionManager> dbProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<PluginManager> pluginManagerProvider;

  private final Provider<MailboxSettingsManager> mailboxSettingsManagerProvider;

  private final Provider<MailboxUpdateManager> mailboxUpdateManagerProvider;

  private final Provider<MailboxClientFactory> mailboxClientFactoryProvider;

  private final Provider<TorReachabilityMonitor> reachabilityMonitorProvider;

  public MailboxClientManager_Factory(Provider<Executor> eventExecutorProvider,
      Provider<Executor> dbExecutorProvider, Provider<TransactionManager> dbProvider,
      Provider<ContactManager> contactManagerProvider, Provider<PluginManager> pluginManagerProvider,
      Provider<MailboxSettingsManager> mailboxSettingsManagerProvider,
      Provider<MailboxUpdateManager> mailboxUpdateManagerProvider,
      Provider<MailboxClientFactory> mailboxClientFactoryProvider,
      Provider<TorReachabilityMonitor> reachabilityMonitorProvider) {
    this.eventExecutorProvider = eventExecutorProvider;
    this.dbExecutorProvider = dbExecutorProvider;
    this.dbProvider = dbProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.pluginManagerProvider = pluginManagerProvider;
    this.mailboxSettingsManagerProvider = mailboxSettingsManagerProvider;
    this.mailboxUpdateManagerProvider = mailboxUpdateManagerProvider;
    this.mailboxClientFactoryProvider = mailboxClientFactoryProvider;
    this.reachabilityMonitorProvider = reachabilityMonitorProvider;
  }

  // Calls each provider's get() once, left to right, so any dependency that a provider builds on
  // demand is created here, before the manager's constructor runs.
  @Override
  public MailboxClientManager get() {
    return newInstance(eventExecutorProvider.get(), dbExecutorProvider.get(), dbProvider.get(), contactManagerProvider.get(), pluginManagerProvider.get(), mailboxSettingsManagerProvider.get(), mailboxUpdateManagerProvider.get(), mailboxClientFactoryProvider.get(), reachabilityMonitorProvider.get());
  }

  public static MailboxClientManager_Factory create(
      Provider<Executor> eventExecutorProvider, Provider<Executor> dbExecutorProvider,
      Provider<TransactionManager> dbProvider, Provider<ContactManager> contactManagerProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<MailboxSettingsManager> mailboxSettingsManagerProvider,
      Provider<MailboxUpdateManager> mailboxUpdateManagerProvider,
      Provider<MailboxClientFactory> mailboxClientFactoryProvider,
      Provider<TorReachabilityMonitor> reachabilityMonitorProvider) {
    return new MailboxClientManager_Factory(eventExecutorProvider, dbExecutorProvider, dbProvider, contactManagerProvider, pluginManagerProvider, mailboxSettingsManagerProvider, mailboxUpdateManagerProvider, mailboxClientFactoryProvider, reachabilityMonitorProvider);
  }

  // The last two parameters are typed Object, so a caller can pass them without naming
  // MailboxClientFactory or TorReachabilityMonitor. A value of any other type fails its cast with
  // ClassCastException before the constructor is reached.
  public static MailboxClientManager newInstance(Executor eventExecutor, Executor dbExecutor,
      TransactionManager db, ContactManager contactManager, PluginManager pluginManager,
      MailboxSettingsManager mailboxSettingsManager, MailboxUpdateManager mailboxUpdateManager,
      Object mailboxClientFactory, Object reachabilityMonitor) {
    return new MailboxClientManager(eventExecutor, dbExecutor, db, contactManager, pluginManager, mailboxSettingsManager, mailboxUpdateManager, (MailboxClientFactory) mailboxClientFactory, (TorReachabilityMonitor) reachabilityMonitor);
  }
}
