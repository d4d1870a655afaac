/*
 * Dagger factory for the metadata parser. get pulls a BdfReaderFactory from its provider and
 * passes it, with the module, to the static helper. The helper calls
 * DataModule.provideMetaDataParser and rejects a null result through
 * Preconditions.checkNotNullFromProvides. Nothing is cached, so each get asks the provider again
 * and builds a new parser.
 */
package org.vallavex.bramble.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.MetadataParser;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideMetaDataParserFactory implements Factory<MetadataParser> {
  private final DataModule module;

  private final Provider<BdfReaderFactory> bdfReaderFactoryProvider;

  public DataModule_ProvideMetaDataParserFactory(DataModule module, Provider<BdfReaderFactory> bdfReaderFactoryProvider) {
    this.module = module;
    this.bdfReaderFactoryProvider = bdfReaderFactoryProvider;
  }

  @Override
  public MetadataParser get() {
    // The reader factory is fetched on every call; whether it is shared depends on the provider's
    // scope.
    return provideMetaDataParser(module, bdfReaderFactoryProvider.get());
  }

  public static DataModule_ProvideMetaDataParserFactory create(DataModule module, Provider<BdfReaderFactory> bdfReaderFactoryProvider) {
    return new DataModule_ProvideMetaDataParserFactory(module, bdfReaderFactoryProvider);
  }

  public static MetadataParser provideMetaDataParser(DataModule instance, BdfReaderFactory bdfReaderFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideMetaDataParser(bdfReaderFactory));
  }
}
