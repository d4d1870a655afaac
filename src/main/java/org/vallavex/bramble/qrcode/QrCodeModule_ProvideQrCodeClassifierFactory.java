/*
 * Supplies the QrCodeClassifier binding by fetching a QrCodeClassifierImpl from its provider and
 * passing it through QrCodeModule.provideQrCodeClassifier. The static helper guards against a null
 * result. No scope is recorded, so each get() asks the provider again.
 */
package org.vallavex.bramble.qrcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.qrcode.QrCodeClassifier;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrCodeModule_ProvideQrCodeClassifierFactory implements Factory<QrCodeClassifier> {
  private final QrCodeModule module;

  private final Provider<QrCodeClassifierImpl> qrCodeClassifierProvider;

  public QrCodeModule_ProvideQrCodeClassifierFactory(QrCodeModule module,
      Provider<QrCodeClassifierImpl> qrCodeClassifierProvider) {
    this.module = module;
    this.qrCodeClassifierProvider = qrCodeClassifierProvider;
  }

  @Override
  public QrCodeClassifier get() {
    return provideQrCodeClassifier(module, qrCodeClassifierProvider.get());
  }

  public static QrCodeModule_ProvideQrCodeClassifierFactory create(QrCodeModule module,
      Provider<QrCodeClassifierImpl> qrCodeClassifierProvider) {
    return new QrCodeModule_ProvideQrCodeClassifierFactory(module, qrCodeClassifierProvider);
  }

  public static QrCodeClassifier provideQrCodeClassifier(QrCodeModule instance,
      Object qrCodeClassifier) {
    // The Object argument is cast to QrCodeClassifierImpl, so a value of another type fails with
    // ClassCastException. A null from the module method raises NullPointerException via
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideQrCodeClassifier((QrCodeClassifierImpl) qrCodeClassifier));
  }
}
