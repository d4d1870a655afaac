/*
 * Fills the blogPostValidator and blogManager fields of BlogModule.EagerSingletons by pulling one
 * value from each provider and assigning it. injectMembers sets the validator first and the
 * manager second. Calling it is what makes both providers produce their objects at that moment.
 * The static helpers write the fields by direct access, so both fields must stay non-private and
 * visible within this package.
 */
package org.vallavex.briar.blog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.blog.BlogModule.EagerSingletons;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogModule_EagerSingletons_MembersInjector implements MembersInjector<EagerSingletons> {
  private final Provider<BlogPostValidator> blogPostValidatorProvider;

  private final Provider<BlogManager> blogManagerProvider;

  public BlogModule_EagerSingletons_MembersInjector(
      Provider<BlogPostValidator> blogPostValidatorProvider,
      Provider<BlogManager> blogManagerProvider) {
    this.blogPostValidatorProvider = blogPostValidatorProvider;
    this.blogManagerProvider = blogManagerProvider;
  }

  public static MembersInjector<EagerSingletons> create(
      Provider<BlogPostValidator> blogPostValidatorProvider,
      Provider<BlogManager> blogManagerProvider) {
    return new BlogModule_EagerSingletons_MembersInjector(blogPostValidatorProvider, blogManagerProvider);
  }

  // If the first provider throws, the manager is never fetched and the instance is left with at
  // most the fields already set.
  @Override
  public void injectMembers(EagerSingletons instance) {
    injectBlogPostValidator(instance, blogPostValidatorProvider.get());
    injectBlogManager(instance, blogManagerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.briar.blog.BlogModule.EagerSingletons.blogPostValidator")
  public static void injectBlogPostValidator(EagerSingletons instance,
      Object blogPostValidator) {
    // The Object argument is cast to BlogPostValidator, so a value of another type fails with
    // ClassCastException before the field changes.
    instance.blogPostValidator = (BlogPostValidator) blogPostValidator;
  }

  @InjectedFieldSignature("org.vallavex.briar.blog.BlogModule.EagerSingletons.blogManager")
  public static void injectBlogManager(EagerSingletons instance, BlogManager blogManager) {
    instance.blogManager = blogManager;
  }
}
