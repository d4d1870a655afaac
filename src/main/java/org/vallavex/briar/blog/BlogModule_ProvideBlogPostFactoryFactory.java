/*
 * Supplies the BlogPostFactory interface by taking a BlogPostFactoryImpl from its provider and
 * passing it through BlogModule.provideBlogPostFactory. No scope is recorded, and each get()
 * performs both calls again. BlogPostFactoryImpl_Factory is a Factory of the provider type this
 * class needs.
 */
package org.vallavex.briar.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.blog.BlogPostFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogModule_ProvideBlogPostFactoryFactory implements Factory<BlogPostFactory> {
  private final BlogModule module;

  private final Provider<BlogPostFactoryImpl> blogPostFactoryProvider;

  public BlogModule_ProvideBlogPostFactoryFactory(BlogModule module,
      Provider<BlogPostFactoryImpl> blogPostFactoryProvider) {
    this.module = module;
    this.blogPostFactoryProvider = blogPostFactoryProvider;
  }

  @Override
  public BlogPostFactory get() {
    return provideBlogPostFactory(module, blogPostFactoryProvider.get());
  }

  public static BlogModule_ProvideBlogPostFactoryFactory create(BlogModule module,
      Provider<BlogPostFactoryImpl> blogPostFactoryProvider) {
    return new BlogModule_ProvideBlogPostFactoryFactory(module, blogPostFactoryProvider);
  }

  // Casts its Object argument to BlogPostFactoryImpl, throwing ClassCastException for any other
  // type. A null module result becomes a NullPointerException.
  public static BlogPostFactory provideBlogPostFactory(BlogModule instance,
      Object blogPostFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlogPostFactory((BlogPostFactoryImpl) blogPostFactory));
  }
}
