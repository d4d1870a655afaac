/*
 * Supplies MailboxClientFactory by passing a MailboxClientFactoryImpl, obtained from its provider
 * on each get(), through the stored module's provideMailboxClientFactory(). This class caches
 * neither the implementation nor the result, so repeated calls reach the provider and the module
 * again. Any sharing of instances has to come from those two.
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
public final class MailboxModule_ProvideMailboxClientFactoryFactory implements Factory<MailboxClientFactory> {
  private final MailboxModule module;

  private final Provider<MailboxClientFactoryImpl> mailboxClientFactoryProvider;

  public MailboxModule_ProvideMailboxClientFactoryFactory(MailboxModule module,
      Provider<MailboxClientFactoryImpl> mailboxClientFactoryProvider) {
    this.module = module;
    this.mailboxClientFactoryProvider = mailboxClientFactoryProvider;
  }

  /**
   * Reads the provider first, so the implementation exists before the module method runs.
   */
  @Override
  public MailboxClientFactory get() {
    return provideMailboxClientFactory(module, mailboxClientFactoryProvider.get());
  }

  public static MailboxModule_ProvideMailboxClientFactoryFactory create(MailboxModule module,
      Provider<MailboxClientFactoryImpl> mailboxClientFactoryProvider) {
    return new MailboxModule_ProvideMailboxClientFactoryFactory(module, mailboxClientFactoryProvider);
  }

  /**
   * Casts the Object argument to MailboxClientFactoryImpl, throwing ClassCastException for any
   * other type. If the module returns null, checkNotNullFromProvides throws NullPointerException.
   */
  public static MailboxClientFactory provideMailboxClientFactory(MailboxModule instance,
      Object mailboxClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideMailboxClientFactory((MailboxClientFactoryImpl) mailboxClientFactory));
  }
}
