/*
 * Sets the two @Inject fields of GroupInvitationModule.EagerSingletons from providers.
 * injectMembers reads both, which builds the manager and validator on first use.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupInvitationModule_EagerSingletons_MembersInjector implements MembersInjector<GroupInvitationModule.EagerSingletons> {
  private final Provider<GroupInvitationManager> groupInvitationManagerProvider;

  // Raw type, like the Object parameter of injectGroupInvitationValidator, because
  // GroupInvitationValidator is package-private. The cast on assignment restores the type.
  private final Provider groupInvitationValidatorProvider;

  public GroupInvitationModule_EagerSingletons_MembersInjector(
      Provider<GroupInvitationManager> groupInvitationManagerProvider,
      Provider groupInvitationValidatorProvider) {
    this.groupInvitationManagerProvider = groupInvitationManagerProvider;
    this.groupInvitationValidatorProvider = groupInvitationValidatorProvider;
  }

  @Override
  public void injectMembers(GroupInvitationModule.EagerSingletons instance) {
    // The manager is fetched before the validator. With scoped providers, each get() builds its
    // object on the first call and returns the same one afterwards.
    injectGroupInvitationManager(instance, groupInvitationManagerProvider.get());
    injectGroupInvitationValidator(instance, groupInvitationValidatorProvider.get());
  }

  // Static setters let component code assign a field directly without creating an injector.
  @InjectedFieldSignature("org.vallavex.briar.privategroup.invitation.GroupInvitationModule.EagerSingletons.groupInvitationManager")
  public static void injectGroupInvitationManager(GroupInvitationModule.EagerSingletons instance,
      GroupInvitationManager groupInvitationManager) {
    instance.groupInvitationManager = groupInvitationManager;
  }

  // A value that is not a GroupInvitationValidator fails here with ClassCastException.
  @InjectedFieldSignature("org.vallavex.briar.privategroup.invitation.GroupInvitationModule.EagerSingletons.groupInvitationValidator")
  public static void injectGroupInvitationValidator(GroupInvitationModule.EagerSingletons instance,
      Object groupInvitationValidator) {
    instance.groupInvitationValidator = (GroupInvitationValidator) groupInvitationValidator;
  }
}
