/*
 * Exposes PayloadParserImpl as the PayloadParser interface through
 * KeyAgreementModule.providePayloadParser. get() takes an implementation from its provider, passes
 * it to the module and throws if the module returns null. No scope is recorded, so nothing is
 * cached between calls.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.keyagreement.PayloadParser;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyAgreementModule_ProvidePayloadParserFactory implements Factory<PayloadParser> {
  private final KeyAgreementModule module;

  private final Provider<PayloadParserImpl> payloadParserProvider;

  public KeyAgreementModule_ProvidePayloadParserFactory(KeyAgreementModule module,
      Provider<PayloadParserImpl> payloadParserProvider) {
    this.module = module;
    this.payloadParserProvider = payloadParserProvider;
  }

  @Override
  public PayloadParser get() {
    // A new PayloadParserImpl is requested from the provider on every call.
    return providePayloadParser(module, payloadParserProvider.get());
  }

  public static KeyAgreementModule_ProvidePayloadParserFactory create(KeyAgreementModule module,
      Provider<PayloadParserImpl> payloadParserProvider) {
    return new KeyAgreementModule_ProvidePayloadParserFactory(module, payloadParserProvider);
  }

  // The Object argument is cast to PayloadParserImpl, so passing another type fails with
  // ClassCastException.
  public static PayloadParser providePayloadParser(KeyAgreementModule instance,
      Object payloadParser) {
    return Preconditions.checkNotNullFromProvides(instance.providePayloadParser((PayloadParserImpl) payloadParser));
  }
}
