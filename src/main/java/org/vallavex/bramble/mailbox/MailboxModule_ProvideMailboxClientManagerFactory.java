/*
 * Dagger factory that supplies the MailboxClientManager. It holds one Provider for each argument
 * of MailboxModule.provideMailboxClientManager, plus the module instance itself. On each get() it
 * resolves every provider, calls that module method and rejects a null result. get() does not
 * cache anything, so each call builds a new client manager and registers it again with the
 * lifecycle manager and event bus; caching is left to the scope recorded in the annotations.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.plugin.PluginManager;

/**
 * Records the Singleton scope and the two executor qualifiers that Dagger uses to tell the two
 * Executor dependencies apart.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "org.vallavex.bramble.api.db.DatabaseExecutor",
    "org.vallavex.bramble.api.event.EventExecutor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxModule_ProvideMailboxClientManagerFactory implements Factory<MailboxClientManager> {
  // The module whose provider method get() delegates to.
  private final MailboxModule module;

  // Both executor fields share the type Provider<Executor>, so only their position tells them
  // apart. Swapping the event and database executors would still compile.
  private final Provider<Executor> eventExecutorProvider;

  // Supplies the database executor, the second argument passed to the module method.
  private final Provider<Executor> dbExecutorProvider;

  private final Provider<TransactionManager> transactionManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<PluginManager> pluginManagerProvider;

  private final Provider<MailboxSettingsManager> mailboxSettingsManagerProvider;

  private final Provider<MailboxUpdateManager> mailboxUpdateManagerProvider;

  private final Provider<MailboxClientFactory> mailboxClientFactoryProvider;

  private final Provider<TorReachabilityMonitor> torReachabilityMonitorProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  // Arguments are stored exactly in the order they arrive. Callers must keep the event executor
  // before the database executor.
  public MailboxModule_ProvideMailboxClientManagerFactory(MailboxModule module, Provider<Executor> eventExecutorProvider, Provider<Executor> dbExecutorProvider, Provider<TransactionManager> transactionManagerProvider, Provider<ContactManager> contactManagerProvider, Provider<PluginManager> pluginManagerProvider, Provider<MailboxSettingsManager> mailboxSettingsManagerProvider, Provider<MailboxUpdateManager> mailboxUpdateManagerProvider, Provider<MailboxClientFactory> mailboxClientFactoryProvider, Provider<TorReachabilityMonitor> torReachabilityMonitorProvider, Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventExecutorProvider = eventExecutorProvider;
    this.dbExecutorProvider = dbExecutorProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.pluginManagerProvider = pluginManagerProvider;
    this.mailboxSettingsManagerProvider = mailboxSettingsManagerProvider;
    this.mailboxUpdateManagerProvider = mailboxUpdateManagerProvider;
    this.mailboxClientFactoryProvider = mailboxClientFactoryProvider;
    this.torReachabilityMonitorProvider = torReachabilityMonitorProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MailboxClientManager get() {
    // All twelve providers are resolved on every call, in parameter order, before the module
    // method runs.
    return provideMailboxClientManager(module, eventExecutorProvider.get(), dbExecutorProvider.get(), transactionManagerProvider.get(), contactManagerProvider.get(), pluginManagerProvider.get(), mailboxSettingsManagerProvider.get(), mailboxUpdateManagerProvider.get(), mailboxClientFactoryProvider.get(), torReachabilityMonitorProvider.get(), lifecycleManagerProvider.get(), eventBusProvider.get());
  }

  // Static equivalent of the constructor, with the same argument order.
  public static MailboxModule_ProvideMailboxClientManagerFactory create(MailboxModule module, Provider<Executor> eventExecutorProvider, Provider<Executor> dbExecutorProvider, Provider<TransactionManager> transactionManagerProvider, Provider<ContactManager> contactManagerProvider, Provider<PluginManager> pluginManagerProvider, Provider<MailboxSettingsManager> mailboxSettingsManagerProvider, Provider<MailboxUpdateManager> mailboxUpdateManagerProvider, Provider<MailboxClientFactory> mailboxClientFactoryProvider, Provider<TorReachabilityMonitor> torReachabilityMonitorProvider, Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider) {
    return new MailboxModule_ProvideMailboxClientManagerFactory(module, eventExecutorProvider, dbExecutorProvider, transactionManagerProvider, contactManagerProvider, pluginManagerProvider, mailboxSettingsManagerProvider, mailboxUpdateManagerProvider, mailboxClientFactoryProvider, torReachabilityMonitorProvider, lifecycleManagerProvider, eventBusProvider);
  }

  // Can be called without a factory instance. checkNotNullFromProvides throws a
  // NullPointerException if the module method returns null.
  public static MailboxClientManager provideMailboxClientManager(MailboxModule instance, Executor eventExecutor, Executor dbExecutor, TransactionManager transactionManager, ContactManager contactManager, PluginManager pluginManager, MailboxSettingsManager mailboxSettingsManager, MailboxUpdateManager mailboxUpdateManager, MailboxClientFactory mailboxClientFactory, TorReachabilityMonitor torReachabilityMonitor, LifecycleManager lifecycleManager, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideMailboxClientManager(eventExecutor, dbExecutor, transactionManager, contactManager, pluginManager, mailboxSettingsManager, mailboxUpdateManager, mailboxClientFactory, torReachabilityMonitor, lifecycleManager, eventBus));
  }
}
