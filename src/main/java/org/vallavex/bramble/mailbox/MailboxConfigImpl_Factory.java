/*
 * Supplies new MailboxConfigImpl objects, which need no dependencies. create() returns one shared
 * factory held in InstanceHolder, which the JVM initialises once, on first use. get() still builds
 * a new config on each call.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MailboxConfigImpl_Factory implements Factory<MailboxConfigImpl> {
  @Override
  public MailboxConfigImpl get() {
    return newInstance();
  }

  public static MailboxConfigImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MailboxConfigImpl newInstance() {
    return new MailboxConfigImpl();
  }

  private static final class InstanceHolder {
    private static final MailboxConfigImpl_Factory INSTANCE = new MailboxConfigImpl_Factory();
  }
}
