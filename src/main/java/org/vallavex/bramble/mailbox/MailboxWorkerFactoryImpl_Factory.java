/*
 * Supplies MailboxWorkerFactoryImpl instances from ten providers, one per constructor argument.
 * create only stores the providers; get resolves each of them at call time in constructor order
 * and passes the values to newInstance, which calls the constructor directly, so every get builds
 * a separate worker factory.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;

/**
 * The qualifier metadata records that the executor argument is the one marked as the I/O executor,
 * so the graph supplies that executor and not another one.
 */
@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxWorkerFactoryImpl_Factory implements Factory<MailboxWorkerFactoryImpl> {
  // Yields the executor that download workers built by the resulting factory receive.
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<Clock> clockProvider;

  // Supplies the scheduler passed on to download workers.
  private final Provider<TaskScheduler> taskSchedulerProvider;

  private final Provider<EventBus> eventBusProvider;

  // Supplies the connection registry passed on to upload workers.
  private final Provider<ConnectionRegistry> connectionRegistryProvider;

  // Both the API caller and the API itself reach every worker, upload and download alike.
  private final Provider<MailboxApiCaller> mailboxApiCallerProvider;

  private final Provider<MailboxApi> mailboxApiProvider;

  private final Provider<MailboxFileManager> mailboxFileManagerProvider;

  // The update manager resolved here is handed to every worker the resulting factory creates.
  private final Provider<MailboxUpdateManager> mailboxUpdateManagerProvider;

  public MailboxWorkerFactoryImpl_Factory(Provider<Executor> ioExecutorProvider, Provider<DatabaseComponent> dbProvider, Provider<Clock> clockProvider, Provider<TaskScheduler> taskSchedulerProvider, Provider<EventBus> eventBusProvider, Provider<ConnectionRegistry> connectionRegistryProvider, Provider<MailboxApiCaller> mailboxApiCallerProvider, Provider<MailboxApi> mailboxApiProvider, Provider<MailboxFileManager> mailboxFileManagerProvider, Provider<MailboxUpdateManager> mailboxUpdateManagerProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.dbProvider = dbProvider;
    this.clockProvider = clockProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.connectionRegistryProvider = connectionRegistryProvider;
    this.mailboxApiCallerProvider = mailboxApiCallerProvider;
    this.mailboxApiProvider = mailboxApiProvider;
    this.mailboxFileManagerProvider = mailboxFileManagerProvider;
    this.mailboxUpdateManagerProvider = mailboxUpdateManagerProvider;
  }

  // A provider that throws stops construction here before any factory exists; a later get calls
  // all ten providers again.
  @Override
  public MailboxWorkerFactoryImpl get() {
    return newInstance(ioExecutorProvider.get(), dbProvider.get(), clockProvider.get(), taskSchedulerProvider.get(), eventBusProvider.get(), connectionRegistryProvider.get(), mailboxApiCallerProvider.get(), mailboxApiProvider.get(), mailboxFileManagerProvider.get(), mailboxUpdateManagerProvider.get());
  }

  // Static entry point for wiring; it resolves nothing, so creating it never builds any
  // dependency.
  public static MailboxWorkerFactoryImpl_Factory create(Provider<Executor> ioExecutorProvider, Provider<DatabaseComponent> dbProvider, Provider<Clock> clockProvider, Provider<TaskScheduler> taskSchedulerProvider, Provider<EventBus> eventBusProvider, Provider<ConnectionRegistry> connectionRegistryProvider, Provider<MailboxApiCaller> mailboxApiCallerProvider, Provider<MailboxApi> mailboxApiProvider, Provider<MailboxFileManager> mailboxFileManagerProvider, Provider<MailboxUpdateManager> mailboxUpdateManagerProvider) {
    return new MailboxWorkerFactoryImpl_Factory(ioExecutorProvider, dbProvider, clockProvider, taskSchedulerProvider, eventBusProvider, connectionRegistryProvider, mailboxApiCallerProvider, mailboxApiProvider, mailboxFileManagerProvider, mailboxUpdateManagerProvider);
  }

  // Lets callers that already hold all ten values build the factory without providers, passing the
  // values through unchanged.
  public static MailboxWorkerFactoryImpl newInstance(Executor ioExecutor, DatabaseComponent db, Clock clock, TaskScheduler taskScheduler, EventBus eventBus, ConnectionRegistry connectionRegistry, MailboxApiCaller mailboxApiCaller, MailboxApi mailboxApi, MailboxFileManager mailboxFileManager, MailboxUpdateManager mailboxUpdateManager) {
    return new MailboxWorkerFactoryImpl(ioExecutor, db, clock, taskScheduler, eventBus, connectionRegistry, mailboxApiCaller, mailboxApi, mailboxFileManager, mailboxUpdateManager);
  }
}
