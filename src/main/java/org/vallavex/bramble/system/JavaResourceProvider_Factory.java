/*
 * Dagger factory that builds a JavaResourceProvider with its no-argument constructor, creating a
 * new one on every get. It holds no state, so create returns one shared factory.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JavaResourceProvider_Factory implements Factory<JavaResourceProvider> {
  @Override
  public JavaResourceProvider get() {
    return newInstance();
  }

  public static JavaResourceProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JavaResourceProvider newInstance() {
    return new JavaResourceProvider();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the shared factory is created
   * lazily and exactly once by JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final JavaResourceProvider_Factory INSTANCE = new JavaResourceProvider_Factory();
  }
}
