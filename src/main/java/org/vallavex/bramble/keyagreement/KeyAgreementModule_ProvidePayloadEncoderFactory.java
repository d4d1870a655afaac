/*
 * Exposes PayloadEncoderImpl as the PayloadEncoder interface through
 * KeyAgreementModule.providePayloadEncoder. get() fetches an implementation from its provider,
 * runs it through the module and rejects a null result. With no scope recorded, each call repeats
 * the whole path.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.keyagreement.PayloadEncoder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyAgreementModule_ProvidePayloadEncoderFactory implements Factory<PayloadEncoder> {
  private final KeyAgreementModule module;

  private final Provider<PayloadEncoderImpl> payloadEncoderProvider;

  public KeyAgreementModule_ProvidePayloadEncoderFactory(KeyAgreementModule module,
      Provider<PayloadEncoderImpl> payloadEncoderProvider) {
    this.module = module;
    this.payloadEncoderProvider = payloadEncoderProvider;
  }

  @Override
  public PayloadEncoder get() {
    // The implementation comes from payloadEncoderProvider, which is normally fed by the
    // PayloadEncoderImpl factory.
    return providePayloadEncoder(module, payloadEncoderProvider.get());
  }

  public static KeyAgreementModule_ProvidePayloadEncoderFactory create(KeyAgreementModule module,
      Provider<PayloadEncoderImpl> payloadEncoderProvider) {
    return new KeyAgreementModule_ProvidePayloadEncoderFactory(module, payloadEncoderProvider);
  }

  // Casts the Object argument to PayloadEncoderImpl, so a value of another type fails with
  // ClassCastException before the module is invoked.
  public static PayloadEncoder providePayloadEncoder(KeyAgreementModule instance,
      Object payloadEncoder) {
    return Preconditions.checkNotNullFromProvides(instance.providePayloadEncoder((PayloadEncoderImpl) payloadEncoder));
  }
}
