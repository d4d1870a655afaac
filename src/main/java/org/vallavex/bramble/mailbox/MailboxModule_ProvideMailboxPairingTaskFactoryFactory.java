/*
 * Dagger factory for the MailboxPairingTaskFactory binding. Each get() resolves the implementation
 * provider and passes the result through MailboxModule.provideMailboxPairingTaskFactory, which
 * must not return null. The empty scope annotation marks the binding as unscoped.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope value here, so nothing outside the factory caches the result of this binding by scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxModule_ProvideMailboxPairingTaskFactoryFactory implements Factory<MailboxPairingTaskFactory> {
  private final MailboxModule module;

  private final Provider<MailboxPairingTaskFactoryImpl> mailboxPairingTaskFactoryImplProvider;

  public MailboxModule_ProvideMailboxPairingTaskFactoryFactory(MailboxModule module, Provider<MailboxPairingTaskFactoryImpl> mailboxPairingTaskFactoryImplProvider) {
    this.module = module;
    this.mailboxPairingTaskFactoryImplProvider = mailboxPairingTaskFactoryImplProvider;
  }

  @Override
  public MailboxPairingTaskFactory get() {
    // Resolves the implementation on each call and returns whatever the module method gives back.
    return provideMailboxPairingTaskFactory(module, mailboxPairingTaskFactoryImplProvider.get());
  }

  public static MailboxModule_ProvideMailboxPairingTaskFactoryFactory create(MailboxModule module, Provider<MailboxPairingTaskFactoryImpl> mailboxPairingTaskFactoryImplProvider) {
    return new MailboxModule_ProvideMailboxPairingTaskFactoryFactory(module, mailboxPairingTaskFactoryImplProvider);
  }

  // Static form of get(). checkNotNullFromProvides turns a null result into a
  // NullPointerException.
  public static MailboxPairingTaskFactory provideMailboxPairingTaskFactory(MailboxModule instance, MailboxPairingTaskFactoryImpl mailboxPairingTaskFactoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMailboxPairingTaskFactory(mailboxPairingTaskFactoryImpl));
  }
}
