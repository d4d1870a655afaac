/*
 * Fills the four injected fields of SharingModule.EagerSingletons from providers, with one get()
 * per field, so injecting it brings the forum and blog managers and validators into being.
 * injectMembers asks in a fixed order: forum manager, forum validator, blog manager, blog
 * validator. The static inject methods can also set a single field on their own.
 */
package org.vallavex.briar.sharing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.blog.BlogSharingManager;
import org.vallavex.briar.api.forum.ForumSharingManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_EagerSingletons_MembersInjector implements MembersInjector<SharingModule.EagerSingletons> {
  private final Provider<ForumSharingManager> forumSharingManagerProvider;

  // The validator providers are raw, and their setters take Object and cast it; a provider
  // returning another type fails with ClassCastException.
  private final Provider forumSharingValidatorProvider;

  private final Provider<BlogSharingManager> blogSharingManagerProvider;

  private final Provider blogSharingValidatorProvider;

  public SharingModule_EagerSingletons_MembersInjector(
      Provider<ForumSharingManager> forumSharingManagerProvider,
      Provider forumSharingValidatorProvider,
      Provider<BlogSharingManager> blogSharingManagerProvider,
      Provider blogSharingValidatorProvider) {
    this.forumSharingManagerProvider = forumSharingManagerProvider;
    this.forumSharingValidatorProvider = forumSharingValidatorProvider;
    this.blogSharingManagerProvider = blogSharingManagerProvider;
    this.blogSharingValidatorProvider = blogSharingValidatorProvider;
  }

  @Override
  public void injectMembers(SharingModule.EagerSingletons instance) {
    // Each get() can build and register its object, so this order is the order in which the
    // sharing clients are set up.
    injectForumSharingManager(instance, forumSharingManagerProvider.get());
    injectForumSharingValidator(instance, forumSharingValidatorProvider.get());
    injectBlogSharingManager(instance, blogSharingManagerProvider.get());
    injectBlogSharingValidator(instance, blogSharingValidatorProvider.get());
  }

  // The annotation names the field each setter writes.
  @InjectedFieldSignature("org.vallavex.briar.sharing.SharingModule.EagerSingletons.forumSharingManager")
  public static void injectForumSharingManager(SharingModule.EagerSingletons instance,
      ForumSharingManager forumSharingManager) {
    instance.forumSharingManager = forumSharingManager;
  }

  @InjectedFieldSignature("org.vallavex.briar.sharing.SharingModule.EagerSingletons.forumSharingValidator")
  public static void injectForumSharingValidator(SharingModule.EagerSingletons instance,
      Object forumSharingValidator) {
    instance.forumSharingValidator = (ForumSharingValidator) forumSharingValidator;
  }

  @InjectedFieldSignature("org.vallavex.briar.sharing.SharingModule.EagerSingletons.blogSharingManager")
  public static void injectBlogSharingManager(SharingModule.EagerSingletons instance,
      BlogSharingManager blogSharingManager) {
    instance.blogSharingManager = blogSharingManager;
  }

  @InjectedFieldSignature("org.vallavex.briar.sharing.SharingModule.EagerSingletons.blogSharingValidator")
  public static void injectBlogSharingValidator(SharingModule.EagerSingletons instance,
      Object blogSharingValidator) {
    instance.blogSharingValidator = (BlogSharingValidator) blogSharingValidator;
  }
}
