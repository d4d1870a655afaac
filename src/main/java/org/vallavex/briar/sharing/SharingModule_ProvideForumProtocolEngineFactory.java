/*
 * Supplies a ProtocolEngine<Forum> to Dagger by taking a ForumProtocolEngineImpl from the stored
 * provider and passing it through SharingModule.provideForumProtocolEngine, with a null check on
 * the result.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.forum.Forum;

/**
 * No scope is recorded and get() keeps no reference, so every call yields whatever the module
 * method returns for a freshly obtained impl.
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
public final class SharingModule_ProvideForumProtocolEngineFactory implements Factory<ProtocolEngine<Forum>> {
  private final SharingModule module;

  private final Provider<ForumProtocolEngineImpl> forumProtocolEngineProvider;

  public SharingModule_ProvideForumProtocolEngineFactory(SharingModule module,
      Provider<ForumProtocolEngineImpl> forumProtocolEngineProvider) {
    this.module = module;
    this.forumProtocolEngineProvider = forumProtocolEngineProvider;
  }

  @Override
  public ProtocolEngine<Forum> get() {
    return provideForumProtocolEngine(module, forumProtocolEngineProvider.get());
  }

  public static SharingModule_ProvideForumProtocolEngineFactory create(SharingModule module,
      Provider<ForumProtocolEngineImpl> forumProtocolEngineProvider) {
    return new SharingModule_ProvideForumProtocolEngineFactory(module, forumProtocolEngineProvider);
  }

  // The engine parameter is typed Object and is cast to ForumProtocolEngineImpl in the body, so
  // passing the wrong type throws ClassCastException before the module method runs.
  public static ProtocolEngine<Forum> provideForumProtocolEngine(SharingModule instance,
      Object forumProtocolEngine) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers never receive a null engine.
    return Preconditions.checkNotNullFromProvides(instance.provideForumProtocolEngine((ForumProtocolEngineImpl) forumProtocolEngine));
  }
}
