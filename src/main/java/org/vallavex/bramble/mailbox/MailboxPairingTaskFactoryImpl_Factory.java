/*
 * Supplies MailboxPairingTaskFactoryImpl instances to Dagger's object graph by holding one
 * provider per constructor argument and resolving them all whenever an instance is requested. The
 * static create method wraps a set of providers. get pulls a current value from each provider in
 * constructor order, and newInstance passes those values straight to the constructor. Nothing is
 * cached here, so every get builds a new factory.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.qrcode.QrCodeClassifier;
import org.vallavex.bramble.api.system.Clock;

/**
 * The qualifier metadata records that the executor argument is the one marked with the event
 * executor qualifier, so the graph supplies that executor rather than another one.
 */
@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.event.EventExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxPairingTaskFactoryImpl_Factory implements Factory<MailboxPairingTaskFactoryImpl> {
  // Yields the executor that pairing tasks later use to deliver state changes to their observers.
  private final Provider<Executor> eventExecutorProvider;

  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MailboxApi> mailboxApiProvider;

  private final Provider<MailboxSettingsManager> mailboxSettingsManagerProvider;

  private final Provider<MailboxUpdateManager> mailboxUpdateManagerProvider;

  private final Provider<QrCodeClassifier> qrCodeClassifierProvider;

  public MailboxPairingTaskFactoryImpl_Factory(Provider<Executor> eventExecutorProvider, Provider<DatabaseComponent> dbProvider, Provider<CryptoComponent> cryptoProvider, Provider<Clock> clockProvider, Provider<MailboxApi> mailboxApiProvider, Provider<MailboxSettingsManager> mailboxSettingsManagerProvider, Provider<MailboxUpdateManager> mailboxUpdateManagerProvider, Provider<QrCodeClassifier> qrCodeClassifierProvider) {
    this.eventExecutorProvider = eventExecutorProvider;
    this.dbProvider = dbProvider;
    this.cryptoProvider = cryptoProvider;
    this.clockProvider = clockProvider;
    this.mailboxApiProvider = mailboxApiProvider;
    this.mailboxSettingsManagerProvider = mailboxSettingsManagerProvider;
    this.mailboxUpdateManagerProvider = mailboxUpdateManagerProvider;
    this.qrCodeClassifierProvider = qrCodeClassifierProvider;
  }

  // Each provider is asked for its value at this moment, in the order of the constructor's
  // parameters; a provider that throws makes this call fail before any instance exists.
  @Override
  public MailboxPairingTaskFactoryImpl get() {
    return newInstance(eventExecutorProvider.get(), dbProvider.get(), cryptoProvider.get(), clockProvider.get(), mailboxApiProvider.get(), mailboxSettingsManagerProvider.get(), mailboxUpdateManagerProvider.get(), qrCodeClassifierProvider.get());
  }

  // Static entry point used when wiring the graph; it only stores the providers and resolves none
  // of them yet.
  public static MailboxPairingTaskFactoryImpl_Factory create(Provider<Executor> eventExecutorProvider, Provider<DatabaseComponent> dbProvider, Provider<CryptoComponent> cryptoProvider, Provider<Clock> clockProvider, Provider<MailboxApi> mailboxApiProvider, Provider<MailboxSettingsManager> mailboxSettingsManagerProvider, Provider<MailboxUpdateManager> mailboxUpdateManagerProvider, Provider<QrCodeClassifier> qrCodeClassifierProvider) {
    return new MailboxPairingTaskFactoryImpl_Factory(eventExecutorProvider, dbProvider, cryptoProvider, clockProvider, mailboxApiProvider, mailboxSettingsManagerProvider, mailboxUpdateManagerProvider, qrCodeClassifierProvider);
  }

  // Lets callers that already hold all eight dependencies build the factory without any providers.
  public static MailboxPairingTaskFactoryImpl newInstance(Executor eventExecutor, DatabaseComponent db, CryptoComponent crypto, Clock clock, MailboxApi mailboxApi, MailboxSettingsManager mailboxSettingsManager, MailboxUpdateManager mailboxUpdateManager, QrCodeClassifier qrCodeClassifier) {
    return new MailboxPairingTaskFactoryImpl(eventExecutor, db, crypto, clock, mailboxApi, mailboxSettingsManager, mailboxUpdateManager, qrCodeClassifier);
  }
}
