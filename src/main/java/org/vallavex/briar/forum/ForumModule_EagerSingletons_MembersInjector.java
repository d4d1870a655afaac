/*
 * Fills the two injected fields of ForumModule.EagerSingletons, forumManager and
 * forumPostValidator, from providers. injectMembers fetches one value from each provider, manager
 * first and then validator, and writes them through the static inject methods. Those methods
 * assign the fields directly, so the fields cannot be private to EagerSingletons. The
 * InjectedFieldSignature annotations record which field each static method targets.
 */
package org.vallavex.briar.forum;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.forum.ForumManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumModule_EagerSingletons_MembersInjector implements MembersInjector<ForumModule.EagerSingletons> {
  private final Provider<ForumManager> forumManagerProvider;

  private final Provider<ForumPostValidator> forumPostValidatorProvider;

  public ForumModule_EagerSingletons_MembersInjector(Provider<ForumManager> forumManagerProvider,
      Provider<ForumPostValidator> forumPostValidatorProvider) {
    this.forumManagerProvider = forumManagerProvider;
    this.forumPostValidatorProvider = forumPostValidatorProvider;
  }

  public static MembersInjector<ForumModule.EagerSingletons> create(
      Provider<ForumManager> forumManagerProvider,
      Provider<ForumPostValidator> forumPostValidatorProvider) {
    return new ForumModule_EagerSingletons_MembersInjector(forumManagerProvider, forumPostValidatorProvider);
  }

  @Override
  public void injectMembers(ForumModule.EagerSingletons instance) {
    // Each injectMembers call requests values from the providers again. Whether two injected
    // instances share the same manager and validator depends on how those providers are scoped.
    injectForumManager(instance, forumManagerProvider.get());
    injectForumPostValidator(instance, forumPostValidatorProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.briar.forum.ForumModule.EagerSingletons.forumManager")
  public static void injectForumManager(ForumModule.EagerSingletons instance,
      ForumManager forumManager) {
    instance.forumManager = forumManager;
  }

  // The validator parameter is typed Object and cast on assignment. Passing anything that is not a
  // ForumPostValidator therefore fails with ClassCastException at run time, not at compile time.
  @InjectedFieldSignature("org.vallavex.briar.forum.ForumModule.EagerSingletons.forumPostValidator")
  public static void injectForumPostValidator(ForumModule.EagerSingletons instance,
      Object forumPostValidator) {
    instance.forumPostValidator = (ForumPostValidator) forumPostValidator;
  }
}
