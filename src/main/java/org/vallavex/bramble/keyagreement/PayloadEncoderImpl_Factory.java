/*
 * Creates PayloadEncoderImpl from a single BdfWriterFactory. get() fetches the writer factory from
 * its provider and passes it to newInstance, so each call returns a new encoder.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.data.BdfWriterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayloadEncoderImpl_Factory implements Factory<PayloadEncoderImpl> {
  private final Provider<BdfWriterFactory> bdfWriterFactoryProvider;

  public PayloadEncoderImpl_Factory(Provider<BdfWriterFactory> bdfWriterFactoryProvider) {
    this.bdfWriterFactoryProvider = bdfWriterFactoryProvider;
  }

  @Override
  public PayloadEncoderImpl get() {
    // A writer factory is fetched from the provider on every call rather than stored once.
    return newInstance(bdfWriterFactoryProvider.get());
  }

  public static PayloadEncoderImpl_Factory create(
      Provider<BdfWriterFactory> bdfWriterFactoryProvider) {
    return new PayloadEncoderImpl_Factory(bdfWriterFactoryProvider);
  }

  // Builds an encoder straight from an already-resolved BdfWriterFactory.
  public static PayloadEncoderImpl newInstance(BdfWriterFactory bdfWriterFactory) {
    return new PayloadEncoderImpl(bdfWriterFactory);
  }
}
