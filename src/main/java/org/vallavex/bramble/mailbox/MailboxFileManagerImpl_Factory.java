/*
 * Builds MailboxFileManagerImpl objects from six providers: an executor, the plugin, connection
 * and lifecycle managers, a directory File and the event bus. get() draws one value from each
 * provider and passes them, in constructor order, to newInstance, which calls the constructor
 * directly. No instance is kept, so every get() yields a new manager. create() is a static
 * shortcut for the constructor.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.plugin.PluginManager;

@ScopeMetadata
@QualifierMetadata({"org.vallavex.bramble.api.lifecycle.IoExecutor", "org.vallavex.bramble.api.mailbox.MailboxDirectory"})
@DaggerGenerated
public final class MailboxFileManagerImpl_Factory implements Factory<MailboxFileManagerImpl> {
  // Holds the executor qualified as IoExecutor. Its type is a plain Executor, so only the
  // qualifier recorded in QualifierMetadata tells it apart from other executors in the graph.
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<PluginManager> pluginManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  // Supplies the File qualified as MailboxDirectory, which is passed unchanged to the file
  // manager's constructor.
  private final Provider<File> mailboxDirProvider;

  private final Provider<EventBus> eventBusProvider;

  public MailboxFileManagerImpl_Factory(Provider<Executor> ioExecutorProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<File> mailboxDirProvider,
      Provider<EventBus> eventBusProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.pluginManagerProvider = pluginManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.mailboxDirProvider = mailboxDirProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MailboxFileManagerImpl get() {
    // Each provider is queried once per call, in the same order as the newInstance parameters, so
    // swapping two arguments of the same type would compile but wire the wrong value.
    return newInstance(ioExecutorProvider.get(), pluginManagerProvider.get(), connectionManagerProvider.get(), lifecycleManagerProvider.get(), mailboxDirProvider.get(), eventBusProvider.get());
  }

  public static MailboxFileManagerImpl_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<File> mailboxDirProvider,
      Provider<EventBus> eventBusProvider) {
    return new MailboxFileManagerImpl_Factory(ioExecutorProvider, pluginManagerProvider, connectionManagerProvider, lifecycleManagerProvider, mailboxDirProvider, eventBusProvider);
  }

  public static MailboxFileManagerImpl newInstance(Executor ioExecutor, PluginManager pluginManager,
      ConnectionManager connectionManager, LifecycleManager lifecycleManager, File mailboxDir,
      EventBus eventBus) {
    return new MailboxFileManagerImpl(ioExecutor, pluginManager, connectionManager, lifecycleManager, mailboxDir, eventBus);
  }
}
