/*
 * Produces the GroupMessageValidator binding by passing the stored PrivateGroupModule's
 * provideGroupMessageValidator method seven dependencies, each pulled from its provider in get().
 * Construction and create() only keep the module and the providers; the providers are resolved
 * again on each get() call. The module's result is checked for null before it is returned. The
 * class carries Singleton scope metadata but holds no cached validator, so calling get() twice on
 * this object runs the module method twice.
 */
package org.vallavex.briar.privategroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateGroupModule_ProvideGroupMessageValidatorFactory implements Factory<GroupMessageValidator> {
  // Held directly rather than through a provider, so every validator this object produces comes
  // from the same module instance.
  private final PrivateGroupModule module;

  private final Provider<PrivateGroupFactory> privateGroupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<GroupInvitationFactory> groupInvitationFactoryProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  // Stores the module and the seven providers; no provider is invoked here.
  public PrivateGroupModule_ProvideGroupMessageValidatorFactory(PrivateGroupModule module,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<GroupInvitationFactory> groupInvitationFactoryProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
    this.groupInvitationFactoryProvider = groupInvitationFactoryProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public GroupMessageValidator get() {
    // Arguments are resolved left to right: PrivateGroupFactory, ClientHelper, MetadataEncoder,
    // Clock, GroupInvitationFactory, ValidationManager, then FeatureFlags. If one provider throws,
    // the later ones are not asked and no validator is produced.
    return provideGroupMessageValidator(module, privateGroupFactoryProvider.get(), clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get(), groupInvitationFactoryProvider.get(), validationManagerProvider.get(), featureFlagsProvider.get());
  }

  public static PrivateGroupModule_ProvideGroupMessageValidatorFactory create(
      PrivateGroupModule module, Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<GroupInvitationFactory> groupInvitationFactoryProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new PrivateGroupModule_ProvideGroupMessageValidatorFactory(module, privateGroupFactoryProvider, clientHelperProvider, metadataEncoderProvider, clockProvider, groupInvitationFactoryProvider, validationManagerProvider, featureFlagsProvider);
  }

  // Unlike the other module-method wrappers here, every parameter is declared with its real type,
  // so no casts are done. Callers with ready dependencies can call this method directly, and a
  // null from the module method raises NullPointerException through checkNotNullFromProvides.
  public static GroupMessageValidator provideGroupMessageValidator(PrivateGroupModule instance,
      PrivateGroupFactory privateGroupFactory, ClientHelper clientHelper,
      MetadataEncoder metadataEncoder, Clock clock,
      GroupInvitationFactory groupInvitationFactory, ValidationManager validationManager,
      FeatureFlags featureFlags) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupMessageValidator(privateGroupFactory, clientHelper, metadataEncoder, clock, groupInvitationFactory, validationManager, featureFlags));
  }
}
