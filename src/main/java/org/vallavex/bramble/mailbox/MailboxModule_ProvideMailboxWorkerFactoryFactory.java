/*
 * Dagger factory for the unscoped MailboxWorkerFactory binding. Each get() resolves the
 * implementation provider, passes the result through MailboxModule.provideMailboxWorkerFactory and
 * rejects a null result.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope value marks this binding as unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxModule_ProvideMailboxWorkerFactoryFactory implements Factory<MailboxWorkerFactory> {
  private final MailboxModule module;

  private final Provider<MailboxWorkerFactoryImpl> mailboxWorkerFactoryImplProvider;

  public MailboxModule_ProvideMailboxWorkerFactoryFactory(MailboxModule module, Provider<MailboxWorkerFactoryImpl> mailboxWorkerFactoryImplProvider) {
    this.module = module;
    this.mailboxWorkerFactoryImplProvider = mailboxWorkerFactoryImplProvider;
  }

  @Override
  public MailboxWorkerFactory get() {
    // Resolves the implementation provider again on every call; nothing is cached here.
    return provideMailboxWorkerFactory(module, mailboxWorkerFactoryImplProvider.get());
  }

  public static MailboxModule_ProvideMailboxWorkerFactoryFactory create(MailboxModule module, Provider<MailboxWorkerFactoryImpl> mailboxWorkerFactoryImplProvider) {
    return new MailboxModule_ProvideMailboxWorkerFactoryFactory(module, mailboxWorkerFactoryImplProvider);
  }

  // Static form of get(). checkNotNullFromProvides throws a NullPointerException if the module
  // method returns null.
  public static MailboxWorkerFactory provideMailboxWorkerFactory(MailboxModule instance, MailboxWorkerFactoryImpl mailboxWorkerFactoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMailboxWorkerFactory(mailboxWorkerFactoryImpl));
  }
}
