/*
 * Dagger factory for the Singleton-scoped LocationUtils binding of JavaSystemModule. get calls the
 * static provideLocationUtils, which invokes the module method and throws NullPointerException if
 * it returns null. Only the module instance is held, because the provides method takes no
 * arguments. Singleton caching is not applied here.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.onionwrapper.LocationUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JavaSystemModule_ProvideLocationUtilsFactory implements Factory<LocationUtils> {
  private final JavaSystemModule module;

  public JavaSystemModule_ProvideLocationUtilsFactory(JavaSystemModule module) {
    this.module = module;
  }

  @Override
  public LocationUtils get() {
    return provideLocationUtils(module);
  }

  public static JavaSystemModule_ProvideLocationUtilsFactory create(JavaSystemModule module) {
    return new JavaSystemModule_ProvideLocationUtilsFactory(module);
  }

  public static LocationUtils provideLocationUtils(JavaSystemModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationUtils());
  }
}
