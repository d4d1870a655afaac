/*
 * Dagger factory that calls TransportModule.provideStreamWriterFactory with a
 * StreamEncrypterFactory from its provider. The scope metadata is empty, so the binding is
 * unscoped and each get builds a new StreamWriterFactoryImpl. The static create and
 * provideStreamWriterFactory methods let a component pass either providers or ready values.
 */
package org.vallavex.bramble.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.StreamEncrypterFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportModule_ProvideStreamWriterFactoryFactory implements Factory<StreamWriterFactory> {
  private final TransportModule module;

  private final Provider<StreamEncrypterFactory> streamEncrypterFactoryProvider;

  public TransportModule_ProvideStreamWriterFactoryFactory(TransportModule module, Provider<StreamEncrypterFactory> streamEncrypterFactoryProvider) {
    this.module = module;
    this.streamEncrypterFactoryProvider = streamEncrypterFactoryProvider;
  }

  @Override
  public StreamWriterFactory get() {
    // The provider is read on every call, so each writer factory may get a different encrypter
    // factory if that binding is unscoped.
    return provideStreamWriterFactory(module, streamEncrypterFactoryProvider.get());
  }

  public static TransportModule_ProvideStreamWriterFactoryFactory create(TransportModule module, Provider<StreamEncrypterFactory> streamEncrypterFactoryProvider) {
    // Only keeps the module and provider; nothing is built until get.
    return new TransportModule_ProvideStreamWriterFactoryFactory(module, streamEncrypterFactoryProvider);
  }

  public static StreamWriterFactory provideStreamWriterFactory(TransportModule instance, StreamEncrypterFactory streamEncrypterFactory) {
    // checkNotNullFromProvides throws if the module method returns null, which the module never
    // does since it always returns a new object.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamWriterFactory(streamEncrypterFactory));
  }
}
