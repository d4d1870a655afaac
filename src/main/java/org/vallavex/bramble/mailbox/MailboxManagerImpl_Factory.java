/*
 * Builds MailboxManagerImpl objects from an IoExecutor-qualified executor, the mailbox API, the
 * transaction manager, the mailbox settings manager, a pairing task factory and a clock. get()
 * reads each of the six providers once and passes the values to newInstance in constructor order.
 * Nothing is cached here, so each call produces a separate manager. create() only wraps the
 * constructor.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
public final class MailboxManagerImpl_Factory implements Factory<MailboxManagerImpl> {
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<MailboxApi> apiProvider;

  private final Provider<TransactionManager> dbProvider;

  private final Provider<MailboxSettingsManager> mailboxSettingsManagerProvider;

  private final Provider<MailboxPairingTaskFactory> pairingTaskFactoryProvider;

  private final Provider<Clock> clockProvider;

  public MailboxManagerImpl_Factory(Provider<Executor> ioExecutorProvider,
      Provider<MailboxApi> apiProvider, Provider<TransactionManager> dbProvider,
      Provider<MailboxSettingsManager> mailboxSettingsManagerProvider,
      Provider<MailboxPairingTaskFactory> pairingTaskFactoryProvider,
      Provider<Clock> clockProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.mailboxSettingsManagerProvider = mailboxSettingsManagerProvider;
    this.pairingTaskFactoryProvider = pairingTaskFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MailboxManagerImpl get() {
    // The argument order must match newInstance exactly. Each provider is queried once per call,
    // so any provider that builds on demand creates its object at this point.
    return newInstance(ioExecutorProvider.get(), apiProvider.get(), dbProvider.get(), mailboxSettingsManagerProvider.get(), pairingTaskFactoryProvider.get(), clockProvider.get());
  }

  public static MailboxManagerImpl_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<MailboxApi> apiProvider, Provider<TransactionManager> dbProvider,
      Provider<MailboxSettingsManager> mailboxSettingsManagerProvider,
      Provider<MailboxPairingTaskFactory> pairingTaskFactoryProvider,
      Provider<Clock> clockProvider) {
    return new MailboxManagerImpl_Factory(ioExecutorProvider, apiProvider, dbProvider, mailboxSettingsManagerProvider, pairingTaskFactoryProvider, clockProvider);
  }

  /**
   * api and pairingTaskFactory are taken as Object and cast to MailboxApi and
   * MailboxPairingTaskFactory, so a caller need not name those types. An object of another type
   * makes the cast throw ClassCastException.
   */
  public static MailboxManagerImpl newInstance(Executor ioExecutor, Object api,
      TransactionManager db, MailboxSettingsManager mailboxSettingsManager,
      Object pairingTaskFactory, Clock clock) {
    return new MailboxManagerImpl(ioExecutor, (MailboxApi) api, db, mailboxSettingsManager, (MailboxPairingTaskFactory) pairingTaskFactory, clock);
  }
}
