/*
 * Supplies the ShutdownManager binding from the module alone, with no dependencies. get calls
 * provideShutdownManager, which builds a new ShutdownManagerImpl each time, and checks that the
 * result is not null. The factory keeps only the module and caches nothing.
 */
package org.vallavex.bramble.lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.ShutdownManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LifecycleModule_ProvideShutdownManagerFactory implements Factory<ShutdownManager> {
  private final LifecycleModule module;

  public LifecycleModule_ProvideShutdownManagerFactory(LifecycleModule module) {
    this.module = module;
  }

  @Override
  public ShutdownManager get() {
    return provideShutdownManager(module);
  }

  public static LifecycleModule_ProvideShutdownManagerFactory create(LifecycleModule module) {
    return new LifecycleModule_ProvideShutdownManagerFactory(module);
  }

  public static ShutdownManager provideShutdownManager(LifecycleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShutdownManager());
  }
}
