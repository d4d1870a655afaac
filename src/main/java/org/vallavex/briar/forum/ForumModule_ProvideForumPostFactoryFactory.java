/*
 * Supplies the ForumPostFactory binding. On each get(), it pulls a ForumPostFactoryImpl from its
 * provider and passes it to ForumModule.provideForumPostFactory. No scope is declared, so every
 * get() repeats that call and may return a different object each time.
 */
package org.vallavex.briar.forum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.forum.ForumPostFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumModule_ProvideForumPostFactoryFactory implements Factory<ForumPostFactory> {
  private final ForumModule module;

  private final Provider<ForumPostFactoryImpl> forumPostFactoryImplProvider;

  public ForumModule_ProvideForumPostFactoryFactory(ForumModule module,
      Provider<ForumPostFactoryImpl> forumPostFactoryImplProvider) {
    this.module = module;
    this.forumPostFactoryImplProvider = forumPostFactoryImplProvider;
  }

  @Override
  public ForumPostFactory get() {
    return provideForumPostFactory(module, forumPostFactoryImplProvider.get());
  }

  public static ForumModule_ProvideForumPostFactoryFactory create(ForumModule module,
      Provider<ForumPostFactoryImpl> forumPostFactoryImplProvider) {
    return new ForumModule_ProvideForumPostFactoryFactory(module, forumPostFactoryImplProvider);
  }

  public static ForumPostFactory provideForumPostFactory(ForumModule instance,
      Object forumPostFactoryImpl) {
    // A null result from the module is rejected with NullPointerException. The Object argument is
    // cast to ForumPostFactoryImpl, which throws ClassCastException for any other type.
    return Preconditions.checkNotNullFromProvides(instance.provideForumPostFactory((ForumPostFactoryImpl) forumPostFactoryImpl));
  }
}
