/*
 * Builds OwnMailboxConnectivityChecker instances from five providers, one per constructor
 * argument. On each get(), it pulls a fresh value from every provider and passes them to
 * newInstance, which calls the package-private constructor. Code in this package can also call
 * newInstance directly with ready values, without a factory object. Static create wraps a set of
 * providers in a new factory.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnMailboxConnectivityChecker_Factory implements Factory<OwnMailboxConnectivityChecker> {
  // Providers are stored rather than values, so each get() resolves its dependencies at the moment
  // it runs.
  private final Provider<Clock> clockProvider;

  private final Provider<MailboxApiCaller> mailboxApiCallerProvider;

  private final Provider<MailboxApi> mailboxApiProvider;

  private final Provider<TransactionManager> transactionManagerProvider;

  private final Provider<MailboxSettingsManager> mailboxSettingsManagerProvider;

  public OwnMailboxConnectivityChecker_Factory(Provider<Clock> clockProvider, Provider<MailboxApiCaller> mailboxApiCallerProvider, Provider<MailboxApi> mailboxApiProvider, Provider<TransactionManager> transactionManagerProvider, Provider<MailboxSettingsManager> mailboxSettingsManagerProvider) {
    this.clockProvider = clockProvider;
    this.mailboxApiCallerProvider = mailboxApiCallerProvider;
    this.mailboxApiProvider = mailboxApiProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.mailboxSettingsManagerProvider = mailboxSettingsManagerProvider;
  }

  @Override
  public OwnMailboxConnectivityChecker get() {
    // Arguments are passed in the constructor's order; because every parameter type differs, a
    // mismatch would fail to compile.
    return newInstance(clockProvider.get(), mailboxApiCallerProvider.get(), mailboxApiProvider.get(), transactionManagerProvider.get(), mailboxSettingsManagerProvider.get());
  }

  public static OwnMailboxConnectivityChecker_Factory create(Provider<Clock> clockProvider, Provider<MailboxApiCaller> mailboxApiCallerProvider, Provider<MailboxApi> mailboxApiProvider, Provider<TransactionManager> transactionManagerProvider, Provider<MailboxSettingsManager> mailboxSettingsManagerProvider) {
    return new OwnMailboxConnectivityChecker_Factory(clockProvider, mailboxApiCallerProvider, mailboxApiProvider, transactionManagerProvider, mailboxSettingsManagerProvider);
  }

  public static OwnMailboxConnectivityChecker newInstance(Clock clock, MailboxApiCaller mailboxApiCaller, MailboxApi mailboxApi, TransactionManager transactionManager, MailboxSettingsManager mailboxSettingsManager) {
    // Builds a new checker on every call; no instance is cached here.
    return new OwnMailboxConnectivityChecker(clock, mailboxApiCaller, mailboxApi, transactionManager, mailboxSettingsManager);
  }
}
