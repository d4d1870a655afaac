/*
 * Supplies an InvitationFactory<Forum, ForumInvitationResponse> to Dagger. It takes a
 * ForumInvitationFactoryImpl from the stored provider and passes it to
 * SharingModule.provideForumInvitationFactory, which returns the object that is injected. get()
 * repeats this on every call, and the static helper stops a null module result before it can reach
 * an injection site.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumInvitationResponse;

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
public final class SharingModule_ProvideForumInvitationFactoryFactory implements Factory<InvitationFactory<Forum, ForumInvitationResponse>> {
  private final SharingModule module;

  private final Provider<ForumInvitationFactoryImpl> forumInvitationFactoryProvider;

  public SharingModule_ProvideForumInvitationFactoryFactory(SharingModule module,
      Provider<ForumInvitationFactoryImpl> forumInvitationFactoryProvider) {
    this.module = module;
    this.forumInvitationFactoryProvider = forumInvitationFactoryProvider;
  }

  @Override
  public InvitationFactory<Forum, ForumInvitationResponse> get() {
    // The provider is asked again on each call, so whether the impl object is shared depends only
    // on how that provider is bound.
    return provideForumInvitationFactory(module, forumInvitationFactoryProvider.get());
  }

  public static SharingModule_ProvideForumInvitationFactoryFactory create(SharingModule module,
      Provider<ForumInvitationFactoryImpl> forumInvitationFactoryProvider) {
    return new SharingModule_ProvideForumInvitationFactoryFactory(module, forumInvitationFactoryProvider);
  }

  public static InvitationFactory<Forum, ForumInvitationResponse> provideForumInvitationFactory(
      SharingModule instance, ForumInvitationFactoryImpl forumInvitationFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideForumInvitationFactory(forumInvitationFactory));
  }
}
