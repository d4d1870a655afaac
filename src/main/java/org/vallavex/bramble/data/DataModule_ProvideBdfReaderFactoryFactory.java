/*
 * Dagger factory that delegates to DataModule.provideBdfReaderFactory on each get and caches
 * nothing. The static helper passes the result through Preconditions.checkNotNullFromProvides, so
 * a null from the module fails at once instead of reaching an injection site.
 */
package org.vallavex.bramble.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.data.BdfReaderFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideBdfReaderFactoryFactory implements Factory<BdfReaderFactory> {
  private final DataModule module;

  public DataModule_ProvideBdfReaderFactoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BdfReaderFactory get() {
    // Every call invokes the module again, so each get returns a new BdfReaderFactoryImpl.
    return provideBdfReaderFactory(module);
  }

  public static DataModule_ProvideBdfReaderFactoryFactory create(DataModule module) {
    return new DataModule_ProvideBdfReaderFactoryFactory(module);
  }

  public static BdfReaderFactory provideBdfReaderFactory(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBdfReaderFactory());
  }
}
