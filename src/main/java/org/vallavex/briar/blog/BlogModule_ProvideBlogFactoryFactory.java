/*
 * Supplies the BlogFactory interface by fetching a BlogFactoryImpl from its provider and passing
 * it to BlogModule.provideBlogFactory. No scope is recorded, and each get() repeats both the
 * provider call and the module call. BlogFactoryImpl_Factory is a Factory of the provider type
 * this class needs.
 */
package org.vallavex.briar.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.blog.BlogFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogModule_ProvideBlogFactoryFactory implements Factory<BlogFactory> {
  private final BlogModule module;

  private final Provider<BlogFactoryImpl> blogFactoryProvider;

  public BlogModule_ProvideBlogFactoryFactory(BlogModule module,
      Provider<BlogFactoryImpl> blogFactoryProvider) {
    this.module = module;
    this.blogFactoryProvider = blogFactoryProvider;
  }

  @Override
  public BlogFactory get() {
    return provideBlogFactory(module, blogFactoryProvider.get());
  }

  public static BlogModule_ProvideBlogFactoryFactory create(BlogModule module,
      Provider<BlogFactoryImpl> blogFactoryProvider) {
    return new BlogModule_ProvideBlogFactoryFactory(module, blogFactoryProvider);
  }

  // The Object parameter is cast to BlogFactoryImpl, so a wrong type raises ClassCastException. A
  // null from the module method raises NullPointerException through checkNotNullFromProvides.
  public static BlogFactory provideBlogFactory(BlogModule instance,
      Object blogFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlogFactory((BlogFactoryImpl) blogFactory));
  }
}
