/*
 * Dagger Factory for RecordReaderFactory. get() asks the given RecordModule for a reader factory
 * and passes the result through checkNotNullFromProvides, which throws if the module method
 * returned null. The static create and provideRecordReaderFactory methods build the factory or run
 * the provider without an existing instance.
 */
package org.vallavex.bramble.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.record.RecordReaderFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordModule_ProvideRecordReaderFactoryFactory implements Factory<RecordReaderFactory> {
  private final RecordModule module;

  public RecordModule_ProvideRecordReaderFactoryFactory(RecordModule module) {
    this.module = module;
  }

  @Override
  public RecordReaderFactory get() {
    return provideRecordReaderFactory(module);
  }

  public static RecordModule_ProvideRecordReaderFactoryFactory create(RecordModule module) {
    return new RecordModule_ProvideRecordReaderFactoryFactory(module);
  }

  public static RecordReaderFactory provideRecordReaderFactory(RecordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecordReaderFactory());
  }
}
