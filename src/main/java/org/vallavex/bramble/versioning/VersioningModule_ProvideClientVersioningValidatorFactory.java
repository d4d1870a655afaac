/*
 * Dagger factory for VersioningModule.provideClientVersioningValidator. It stores the module with
 * providers for the client helper, metadata encoder, clock and validation manager. get() resolves
 * all four and passes them to the static provideClientVersioningValidator, which calls the module
 * method and rejects a null result. The module method builds the validator and registers it with
 * the validation manager, so every call to get() does both again.
 */
package org.vallavex.bramble.versioning;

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
 * The scope is only recorded here; this factory does not cache the validator.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersioningModule_ProvideClientVersioningValidatorFactory implements Factory<ClientVersioningValidator> {
  // The module instance whose provider method builds and registers the validator.
  private final VersioningModule module;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  // Only the registration step inside the module uses this provider; the validator itself does not
  // receive it.
  private final Provider<ValidationManager> validationManagerProvider;

  public VersioningModule_ProvideClientVersioningValidatorFactory(VersioningModule module, Provider<ClientHelper> clientHelperProvider, Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider, Provider<ValidationManager> validationManagerProvider) {
    this.module = module;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
    this.validationManagerProvider = validationManagerProvider;
  }

  @Override
  public ClientVersioningValidator get() {
    // The first three values become the validator's constructor arguments; the last is used only
    // to register it.
    return provideClientVersioningValidator(module, clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get(), validationManagerProvider.get());
  }

  // Same as the constructor; the providers are only stored, not called.
  public static VersioningModule_ProvideClientVersioningValidatorFactory create(VersioningModule module, Provider<ClientHelper> clientHelperProvider, Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider, Provider<ValidationManager> validationManagerProvider) {
    return new VersioningModule_ProvideClientVersioningValidatorFactory(module, clientHelperProvider, metadataEncoderProvider, clockProvider, validationManagerProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static ClientVersioningValidator provideClientVersioningValidator(VersioningModule instance, ClientHelper clientHelper, MetadataEncoder metadataEncoder, Clock clock, ValidationManager validationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientVersioningValidator(clientHelper, metadataEncoder, clock, validationManager));
  }
}
