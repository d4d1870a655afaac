/*
 * Supplies the MailboxApi binding: get() obtains a MailboxApiImpl from its provider and passes it
 * to the module's provideMailboxApi(), whose return value becomes the result. The module is held
 * as an instance field, so the same module object serves every request.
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
public final class MailboxModule_ProvideMailboxApiFactory implements Factory<MailboxApi> {
  private final MailboxModule module;

  private final Provider<MailboxApiImpl> mailboxApiProvider;

  public MailboxModule_ProvideMailboxApiFactory(MailboxModule module,
      Provider<MailboxApiImpl> mailboxApiProvider) {
    this.module = module;
    this.mailboxApiProvider = mailboxApiProvider;
  }

  @Override
  public MailboxApi get() {
    return provideMailboxApi(module, mailboxApiProvider.get());
  }

  public static MailboxModule_ProvideMailboxApiFactory create(MailboxModule module,
      Provider<MailboxApiImpl> mailboxApiProvider) {
    return new MailboxModule_ProvideMailboxApiFactory(module, mailboxApiProvider);
  }

  /**
   * An argument of any type other than MailboxApiImpl fails the cast with ClassCastException. A
   * module that returns null makes checkNotNullFromProvides throw NullPointerException.
   */
  public static MailboxApi provideMailboxApi(MailboxModule instance, Object mailboxApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMailboxApi((MailboxApiImpl) mailboxApi));
  }
}
