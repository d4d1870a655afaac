/*
 * Supplies a ProtocolEngine<Blog> to Dagger by taking a BlogProtocolEngineImpl from the stored
 * provider and passing it through SharingModule.provideBlogProtocolEngine, with a null check on
 * the result.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.blog.Blog;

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
public final class SharingModule_ProvideBlogProtocolEngineFactory implements Factory<ProtocolEngine<Blog>> {
  private final SharingModule module;

  private final Provider<BlogProtocolEngineImpl> blogProtocolEngineProvider;

  public SharingModule_ProvideBlogProtocolEngineFactory(SharingModule module,
      Provider<BlogProtocolEngineImpl> blogProtocolEngineProvider) {
    this.module = module;
    this.blogProtocolEngineProvider = blogProtocolEngineProvider;
  }

  @Override
  public ProtocolEngine<Blog> get() {
    return provideBlogProtocolEngine(module, blogProtocolEngineProvider.get());
  }

  public static SharingModule_ProvideBlogProtocolEngineFactory create(SharingModule module,
      Provider<BlogProtocolEngineImpl> blogProtocolEngineProvider) {
    return new SharingModule_ProvideBlogProtocolEngineFactory(module, blogProtocolEngineProvider);
  }

  // The engine parameter is typed Object and is cast to BlogProtocolEngineImpl in the body, so
  // passing the wrong type throws ClassCastException before the module method runs.
  public static ProtocolEngine<Blog> provideBlogProtocolEngine(SharingModule instance,
      Object blogProtocolEngine) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers never receive a null engine.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogProtocolEngine((BlogProtocolEngineImpl) blogProtocolEngine));
  }
}
