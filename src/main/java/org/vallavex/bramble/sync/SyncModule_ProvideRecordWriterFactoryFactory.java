/*
 * Exposes a SyncRecordWriterFactoryImpl under the SyncRecordWriterFactory interface. get() pulls
 * an implementation from the stored provider and passes it, with the SyncModule instance, to the
 * static provideRecordWriterFactory. That method calls the module's method of the same name and
 * rejects a null result. No scope is recorded, so each get() asks the provider again and may
 * return a different object.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.sync.SyncRecordWriterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModule_ProvideRecordWriterFactoryFactory implements Factory<SyncRecordWriterFactory> {
  private final SyncModule module;

  private final Provider<SyncRecordWriterFactoryImpl> recordWriterFactoryProvider;

  public SyncModule_ProvideRecordWriterFactoryFactory(SyncModule module,
      Provider<SyncRecordWriterFactoryImpl> recordWriterFactoryProvider) {
    this.module = module;
    this.recordWriterFactoryProvider = recordWriterFactoryProvider;
  }

  @Override
  public SyncRecordWriterFactory get() {
    return provideRecordWriterFactory(module, recordWriterFactoryProvider.get());
  }

  public static SyncModule_ProvideRecordWriterFactoryFactory create(SyncModule module,
      Provider<SyncRecordWriterFactoryImpl> recordWriterFactoryProvider) {
    return new SyncModule_ProvideRecordWriterFactoryFactory(module, recordWriterFactoryProvider);
  }

  // The implementation is typed as Object and cast back to SyncRecordWriterFactoryImpl, so a value
  // of any other type throws ClassCastException before the module is called.
  public static SyncRecordWriterFactory provideRecordWriterFactory(SyncModule instance,
      Object recordWriterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecordWriterFactory((SyncRecordWriterFactoryImpl) recordWriterFactory));
  }
}
