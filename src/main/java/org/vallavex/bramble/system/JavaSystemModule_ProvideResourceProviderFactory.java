/*
 * Dagger factory that exposes a JavaResourceProvider as the Singleton-scoped ResourceProvider
 * binding of JavaSystemModule. On each get it takes a JavaResourceProvider from its provider, runs
 * it through the module method and throws if null comes back. No caching is done in this class.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.ResourceProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JavaSystemModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final JavaSystemModule module;

  /**
   * Source of the concrete JavaResourceProvider that the module method turns into the
   * ResourceProvider.
   */
  private final Provider<JavaResourceProvider> providerProvider;

  public JavaSystemModule_ProvideResourceProviderFactory(JavaSystemModule module,
      Provider<JavaResourceProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module, providerProvider.get());
  }

  public static JavaSystemModule_ProvideResourceProviderFactory create(JavaSystemModule module,
      Provider<JavaResourceProvider> providerProvider) {
    return new JavaSystemModule_ProvideResourceProviderFactory(module, providerProvider);
  }

  /**
   * The parameter is typed Object and cast inside, so passing anything other than a
   * JavaResourceProvider fails with ClassCastException here rather than at compile time.
   */
  public static ResourceProvider provideResourceProvider(JavaSystemModule instance, Object provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider((JavaResourceProvider) provider));
  }
}
