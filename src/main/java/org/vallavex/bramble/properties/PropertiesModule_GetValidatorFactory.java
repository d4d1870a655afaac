/*
 * Supplies the TransportPropertyValidator binding by calling PropertiesModule.getValidator with a
 * ValidationManager, ClientHelper, MetadataEncoder and Clock. Each of these is fetched from its
 * provider at the moment get() runs. The Singleton scope appears only as metadata, and this
 * factory holds no cached validator, so every get() builds through the module method again.
 */
package org.vallavex.bramble.properties;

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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PropertiesModule_GetValidatorFactory implements Factory<TransportPropertyValidator> {
  /**
   * The same module instance is used for every call. Its getValidator method decides how the
   * validator is built from the four dependencies.
   */
  private final PropertiesModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  public PropertiesModule_GetValidatorFactory(PropertiesModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.validationManagerProvider = validationManagerProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TransportPropertyValidator get() {
    // All four providers are resolved in the order validation manager, client helper, metadata
    // encoder, clock, before the module method is called.
    return getValidator(module, validationManagerProvider.get(), clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get());
  }

  public static PropertiesModule_GetValidatorFactory create(PropertiesModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider) {
    return new PropertiesModule_GetValidatorFactory(module, validationManagerProvider, clientHelperProvider, metadataEncoderProvider, clockProvider);
  }

  public static TransportPropertyValidator getValidator(PropertiesModule instance,
      ValidationManager validationManager, ClientHelper clientHelper,
      MetadataEncoder metadataEncoder, Clock clock) {
    // If the module method returns null, this raises a NullPointerException instead of handing out
    // null as the binding.
    return Preconditions.checkNotNullFromProvides(instance.getValidator(validationManager, clientHelper, metadataEncoder, clock));
  }
}
