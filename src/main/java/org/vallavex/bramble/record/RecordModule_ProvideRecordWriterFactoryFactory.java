/*
 * Dagger Factory for RecordWriterFactory. get() asks the given RecordModule for a writer factory
 * and passes the result through checkNotNullFromProvides, which throws if the module method
 * returned null. The static create and provideRecordWriterFactory methods build the factory or run
 * the provider without an existing instance.
 */
package org.vallavex.bramble.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.record.RecordWriterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordModule_ProvideRecordWriterFactoryFactory implements Factory<RecordWriterFactory> {
  private final RecordModule module;

  public RecordModule_ProvideRecordWriterFactoryFactory(RecordModule module) {
    this.module = module;
  }

  @Override
  public RecordWriterFactory get() {
    return provideRecordWriterFactory(module);
  }

  public static RecordModule_ProvideRecordWriterFactoryFactory create(RecordModule module) {
    return new RecordModule_ProvideRecordWriterFactoryFactory(module);
  }

  public static RecordWriterFactory provideRecordWriterFactory(RecordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecordWriterFactory());
  }
}
