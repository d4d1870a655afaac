/*
 * Produces NoDns objects, which need no dependencies. get() and newInstance() each construct a new
 * NoDns, while create() returns one shared factory.
 */
package org.vallavex.bramble.io;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoDns_Factory implements Factory<NoDns> {
  @Override
  public NoDns get() {
    return newInstance();
  }

  public static NoDns_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoDns newInstance() {
    return new NoDns();
  }

  // Through the holder class, the shared factory is built when create() is first called. Class
  // initialisation guarantees it is built only once, even across threads.
  private static final class InstanceHolder {
    private static final NoDns_Factory INSTANCE = new NoDns_Factory();
  }
}
