/*
 * Dagger factory for MailboxPluginFactory: get and newInstance each build a new instance, while
 * create returns one shared factory kept in a holder class.
 */
package org.vallavex.bramble.plugin.file;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class MailboxPluginFactory_Factory implements Factory<MailboxPluginFactory> {
  @Override
  public MailboxPluginFactory get() {
    return newInstance();
  }

  public static MailboxPluginFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MailboxPluginFactory newInstance() {
    return new MailboxPluginFactory();
  }

  // The holder class is initialised on first access to INSTANCE, giving one shared factory without
  // explicit locking.
  private static final class InstanceHolder {
    private static final MailboxPluginFactory_Factory INSTANCE = new MailboxPluginFactory_Factory();
  }
}
