/*
 * Dagger factory for the MailboxUpdateValidator binding. Each get() resolves the validation
 * manager, client helper, metadata encoder and clock, then calls
 * MailboxModule.provideMailboxUpdateValidator. That method builds a new validator and registers it
 * with the validation manager, so without the recorded Singleton scope every call would register
 * another validator.
 */
package org.vallavex.bramble.mailbox;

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
 * Records the Singleton scope that keeps the validator registration to one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxModule_ProvideMailboxUpdateValidatorFactory implements Factory<MailboxUpdateValidator> {
  private final MailboxModule module;

  // Used by the module method only to register the validator, not to build it.
  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  public MailboxModule_ProvideMailboxUpdateValidatorFactory(MailboxModule module, Provider<ValidationManager> validationManagerProvider, Provider<ClientHelper> clientHelperProvider, Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.validationManagerProvider = validationManagerProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MailboxUpdateValidator get() {
    // The four providers are resolved in parameter order on every call.
    return provideMailboxUpdateValidator(module, validationManagerProvider.get(), clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get());
  }

  public static MailboxModule_ProvideMailboxUpdateValidatorFactory create(MailboxModule module, Provider<ValidationManager> validationManagerProvider, Provider<ClientHelper> clientHelperProvider, Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider) {
    return new MailboxModule_ProvideMailboxUpdateValidatorFactory(module, validationManagerProvider, clientHelperProvider, metadataEncoderProvider, clockProvider);
  }

  // Static form of get(). It throws a NullPointerException if the module method returns null.
  public static MailboxUpdateValidator provideMailboxUpdateValidator(MailboxModule instance, ValidationManager validationManager, ClientHelper clientHelper, MetadataEncoder metadataEncoder, Clock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideMailboxUpdateValidator(validationManager, clientHelper, metadataEncoder, clock));
  }
}
