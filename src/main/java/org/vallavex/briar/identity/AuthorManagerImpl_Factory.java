/*
 * Supplies AuthorManagerImpl objects built from a database component, an identity manager and an
 * avatar manager, each reached through a javax.inject Provider. Callers obtain the factory through
 * create or the constructor. get() then pulls one value from each provider and hands the three to
 * newInstance, which runs the constructor. Nothing is cached here, so each get() call yields a new
 * object.
 */
package org.vallavex.briar.identity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.briar.api.avatar.AvatarManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthorManagerImpl_Factory implements Factory<AuthorManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<AvatarManager> avatarManagerProvider;

  // Only stores the provider references; none of them is called until get().
  public AuthorManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AvatarManager> avatarManagerProvider) {
    this.dbProvider = dbProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.avatarManagerProvider = avatarManagerProvider;
  }

  @Override
  public AuthorManagerImpl get() {
    // The three provider calls run left to right in parameter order, once per get() call. An
    // exception from any provider propagates before construction starts.
    return newInstance(dbProvider.get(), identityManagerProvider.get(), avatarManagerProvider.get());
  }

  public static AuthorManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AvatarManager> avatarManagerProvider) {
    return new AuthorManagerImpl_Factory(dbProvider, identityManagerProvider, avatarManagerProvider);
  }

  public static AuthorManagerImpl newInstance(DatabaseComponent db,
      IdentityManager identityManager, AvatarManager avatarManager) {
    return new AuthorManagerImpl(db, identityManager, avatarManager);
  }
}
