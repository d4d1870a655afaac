/*
 * Builds the GroupInvitationValidator by resolving seven dependencies and passing them to the
 * module method. That method constructs the validator with a new MessageParserImpl and registers
 * it with the ValidationManager. Nothing is cached here: each get() repeats construction and
 * registration, so the Singleton scope recorded in @ScopeMetadata relies on a caching wrapper in
 * the component.
 */
package org.vallavex.briar.privategroup.invitation;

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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupInvitationModule_ProvideGroupInvitationValidatorFactory implements Factory<GroupInvitationValidator> {
  private final GroupInvitationModule module;

  // Supplies the ClientHelper given to both the validator and its MessageParserImpl.
  private final Provider<ClientHelper> clientHelperProvider;

  // Supplies the MetadataEncoder handed to the validator.
  private final Provider<MetadataEncoder> metadataEncoderProvider;

  // Supplies the Clock handed to the validator.
  private final Provider<Clock> clockProvider;

  // Supplies the PrivateGroupFactory the parser uses to rebuild groups from descriptors.
  private final Provider<PrivateGroupFactory> privateGroupFactoryProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  // Supplies the ValidationManager the new validator is registered with.
  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  // Only stores references; no provider is called until get().
  public GroupInvitationModule_ProvideGroupInvitationValidatorFactory(GroupInvitationModule module, Provider<ClientHelper> clientHelperProvider, Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider, Provider<PrivateGroupFactory> privateGroupFactoryProvider, Provider<MessageEncoder> messageEncoderProvider, Provider<ValidationManager> validationManagerProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public GroupInvitationValidator get() {
    // Resolves all seven providers in parameter order first, so a failing provider stops the call
    // before any validator is built or registered.
    return provideGroupInvitationValidator(module, clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get(), privateGroupFactoryProvider.get(), messageEncoderProvider.get(), validationManagerProvider.get(), featureFlagsProvider.get());
  }

  // Static creator used by generated component code.
  public static GroupInvitationModule_ProvideGroupInvitationValidatorFactory create(GroupInvitationModule module, Provider<ClientHelper> clientHelperProvider, Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider, Provider<PrivateGroupFactory> privateGroupFactoryProvider, Provider<MessageEncoder> messageEncoderProvider, Provider<ValidationManager> validationManagerProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new GroupInvitationModule_ProvideGroupInvitationValidatorFactory(module, clientHelperProvider, metadataEncoderProvider, clockProvider, privateGroupFactoryProvider, messageEncoderProvider, validationManagerProvider, featureFlagsProvider);
  }

  // Static path that also takes ready instances. A null module result throws NullPointerException
  // from checkNotNullFromProvides.
  public static GroupInvitationValidator provideGroupInvitationValidator(GroupInvitationModule instance, ClientHelper clientHelper, MetadataEncoder metadataEncoder, Clock clock, PrivateGroupFactory privateGroupFactory, MessageEncoder messageEncoder, ValidationManager validationManager, FeatureFlags featureFlags) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupInvitationValidator(clientHelper, metadataEncoder, clock, privateGroupFactory, messageEncoder, validationManager, featureFlags));
  }
}
