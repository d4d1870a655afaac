/*
 * Turns an AuthorManagerImpl from a provider into the AuthorManager binding by calling
 * provideAuthorManager on the held IdentityModule. get() fetches the implementation and passes it,
 * with the module, to the static provideAuthorManager. That method casts the value back and
 * rejects a null result.
 */
package org.vallavex.briar.identity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.identity.AuthorManager;

/**
 * get() itself keeps no cached value despite the Singleton scope named here; it calls the provider
 * and the module method on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IdentityModule_ProvideAuthorManagerFactory implements Factory<AuthorManager> {
  private final IdentityModule module;

  private final Provider<AuthorManagerImpl> authorManagerProvider;

  public IdentityModule_ProvideAuthorManagerFactory(IdentityModule module,
      Provider<AuthorManagerImpl> authorManagerProvider) {
    this.module = module;
    this.authorManagerProvider = authorManagerProvider;
  }

  @Override
  public AuthorManager get() {
    return provideAuthorManager(module, authorManagerProvider.get());
  }

  public static IdentityModule_ProvideAuthorManagerFactory create(IdentityModule module,
      Provider<AuthorManagerImpl> authorManagerProvider) {
    return new IdentityModule_ProvideAuthorManagerFactory(module, authorManagerProvider);
  }

  public static AuthorManager provideAuthorManager(IdentityModule instance,
      Object authorManager) {
    // The argument arrives as Object and is cast to AuthorManagerImpl, so any other type throws
    // ClassCastException. checkNotNullFromProvides throws NullPointerException if the module
    // method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorManager((AuthorManagerImpl) authorManager));
  }
}
