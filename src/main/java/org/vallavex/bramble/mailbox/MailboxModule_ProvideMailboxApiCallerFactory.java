/*
 * Supplies a MailboxApiCaller by taking a MailboxApiCallerImpl from its provider and handing it to
 * the module's provideMailboxApiCaller(), whose return value is the result under the interface
 * type. Each get() takes a new value from the provider and calls the module again, and nothing is
 * cached here.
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
public final class MailboxModule_ProvideMailboxApiCallerFactory implements Factory<MailboxApiCaller> {
  private final MailboxModule module;

  private final Provider<MailboxApiCallerImpl> mailboxApiCallerProvider;

  public MailboxModule_ProvideMailboxApiCallerFactory(MailboxModule module,
      Provider<MailboxApiCallerImpl> mailboxApiCallerProvider) {
    this.module = module;
    this.mailboxApiCallerProvider = mailboxApiCallerProvider;
  }

  @Override
  public MailboxApiCaller get() {
    return provideMailboxApiCaller(module, mailboxApiCallerProvider.get());
  }

  public static MailboxModule_ProvideMailboxApiCallerFactory create(MailboxModule module,
      Provider<MailboxApiCallerImpl> mailboxApiCallerProvider) {
    return new MailboxModule_ProvideMailboxApiCallerFactory(module, mailboxApiCallerProvider);
  }

  /**
   * The implementation argument is accepted as Object and cast back to MailboxApiCallerImpl. A
   * null return from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static MailboxApiCaller provideMailboxApiCaller(MailboxModule instance,
      Object mailboxApiCaller) {
    return Preconditions.checkNotNullFromProvides(instance.provideMailboxApiCaller((MailboxApiCallerImpl) mailboxApiCaller));
  }
}
