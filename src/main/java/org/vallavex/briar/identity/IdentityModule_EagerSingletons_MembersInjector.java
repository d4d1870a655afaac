/*
 * Fills the authorManager field of an IdentityModule.EagerSingletons object after that object
 * already exists, taking the value from a Provider of AuthorManager. injectMembers fetches one
 * value and delegates to the static injectAuthorManager, which writes the field directly.
 */
package org.vallavex.briar.identity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.identity.AuthorManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IdentityModule_EagerSingletons_MembersInjector implements MembersInjector<IdentityModule.EagerSingletons> {
  private final Provider<AuthorManager> authorManagerProvider;

  public IdentityModule_EagerSingletons_MembersInjector(
      Provider<AuthorManager> authorManagerProvider) {
    this.authorManagerProvider = authorManagerProvider;
  }

  public static MembersInjector<IdentityModule.EagerSingletons> create(
      Provider<AuthorManager> authorManagerProvider) {
    return new IdentityModule_EagerSingletons_MembersInjector(authorManagerProvider);
  }

  @Override
  public void injectMembers(IdentityModule.EagerSingletons instance) {
    // Each call asks the provider again, so injecting twice may store a different object the
    // second time.
    injectAuthorManager(instance, authorManagerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.briar.identity.IdentityModule.EagerSingletons.authorManager")
  public static void injectAuthorManager(IdentityModule.EagerSingletons instance,
      AuthorManager authorManager) {
    // This is a plain field assignment, so the field must be visible from this package and must
    // not be final. A later injection overwrites the earlier value, and a null argument is stored
    // as it is.
    instance.authorManager = authorManager;
  }
}
