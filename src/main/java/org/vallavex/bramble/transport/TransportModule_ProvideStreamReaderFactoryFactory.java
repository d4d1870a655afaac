/*
 * Dagger factory that calls TransportModule.provideStreamReaderFactory with a
 * StreamDecrypterFactory from its provider. The scope metadata is empty, so the binding is
 * unscoped and each get builds a new StreamReaderFactoryImpl. The static create and
 * provideStreamReaderFactory methods let a component pass either providers or ready values.
 */
package org.vallavex.bramble.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.StreamDecrypterFactory;
import org.vallavex.bramble.api.transport.StreamReaderFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportModule_ProvideStreamReaderFactoryFactory implements Factory<StreamReaderFactory> {
  private final TransportModule module;

  private final Provider<StreamDecrypterFactory> streamDecrypterFactoryProvider;

  public TransportModule_ProvideStreamReaderFactoryFactory(TransportModule module, Provider<StreamDecrypterFactory> streamDecrypterFactoryProvider) {
    this.module = module;
    this.streamDecrypterFactoryProvider = streamDecrypterFactoryProvider;
  }

  @Override
  public StreamReaderFactory get() {
    // The provider is read on every call, so each reader factory may get a different decrypter
    // factory if that binding is unscoped.
    return provideStreamReaderFactory(module, streamDecrypterFactoryProvider.get());
  }

  public static TransportModule_ProvideStreamReaderFactoryFactory create(TransportModule module, Provider<StreamDecrypterFactory> streamDecrypterFactoryProvider) {
    // Only keeps the module and provider; nothing is built until get.
    return new TransportModule_ProvideStreamReaderFactoryFactory(module, streamDecrypterFactoryProvider);
  }

  public static StreamReaderFactory provideStreamReaderFactory(TransportModule instance, StreamDecrypterFactory streamDecrypterFactory) {
    // checkNotNullFromProvides throws if the module method returns null, which the module never
    // does since it always returns a new object.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamReaderFactory(streamDecrypterFactory));
  }
}
