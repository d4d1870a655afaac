/*
 * Dagger factory for the singleton TransportKeyAgreementValidator binding. It holds the module and
 * five providers, and get() fetches a client helper, metadata encoder, clock, message encoder and
 * validation manager before calling the module method through
 * provideTransportKeyAgreementValidator. The module method builds a new validator each time it
 * runs, and the null check guards its result.
 */
package org.vallavex.bramble.transport.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;

/**
 * The Singleton scope is only recorded here; nothing in this class caches, so each get() makes a
 * new validator.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportKeyAgreementModule_ProvideTransportKeyAgreementValidatorFactory implements Factory<TransportKeyAgreementValidator> {
  private final TransportKeyAgreementModule module;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  public TransportKeyAgreementModule_ProvideTransportKeyAgreementValidatorFactory(TransportKeyAgreementModule module, Provider<ClientHelper> clientHelperProvider, Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider, Provider<MessageEncoder> messageEncoderProvider, Provider<ValidationManager> validationManagerProvider) {
    this.module = module;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.validationManagerProvider = validationManagerProvider;
  }

  @Override
  public TransportKeyAgreementValidator get() {
    // All five providers are asked on every call, in the module method's parameter order, although
    // the validator's constructor takes none of them.
    return provideTransportKeyAgreementValidator(module, clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get(), messageEncoderProvider.get(), validationManagerProvider.get());
  }

  public static TransportKeyAgreementModule_ProvideTransportKeyAgreementValidatorFactory create(TransportKeyAgreementModule module, Provider<ClientHelper> clientHelperProvider, Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider, Provider<MessageEncoder> messageEncoderProvider, Provider<ValidationManager> validationManagerProvider) {
    // Only stores the providers; none is called until get().
    return new TransportKeyAgreementModule_ProvideTransportKeyAgreementValidatorFactory(module, clientHelperProvider, metadataEncoderProvider, clockProvider, messageEncoderProvider, validationManagerProvider);
  }

  public static TransportKeyAgreementValidator provideTransportKeyAgreementValidator(TransportKeyAgreementModule instance, ClientHelper clientHelper, MetadataEncoder metadataEncoder, Clock clock, MessageEncoder messageEncoder, ValidationManager validationManager) {
    // checkNotNullFromProvides throws NullPointerException on a null result, but the module
    // returns a new expression, so the check always passes here.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportKeyAgreementValidator(clientHelper, metadataEncoder, clock, messageEncoder, validationManager));
  }
}
