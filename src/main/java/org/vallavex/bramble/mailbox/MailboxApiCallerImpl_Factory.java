/*
 * Dagger factory for MailboxApiCallerImpl. Each get takes a fresh value from the task scheduler,
 * config and IO executor providers and constructs a new caller through newInstance. The
 * QualifierMetadata records that one parameter carries the IoExecutor qualifier, so the component
 * must bind ioExecutorProvider to the qualified executor.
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
public final class MailboxApiCallerImpl_Factory implements Factory<MailboxApiCallerImpl> {
  private final Provider<TaskScheduler> taskSchedulerProvider;

  private final Provider<MailboxConfig> mailboxConfigProvider;

  // Supplies the IoExecutor-qualified executor on which the caller runs every attempt.
  private final Provider<Executor> ioExecutorProvider;

  public MailboxApiCallerImpl_Factory(Provider<TaskScheduler> taskSchedulerProvider, Provider<MailboxConfig> mailboxConfigProvider, Provider<Executor> ioExecutorProvider) {
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.mailboxConfigProvider = mailboxConfigProvider;
    this.ioExecutorProvider = ioExecutorProvider;
  }

  @Override
  public MailboxApiCallerImpl get() {
    // A new caller is made on every get; nothing is cached here.
    return newInstance(taskSchedulerProvider.get(), mailboxConfigProvider.get(), ioExecutorProvider.get());
  }

  public static MailboxApiCallerImpl_Factory create(Provider<TaskScheduler> taskSchedulerProvider, Provider<MailboxConfig> mailboxConfigProvider, Provider<Executor> ioExecutorProvider) {
    return new MailboxApiCallerImpl_Factory(taskSchedulerProvider, mailboxConfigProvider, ioExecutorProvider);
  }

  public static MailboxApiCallerImpl newInstance(TaskScheduler taskScheduler, MailboxConfig mailboxConfig, Executor ioExecutor) {
    return new MailboxApiCallerImpl(taskScheduler, mailboxConfig, ioExecutor);
  }
}
