/*
 * Supplies MailboxConfig on request by taking a MailboxConfigImpl from a provider and passing it
 * through the module's provideMailboxConfig method. The static create and provideMailboxConfig
 * helpers let callers build the factory, or run the provision directly without a factory instance.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModularMailboxModule_ProvideMailboxConfigFactory implements Factory<MailboxConfig> {
  private final ModularMailboxModule module;

  private final Provider<MailboxConfigImpl> mailboxConfigImplProvider;

  public ModularMailboxModule_ProvideMailboxConfigFactory(ModularMailboxModule module, Provider<MailboxConfigImpl> mailboxConfigImplProvider) {
    this.module = module;
    this.mailboxConfigImplProvider = mailboxConfigImplProvider;
  }

  @Override
  public MailboxConfig get() {
    // Each call fetches a fresh value from the provider, so whether instances are shared is
    // decided by that provider, not here.
    return provideMailboxConfig(module, mailboxConfigImplProvider.get());
  }

  public static ModularMailboxModule_ProvideMailboxConfigFactory create(ModularMailboxModule module, Provider<MailboxConfigImpl> mailboxConfigImplProvider) {
    return new ModularMailboxModule_ProvideMailboxConfigFactory(module, mailboxConfigImplProvider);
  }

  public static MailboxConfig provideMailboxConfig(ModularMailboxModule instance, MailboxConfigImpl mailboxConfigImpl) {
    // Throws NullPointerException if the module method returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMailboxConfig(mailboxConfigImpl));
  }
}
