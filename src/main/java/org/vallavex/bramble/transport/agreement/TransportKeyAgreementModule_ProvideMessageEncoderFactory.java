/*
 * Dagger factory for the MessageEncoder binding: get() obtains a MessageEncoderImpl from its
 * provider and passes it, with the module, to provideMessageEncoder, which calls the module method
 * and checks the result. With empty ScopeMetadata, the factory caches nothing and asks the
 * provider on each get().
 */
package org.vallavex.bramble.transport.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportKeyAgreementModule_ProvideMessageEncoderFactory implements Factory<MessageEncoder> {
  private final TransportKeyAgreementModule module;

  private final Provider<MessageEncoderImpl> messageEncoderImplProvider;

  public TransportKeyAgreementModule_ProvideMessageEncoderFactory(TransportKeyAgreementModule module, Provider<MessageEncoderImpl> messageEncoderImplProvider) {
    this.module = module;
    this.messageEncoderImplProvider = messageEncoderImplProvider;
  }

  @Override
  public MessageEncoder get() {
    return provideMessageEncoder(module, messageEncoderImplProvider.get());
  }

  public static TransportKeyAgreementModule_ProvideMessageEncoderFactory create(TransportKeyAgreementModule module, Provider<MessageEncoderImpl> messageEncoderImplProvider) {
    return new TransportKeyAgreementModule_ProvideMessageEncoderFactory(module, messageEncoderImplProvider);
  }

  public static MessageEncoder provideMessageEncoder(TransportKeyAgreementModule instance, MessageEncoderImpl messageEncoderImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this binding never yields null; here the module returns its argument as is.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageEncoder(messageEncoderImpl));
  }
}
