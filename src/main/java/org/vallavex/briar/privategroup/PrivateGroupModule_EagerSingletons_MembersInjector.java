/*
 * Fills the two injectable fields of PrivateGroupModule.EagerSingletons, a GroupMessageValidator
 * and a PrivateGroupManager, from Dagger providers. injectMembers resolves both providers at the
 * moment of injection, so injecting the holder forces both objects to be obtained at that point.
 * Each static inject method writes one field and can be called on its own.
 */
package org.vallavex.briar.privategroup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.privategroup.PrivateGroupManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateGroupModule_EagerSingletons_MembersInjector implements MembersInjector<PrivateGroupModule.EagerSingletons> {
  private final Provider<GroupMessageValidator> groupMessageValidatorProvider;

  private final Provider<PrivateGroupManager> groupManagerProvider;

  public PrivateGroupModule_EagerSingletons_MembersInjector(
      Provider<GroupMessageValidator> groupMessageValidatorProvider,
      Provider<PrivateGroupManager> groupManagerProvider) {
    this.groupMessageValidatorProvider = groupMessageValidatorProvider;
    this.groupManagerProvider = groupManagerProvider;
  }

  public static MembersInjector<PrivateGroupModule.EagerSingletons> create(
      Provider<GroupMessageValidator> groupMessageValidatorProvider,
      Provider<PrivateGroupManager> groupManagerProvider) {
    return new PrivateGroupModule_EagerSingletons_MembersInjector(groupMessageValidatorProvider, groupManagerProvider);
  }

  // The validator field is written before the manager field, and each provider is called once per
  // injectMembers call. If the validator provider throws, the manager field is left unset.
  @Override
  public void injectMembers(PrivateGroupModule.EagerSingletons instance) {
    injectGroupMessageValidator(instance, groupMessageValidatorProvider.get());
    injectGroupManager(instance, groupManagerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.briar.privategroup.PrivateGroupModule.EagerSingletons.groupMessageValidator")
  public static void injectGroupMessageValidator(PrivateGroupModule.EagerSingletons instance,
      Object groupMessageValidator) {
    // The validator arrives typed as Object and is cast here, so passing anything other than a
    // GroupMessageValidator fails with ClassCastException.
    instance.groupMessageValidator = (GroupMessageValidator) groupMessageValidator;
  }

  @InjectedFieldSignature("org.vallavex.briar.privategroup.PrivateGroupModule.EagerSingletons.groupManager")
  public static void injectGroupManager(PrivateGroupModule.EagerSingletons instance,
      PrivateGroupManager groupManager) {
    instance.groupManager = groupManager;
  }
}
