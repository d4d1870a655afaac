/*
 * Dagger factory for the singleton MailboxSettingsManager binding. Each get() resolves the
 * implementation provider, hands the result to MailboxModule.provideMailboxSettingsManager and
 * rejects a null result. The factory itself keeps no instance between calls.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;

/**
 * Records the Singleton scope that Dagger applies to this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxModule_ProvideMailboxSettingsManagerFactory implements Factory<MailboxSettingsManager> {
  private final MailboxModule module;

  private final Provider<MailboxSettingsManagerImpl> mailboxSettingsManagerImplProvider;

  public MailboxModule_ProvideMailboxSettingsManagerFactory(MailboxModule module, Provider<MailboxSettingsManagerImpl> mailboxSettingsManagerImplProvider) {
    this.module = module;
    this.mailboxSettingsManagerImplProvider = mailboxSettingsManagerImplProvider;
  }

  @Override
  public MailboxSettingsManager get() {
    // Every call resolves the provider again; caching comes only from the recorded scope.
    return provideMailboxSettingsManager(module, mailboxSettingsManagerImplProvider.get());
  }

  public static MailboxModule_ProvideMailboxSettingsManagerFactory create(MailboxModule module, Provider<MailboxSettingsManagerImpl> mailboxSettingsManagerImplProvider) {
    return new MailboxModule_ProvideMailboxSettingsManagerFactory(module, mailboxSettingsManagerImplProvider);
  }

  // Static form of get(). It throws a NullPointerException if the module method returns null.
  public static MailboxSettingsManager provideMailboxSettingsManager(MailboxModule instance, MailboxSettingsManagerImpl mailboxSettingsManagerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMailboxSettingsManager(mailboxSettingsManagerImpl));
  }
}
