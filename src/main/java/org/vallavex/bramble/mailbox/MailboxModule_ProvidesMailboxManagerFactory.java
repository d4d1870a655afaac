/*
 * Dagger factory for the singleton MailboxManager binding. Each get() resolves the
 * MailboxManagerImpl provider and returns the result of MailboxModule.providesMailboxManager,
 * which must not be null.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.mailbox.MailboxManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxModule_ProvidesMailboxManagerFactory implements Factory<MailboxManager> {
  private final MailboxModule module;

  private final Provider<MailboxManagerImpl> mailboxManagerImplProvider;

  public MailboxModule_ProvidesMailboxManagerFactory(MailboxModule module, Provider<MailboxManagerImpl> mailboxManagerImplProvider) {
    this.module = module;
    this.mailboxManagerImplProvider = mailboxManagerImplProvider;
  }

  @Override
  public MailboxManager get() {
    // Resolves the implementation provider on every call; the factory keeps no instance itself.
    return providesMailboxManager(module, mailboxManagerImplProvider.get());
  }

  public static MailboxModule_ProvidesMailboxManagerFactory create(MailboxModule module, Provider<MailboxManagerImpl> mailboxManagerImplProvider) {
    return new MailboxModule_ProvidesMailboxManagerFactory(module, mailboxManagerImplProvider);
  }

  // Static form of get(). It throws a NullPointerException if the module method returns null.
  public static MailboxManager providesMailboxManager(MailboxModule instance, MailboxManagerImpl mailboxManagerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesMailboxManager(mailboxManagerImpl));
  }
}
