/*
 * Supplies GroupInvitationFactory by passing a GroupInvitationFactoryImpl from its provider
 * through the module method. The empty @ScopeMetadata marks it unscoped, so each get() asks the
 * provider again and nothing is cached.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupInvitationModule_ProvideGroupInvitationFactoryFactory implements Factory<GroupInvitationFactory> {
  private final GroupInvitationModule module;

  private final Provider<GroupInvitationFactoryImpl> groupInvitationFactoryImplProvider;

  // Only stores the module and provider; nothing is resolved until get().
  public GroupInvitationModule_ProvideGroupInvitationFactoryFactory(GroupInvitationModule module, Provider<GroupInvitationFactoryImpl> groupInvitationFactoryImplProvider) {
    this.module = module;
    this.groupInvitationFactoryImplProvider = groupInvitationFactoryImplProvider;
  }

  @Override
  public GroupInvitationFactory get() {
    // The impl is resolved first, then passed as the module method's argument.
    return provideGroupInvitationFactory(module, groupInvitationFactoryImplProvider.get());
  }

  // Static creator used by generated component code.
  public static GroupInvitationModule_ProvideGroupInvitationFactoryFactory create(GroupInvitationModule module, Provider<GroupInvitationFactoryImpl> groupInvitationFactoryImplProvider) {
    return new GroupInvitationModule_ProvideGroupInvitationFactoryFactory(module, groupInvitationFactoryImplProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, which a
  // @Provides method without @Nullable must not do.
  public static GroupInvitationFactory provideGroupInvitationFactory(GroupInvitationModule instance, GroupInvitationFactoryImpl groupInvitationFactoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupInvitationFactory(groupInvitationFactoryImpl));
  }
}
