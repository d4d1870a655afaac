/*
 * Exposes a SyncRecordReaderFactoryImpl under the SyncRecordReaderFactory interface. get() pulls
 * an implementation from the stored provider and passes it, with the SyncModule instance, to the
 * static provideRecordReaderFactory. That method calls the module's method of the same name and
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

import org.vallavex.bramble.api.sync.SyncRecordReaderFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModule_ProvideRecordReaderFactoryFactory implements Factory<SyncRecordReaderFactory> {
  private final SyncModule module;

  private final Provider<SyncRecordReaderFactoryImpl> recordReaderFactoryProvider;

  public SyncModule_ProvideRecordReaderFactoryFactory(SyncModule module,
      Provider<SyncRecordReaderFactoryImpl> recordReaderFactoryProvider) {
    this.module = module;
    this.recordReaderFactoryProvider = recordReaderFactoryProvider;
  }

  @Override
  public SyncRecordReaderFactory get() {
    return provideRecordReaderFactory(module, recordReaderFactoryProvider.get());
  }

  public static SyncModule_ProvideRecordReaderFactoryFactory create(SyncModule module,
      Provider<SyncRecordReaderFactoryImpl> recordReaderFactoryProvider) {
    return new SyncModule_ProvideRecordReaderFactoryFactory(module, recordReaderFactoryProvider);
  }

  // The implementation is typed as Object and cast back to SyncRecordReaderFactoryImpl, so a value
  // of any other type throws ClassCastException before the module is called.
  public static SyncRecordReaderFactory provideRecordReaderFactory(SyncModule instance,
      Object recordReaderFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecordReaderFactory((SyncRecordReaderFactoryImpl) recordReaderFactory));
  }
}
