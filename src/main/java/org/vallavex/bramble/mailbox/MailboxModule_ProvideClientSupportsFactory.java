/*
 * Supplies the list of MailboxVersion values by calling provideClientSupports() on the stored
 * MailboxModule on every get(). The module decides whether each call returns a fresh list or a
 * shared one. A null result makes checkNotNullFromProvides throw NullPointerException.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import org.vallavex.bramble.api.mailbox.MailboxVersion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MailboxModule_ProvideClientSupportsFactory implements Factory<List<MailboxVersion>> {
  private final MailboxModule module;

  public MailboxModule_ProvideClientSupportsFactory(MailboxModule module) {
    this.module = module;
  }

  @Override
  public List<MailboxVersion> get() {
    return provideClientSupports(module);
  }

  public static MailboxModule_ProvideClientSupportsFactory create(MailboxModule module) {
    return new MailboxModule_ProvideClientSupportsFactory(module);
  }

  public static List<MailboxVersion> provideClientSupports(MailboxModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientSupports());
  }
}
