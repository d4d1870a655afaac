/*
 * Creates PayloadParserImpl from a BdfReaderFactory and a QrCodeClassifier. get() takes one value
 * from each provider and passes them to newInstance, which calls the constructor directly. With no
 * scope recorded, every call produces a separate parser.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.qrcode.QrCodeClassifier;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayloadParserImpl_Factory implements Factory<PayloadParserImpl> {
  private final Provider<BdfReaderFactory> bdfReaderFactoryProvider;

  private final Provider<QrCodeClassifier> qrCodeClassifierProvider;

  public PayloadParserImpl_Factory(Provider<BdfReaderFactory> bdfReaderFactoryProvider,
      Provider<QrCodeClassifier> qrCodeClassifierProvider) {
    this.bdfReaderFactoryProvider = bdfReaderFactoryProvider;
    this.qrCodeClassifierProvider = qrCodeClassifierProvider;
  }

  @Override
  public PayloadParserImpl get() {
    // The reader factory is fetched before the classifier, matching the PayloadParserImpl
    // constructor's parameter order.
    return newInstance(bdfReaderFactoryProvider.get(), qrCodeClassifierProvider.get());
  }

  public static PayloadParserImpl_Factory create(
      Provider<BdfReaderFactory> bdfReaderFactoryProvider,
      Provider<QrCodeClassifier> qrCodeClassifierProvider) {
    return new PayloadParserImpl_Factory(bdfReaderFactoryProvider, qrCodeClassifierProvider);
  }

  // Builds a parser directly from resolved dependencies, without going through the providers.
  public static PayloadParserImpl newInstance(BdfReaderFactory bdfReaderFactory,
      QrCodeClassifier qrCodeClassifier) {
    return new PayloadParserImpl(bdfReaderFactory, qrCodeClassifier);
  }
}
