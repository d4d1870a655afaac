/*
 * Dagger factory that delegates to DataModule.provideBdfWriterFactory on each get and caches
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

import org.vallavex.bramble.api.data.BdfWriterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideBdfWriterFactoryFactory implements Factory<BdfWriterFactory> {
  private final DataModule module;

  public DataModule_ProvideBdfWriterFactoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BdfWriterFactory get() {
    // Every call invokes the module again, so each get returns a new BdfWriterFactoryImpl.
    return provideBdfWriterFactory(module);
  }

  public static DataModule_ProvideBdfWriterFactoryFactory create(DataModule module) {
    return new DataModule_ProvideBdfWriterFactoryFactory(module);
  }

  public static BdfWriterFactory provideBdfWriterFactory(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBdfWriterFactory());
  }
}
