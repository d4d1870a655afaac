/*
 * Builds BlogManagerImpl objects from seven collaborators: the database component, the identity
 * and author managers, the client helper, the metadata parser, and the blog and blog-post
 * factories. Each is held as a Provider and resolved only inside get(), which then constructs
 * through newInstance. No scope is recorded, so each get() yields a separate BlogManagerImpl. As a
 * Factory<BlogManagerImpl>, this class matches the first provider type that
 * BlogModule_ProvideBlogManagerFactory takes.
 */
package org.vallavex.briar.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.api.identity.AuthorManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogManagerImpl_Factory implements Factory<BlogManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<BlogFactory> blogFactoryProvider;

  private final Provider<BlogPostFactory> blogPostFactoryProvider;

  public BlogManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataParser> metadataParserProvider, Provider<BlogFactory> blogFactoryProvider,
      Provider<BlogPostFactory> blogPostFactoryProvider) {
    this.dbProvider = dbProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.authorManagerProvider = authorManagerProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.blogFactoryProvider = blogFactoryProvider;
    this.blogPostFactoryProvider = blogPostFactoryProvider;
  }

  @Override
  public BlogManagerImpl get() {
    // All seven providers are called on every get(), left to right. If any of them throws, no
    // BlogManagerImpl is built and the exception propagates.
    return newInstance(dbProvider.get(), identityManagerProvider.get(), authorManagerProvider.get(), clientHelperProvider.get(), metadataParserProvider.get(), blogFactoryProvider.get(), blogPostFactoryProvider.get());
  }

  // Like the constructor, this only stores the providers. A provider passed here need not be able
  // to produce a value until the first get().
  public static BlogManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataParser> metadataParserProvider, Provider<BlogFactory> blogFactoryProvider,
      Provider<BlogPostFactory> blogPostFactoryProvider) {
    return new BlogManagerImpl_Factory(dbProvider, identityManagerProvider, authorManagerProvider, clientHelperProvider, metadataParserProvider, blogFactoryProvider, blogPostFactoryProvider);
  }

  // Passes its arguments straight to the BlogManagerImpl constructor in the same order, with no
  // null checks, so a null collaborator reaches the constructor unchanged.
  public static BlogManagerImpl newInstance(DatabaseComponent db, IdentityManager identityManager,
      AuthorManager authorManager, ClientHelper clientHelper, MetadataParser metadataParser,
      BlogFactory blogFactory, BlogPostFactory blogPostFactory) {
    return new BlogManagerImpl(db, identityManager, authorManager, clientHelper, metadataParser, blogFactory, blogPostFactory);
  }
}
