/*
 * Dagger factory for MailboxClientFactoryImpl, holding one provider per constructor parameter:
 * worker factory, task scheduler, IO executor and the two connectivity checkers. Each get draws a
 * value from all five providers in that order and builds a new instance through newInstance;
 * create just wraps the providers. The QualifierMetadata records that the executor parameter
 * carries the IoExecutor qualifier, so the component must bind ioExecutorProvider to the qualified
 * executor.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import javax.inject.Provider;

import org.vallavex.bramble.api.system.TaskScheduler;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxClientFactoryImpl_Factory implements Factory<MailboxClientFactoryImpl> {
  private final Provider<MailboxWorkerFactory> mailboxWorkerFactoryProvider;

  private final Provider<TaskScheduler> taskSchedulerProvider;

  private final Provider<Executor> ioExecutorProvider;

  // Whether the two checker providers return shared instances depends on their bindings; this
  // factory uses whatever each get returns.
  private final Provider<ContactMailboxConnectivityChecker> contactMailboxConnectivityCheckerProvider;

  private final Provider<OwnMailboxConnectivityChecker> ownMailboxConnectivityCheckerProvider;

  public MailboxClientFactoryImpl_Factory(Provider<MailboxWorkerFactory> mailboxWorkerFactoryProvider, Provider<TaskScheduler> taskSchedulerProvider, Provider<Executor> ioExecutorProvider, Provider<ContactMailboxConnectivityChecker> contactMailboxConnectivityCheckerProvider, Provider<OwnMailboxConnectivityChecker> ownMailboxConnectivityCheckerProvider) {
    this.mailboxWorkerFactoryProvider = mailboxWorkerFactoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.ioExecutorProvider = ioExecutorProvider;
    this.contactMailboxConnectivityCheckerProvider = contactMailboxConnectivityCheckerProvider;
    this.ownMailboxConnectivityCheckerProvider = ownMailboxConnectivityCheckerProvider;
  }

  @Override
  public MailboxClientFactoryImpl get() {
    // Because every provider is called on each get, each request yields a new
    // MailboxClientFactoryImpl, possibly with new checkers.
    return newInstance(mailboxWorkerFactoryProvider.get(), taskSchedulerProvider.get(), ioExecutorProvider.get(), contactMailboxConnectivityCheckerProvider.get(), ownMailboxConnectivityCheckerProvider.get());
  }

  public static MailboxClientFactoryImpl_Factory create(Provider<MailboxWorkerFactory> mailboxWorkerFactoryProvider, Provider<TaskScheduler> taskSchedulerProvider, Provider<Executor> ioExecutorProvider, Provider<ContactMailboxConnectivityChecker> contactMailboxConnectivityCheckerProvider, Provider<OwnMailboxConnectivityChecker> ownMailboxConnectivityCheckerProvider) {
    return new MailboxClientFactoryImpl_Factory(mailboxWorkerFactoryProvider, taskSchedulerProvider, ioExecutorProvider, contactMailboxConnectivityCheckerProvider, ownMailboxConnectivityCheckerProvider);
  }

  // This public static method lets generated code build an instance without calling the
  // package-private constructor directly.
  public static MailboxClientFactoryImpl newInstance(MailboxWorkerFactory mailboxWorkerFactory, TaskScheduler taskScheduler, Executor ioExecutor, ContactMailboxConnectivityChecker contactMailboxConnectivityChecker, OwnMailboxConnectivityChecker ownMailboxConnectivityChecker) {
    return new MailboxClientFactoryImpl(mailboxWorkerFactory, taskScheduler, ioExecutor, contactMailboxConnectivityChecker, ownMailboxConnectivityChecker);
  }
}
