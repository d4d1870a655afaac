/*
 * Exposes a SyncSessionFactoryImpl under the SyncSessionFactory interface. get() pulls an
 * implementation from the provider and passes it, with the stored SyncModule, to the static
 * provideSyncSessionFactory. That method calls the module's method and rejects a null result. The
 * Singleton scope metadata tells the graph to keep one result, but this class does no caching, so
 * calling get() directly repeats the whole path.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.sync.SyncSessionFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModule_ProvideSyncSessionFactoryFactory implements Factory<SyncSessionFactory> {
  private final SyncModule module;

  private final Provider<SyncSessionFactoryImpl> syncSessionFactoryProvider;

  public SyncModule_ProvideSyncSessionFactoryFactory(SyncModule module,
      Provider<SyncSessionFactoryImpl> syncSessionFactoryProvider) {
    this.module = module;
    this.syncSessionFactoryProvider = syncSessionFactoryProvider;
  }

  @Override
  public SyncSessionFactory get() {
    return provideSyncSessionFactory(module, syncSessionFactoryProvider.get());
  }

  public static SyncModule_ProvideSyncSessionFactoryFactory create(SyncModule module,
      Provider<SyncSessionFactoryImpl> syncSessionFactoryProvider) {
    return new SyncModule_ProvideSyncSessionFactoryFactory(module, syncSessionFactoryProvider);
  }

  // The implementation is typed as Object and cast back to SyncSessionFactoryImpl, so a value of
  // any other type throws ClassCastException.
  public static SyncSessionFactory provideSyncSessionFactory(SyncModule instance,
      Object syncSessionFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncSessionFactory(
        (SyncSessionFactoryImpl) syncSessionFactory));
  }
}
