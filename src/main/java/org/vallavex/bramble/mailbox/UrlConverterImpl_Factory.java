/*
 * Supplies UrlConverterImpl objects through a stateless factory: create() returns one shared
 * factory, and each get() builds a new UrlConverterImpl with its no-argument constructor.
 */
package org.vallavex.bramble.mailbox;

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
public final class UrlConverterImpl_Factory implements Factory<UrlConverterImpl> {
  @Override
  public UrlConverterImpl get() {
    return newInstance();
  }

  public static UrlConverterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlConverterImpl newInstance() {
    return new UrlConverterImpl();
  }

  // The JVM initializes this holder class only on the first create() call, so the single factory
  // is built lazily and exactly once.
  private static final class InstanceHolder {
    private static final UrlConverterImpl_Factory INSTANCE = new UrlConverterImpl_Factory();
  }
}
