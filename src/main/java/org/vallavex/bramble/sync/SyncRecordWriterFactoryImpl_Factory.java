/*
 * Supplies SyncRecordWriterFactoryImpl objects to Dagger by taking a MessageFactory and a
 * RecordWriterFactory from two providers and passing them to its constructor. The static create
 * method wraps the providers, get resolves them, and newInstance does the construction, so callers
 * already holding both dependencies can skip the providers entirely.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.bramble.api.sync.MessageFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncRecordWriterFactoryImpl_Factory implements Factory<SyncRecordWriterFactoryImpl> {
  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<RecordWriterFactory> recordWriterFactoryProvider;

  public SyncRecordWriterFactoryImpl_Factory(Provider<MessageFactory> messageFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider) {
    this.messageFactoryProvider = messageFactoryProvider;
    this.recordWriterFactoryProvider = recordWriterFactoryProvider;
  }

  @Override
  public SyncRecordWriterFactoryImpl get() {
    // Each call asks both providers afresh and builds a new object; nothing is cached here, so any
    // reuse depends only on what the providers themselves return.
    return newInstance(messageFactoryProvider.get(), recordWriterFactoryProvider.get());
  }

  public static SyncRecordWriterFactoryImpl_Factory create(
      Provider<MessageFactory> messageFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider) {
    return new SyncRecordWriterFactoryImpl_Factory(messageFactoryProvider, recordWriterFactoryProvider);
  }

  public static SyncRecordWriterFactoryImpl newInstance(MessageFactory messageFactory,
      RecordWriterFactory recordWriterFactory) {
    return new SyncRecordWriterFactoryImpl(messageFactory, recordWriterFactory);
  }
}
