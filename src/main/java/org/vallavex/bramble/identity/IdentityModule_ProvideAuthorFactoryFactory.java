/*
 * Supplies the AuthorFactory interface: get() takes an AuthorFactoryImpl from its provider and
 * passes it, with the module, to provideAuthorFactory, which calls the module's method and checks
 * the result is non-null. Unlike the identity manager factory, this class carries no singleton
 * scope metadata, and it keeps no instance itself.
 */
package org.vallavex.bramble.identity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.identity.AuthorFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityModule_ProvideAuthorFactoryFactory implements Factory<AuthorFactory> {
  private final IdentityModule module;

  private final Provider<AuthorFactoryImpl> authorFactoryProvider;

  public IdentityModule_ProvideAuthorFactoryFactory(IdentityModule module,
      Provider<AuthorFactoryImpl> authorFactoryProvider) {
    this.module = module;
    this.authorFactoryProvider = authorFactoryProvider;
  }

  @Override
  public AuthorFactory get() {
    return provideAuthorFactory(module, authorFactoryProvider.get());
  }

  public static IdentityModule_ProvideAuthorFactoryFactory create(IdentityModule module,
      Provider<AuthorFactoryImpl> authorFactoryProvider) {
    return new IdentityModule_ProvideAuthorFactoryFactory(module, authorFactoryProvider);
  }

  // The Object argument is cast to AuthorFactoryImpl; any other type throws ClassCastException
  // before the module method is called.
  public static AuthorFactory provideAuthorFactory(IdentityModule instance, Object authorFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorFactory((AuthorFactoryImpl) authorFactory));
  }
}
