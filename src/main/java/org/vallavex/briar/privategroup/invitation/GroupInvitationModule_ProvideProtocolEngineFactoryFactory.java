/*
 * Supplies the ProtocolEngineFactory binding, whose interface offers joinGroup, by passing a
 * ProtocolEngineFactoryImpl from its provider through the module method unchanged. The empty
 * @ScopeMetadata marks it unscoped, so each get() asks the provider again and nothing is cached
 * here.
 */
package org.vallavex.briar.privategroup.invitation;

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
public final class GroupInvitationModule_ProvideProtocolEngineFactoryFactory implements Factory<ProtocolEngineFactory> {
  private final GroupInvitationModule module;

  private final Provider<ProtocolEngineFactoryImpl> protocolEngineFactoryImplProvider;

  // Stores references only; the impl is not resolved until get().
  public GroupInvitationModule_ProvideProtocolEngineFactoryFactory(GroupInvitationModule module, Provider<ProtocolEngineFactoryImpl> protocolEngineFactoryImplProvider) {
    this.module = module;
    this.protocolEngineFactoryImplProvider = protocolEngineFactoryImplProvider;
  }

  @Override
  public ProtocolEngineFactory get() {
    // Resolves the impl, then applies the module method and the non-null check.
    return provideProtocolEngineFactory(module, protocolEngineFactoryImplProvider.get());
  }

  // Static creator used by generated component code.
  public static GroupInvitationModule_ProvideProtocolEngineFactoryFactory create(GroupInvitationModule module, Provider<ProtocolEngineFactoryImpl> protocolEngineFactoryImplProvider) {
    return new GroupInvitationModule_ProvideProtocolEngineFactoryFactory(module, protocolEngineFactoryImplProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static ProtocolEngineFactory provideProtocolEngineFactory(GroupInvitationModule instance, ProtocolEngineFactoryImpl protocolEngineFactoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideProtocolEngineFactory(protocolEngineFactoryImpl));
  }
}
