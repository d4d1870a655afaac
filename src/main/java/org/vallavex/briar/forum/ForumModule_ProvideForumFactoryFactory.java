/*
 * Provides the ForumFactory binding. On every get(), it takes a ForumFactoryImpl from its
 * provider, gives it to ForumModule.provideForumFactory, and returns what the module hands back.
 * The module instance is held for this factory's lifetime and reused on each call. The binding is
 * unscoped, so each get() repeats the module call.
 */
package org.vallavex.briar.forum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.forum.ForumFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumModule_ProvideForumFactoryFactory implements Factory<ForumFactory> {
  private final ForumModule module;

  private final Provider<ForumFactoryImpl> forumFactoryImplProvider;

  public ForumModule_ProvideForumFactoryFactory(ForumModule module,
      Provider<ForumFactoryImpl> forumFactoryImplProvider) {
    this.module = module;
    this.forumFactoryImplProvider = forumFactoryImplProvider;
  }

  @Override
  public ForumFactory get() {
    return provideForumFactory(module, forumFactoryImplProvider.get());
  }

  public static ForumModule_ProvideForumFactoryFactory create(ForumModule module,
      Provider<ForumFactoryImpl> forumFactoryImplProvider) {
    return new ForumModule_ProvideForumFactoryFactory(module, forumFactoryImplProvider);
  }

  public static ForumFactory provideForumFactory(ForumModule instance,
      Object forumFactoryImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this binding never resolves to null. The Object argument is cast back to ForumFactoryImpl
    // and fails with ClassCastException for any other type.
    return Preconditions.checkNotNullFromProvides(instance.provideForumFactory((ForumFactoryImpl) forumFactoryImpl));
  }
}
