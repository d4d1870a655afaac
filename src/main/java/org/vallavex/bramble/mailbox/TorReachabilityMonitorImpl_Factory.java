/*
 * Builds TorReachabilityMonitorImpl objects for Dagger from five providers: an IO executor, a task
 * scheduler, a mailbox config, the plugin manager and the event bus. The constructor or create()
 * stores the providers. Each get() then pulls one value from every provider and hands them to
 * newInstance, which calls the monitor's constructor, so every get() yields a new monitor.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.system.TaskScheduler;

/**
 * The empty scope metadata means this factory keeps no instance. The qualifier metadata records
 * IoExecutor, the qualifier on the executor dependency.
 */
@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TorReachabilityMonitorImpl_Factory implements Factory<TorReachabilityMonitorImpl> {
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<TaskScheduler> taskSchedulerProvider;

  private final Provider<MailboxConfig> mailboxConfigProvider;

  private final Provider<PluginManager> pluginManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public TorReachabilityMonitorImpl_Factory(Provider<Executor> ioExecutorProvider,
      Provider<TaskScheduler> taskSchedulerProvider,
      Provider<MailboxConfig> mailboxConfigProvider, Provider<PluginManager> pluginManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.mailboxConfigProvider = mailboxConfigProvider;
    this.pluginManagerProvider = pluginManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TorReachabilityMonitorImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the order listed, and
    // nothing is cached between calls.
    return newInstance(ioExecutorProvider.get(), taskSchedulerProvider.get(), mailboxConfigProvider.get(), pluginManagerProvider.get(), eventBusProvider.get());
  }

  public static TorReachabilityMonitorImpl_Factory create(
      Provider<Executor> ioExecutorProvider, Provider<TaskScheduler> taskSchedulerProvider,
      Provider<MailboxConfig> mailboxConfigProvider, Provider<PluginManager> pluginManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new TorReachabilityMonitorImpl_Factory(ioExecutorProvider, taskSchedulerProvider, mailboxConfigProvider, pluginManagerProvider, eventBusProvider);
  }

  // mailboxConfig arrives as Object and is cast back to MailboxConfig; any other type throws
  // ClassCastException before the constructor runs.
  public static TorReachabilityMonitorImpl newInstance(Executor ioExecutor,
      TaskScheduler taskScheduler, Object mailboxConfig, PluginManager pluginManager,
      EventBus eventBus) {
    return new TorReachabilityMonitorImpl(ioExecutor, taskScheduler, (MailboxConfig) mailboxConfig, pluginManager, eventBus);
  }
}
