/*
 * Supplies an InvitationFactory<Blog, BlogInvitationResponse> to Dagger. It takes a
 * BlogInvitationFactoryImpl from the stored provider and passes it to
 * SharingModule.provideBlogInvitationFactory, which returns the object that is injected. get()
 * repeats this lookup on every call, and the static helper stops a null module result before it
 * can reach an injection site.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogInvitationResponse;

/**
 * The empty scope metadata leaves this binding unscoped, and no instance is cached here, so each
 * get() runs the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharingModule_ProvideBlogInvitationFactoryFactory implements Factory<InvitationFactory<Blog, BlogInvitationResponse>> {
  private final SharingModule module;

  private final Provider<BlogInvitationFactoryImpl> blogInvitationFactoryProvider;

  public SharingModule_ProvideBlogInvitationFactoryFactory(SharingModule module,
      Provider<BlogInvitationFactoryImpl> blogInvitationFactoryProvider) {
    this.module = module;
    this.blogInvitationFactoryProvider = blogInvitationFactoryProvider;
  }

  @Override
  public InvitationFactory<Blog, BlogInvitationResponse> get() {
    // The provider is asked again on each call, so whether the impl object is shared depends only
    // on how that provider is bound.
    return provideBlogInvitationFactory(module, blogInvitationFactoryProvider.get());
  }

  public static SharingModule_ProvideBlogInvitationFactoryFactory create(SharingModule module,
      Provider<BlogInvitationFactoryImpl> blogInvitationFactoryProvider) {
    return new SharingModule_ProvideBlogInvitationFactoryFactory(module, blogInvitationFactoryProvider);
  }

  public static InvitationFactory<Blog, BlogInvitationResponse> provideBlogInvitationFactory(
      SharingModule instance, BlogInvitationFactoryImpl blogInvitationFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogInvitationFactory(blogInvitationFactory));
  }
}
