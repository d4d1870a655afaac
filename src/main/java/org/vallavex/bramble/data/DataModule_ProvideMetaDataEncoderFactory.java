/*
 * Dagger factory for the metadata encoder. get pulls a BdfWriterFactory from its provider and
 * passes it, with the module, to the static helper. The helper calls
 * DataModule.provideMetaDataEncoder and rejects a null result through
 * Preconditions.checkNotNullFromProvides. Nothing is cached, so each get asks the provider again
 * and builds a new encoder.
 */
package org.vallavex.bramble.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideMetaDataEncoderFactory implements Factory<MetadataEncoder> {
  private final DataModule module;

  private final Provider<BdfWriterFactory> bdfWriterFactoryProvider;

  public DataModule_ProvideMetaDataEncoderFactory(DataModule module, Provider<BdfWriterFactory> bdfWriterFactoryProvider) {
    this.module = module;
    this.bdfWriterFactoryProvider = bdfWriterFactoryProvider;
  }

  @Override
  public MetadataEncoder get() {
    // The writer factory is fetched on every call; whether it is shared depends on the provider's
    // scope.
    return provideMetaDataEncoder(module, bdfWriterFactoryProvider.get());
  }

  public static DataModule_ProvideMetaDataEncoderFactory create(DataModule module, Provider<BdfWriterFactory> bdfWriterFactoryProvider) {
    return new DataModule_ProvideMetaDataEncoderFactory(module, bdfWriterFactoryProvider);
  }

  public static MetadataEncoder provideMetaDataEncoder(DataModule instance, BdfWriterFactory bdfWriterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideMetaDataEncoder(bdfWriterFactory));
  }
}
