/*
 * Builds SyncRecordReaderFactoryImpl objects from two dependencies: a MessageFactory and a
 * RecordReaderFactory. The constructor only stores the two providers. Each get() pulls the message
 * factory first and then the record reader factory, and passes them to newInstance in that order,
 * which calls the constructor. Both parameters are interface types, so whatever bindings the graph
 * holds for them are used. Nothing is cached, so every get() builds a new object.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.sync.MessageFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncRecordReaderFactoryImpl_Factory implements Factory<SyncRecordReaderFactoryImpl> {
  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<RecordReaderFactory> recordReaderFactoryProvider;

  public SyncRecordReaderFactoryImpl_Factory(Provider<MessageFactory> messageFactoryProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider) {
    this.messageFactoryProvider = messageFactoryProvider;
    this.recordReaderFactoryProvider = recordReaderFactoryProvider;
  }

  @Override
  public SyncRecordReaderFactoryImpl get() {
    return newInstance(messageFactoryProvider.get(), recordReaderFactoryProvider.get());
  }

  public static SyncRecordReaderFactoryImpl_Factory create(
      Provider<MessageFactory> messageFactoryProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider) {
    return new SyncRecordReaderFactoryImpl_Factory(messageFactoryProvider, recordReaderFactoryProvider);
  }

  // The argument order must match the SyncRecordReaderFactoryImpl constructor, with the message
  // factory first and the record reader factory second.
  public static SyncRecordReaderFactoryImpl newInstance(MessageFactory messageFactory,
      RecordReaderFactory recordReaderFactory) {
    return new SyncRecordReaderFactoryImpl(messageFactory, recordReaderFactory);
  }
}
