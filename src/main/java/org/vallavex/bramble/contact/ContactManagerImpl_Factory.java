/*
 * Creates ContactManagerImpl objects from four providers: database, key manager, identity manager
 * and pending contact factory. get() draws one value from each provider, in that order, and hands
 * them to the static newInstance, which runs the ContactManagerImpl constructor. The static create
 * returns a factory over the same four providers. A new ContactManagerImpl is built on every get()
 * call, since nothing is kept here.
 */
package org.vallavex.bramble.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.transport.KeyManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactManagerImpl_Factory implements Factory<ContactManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<KeyManager> keyManagerProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  // This provider yields the PendingContactFactory interface type, not a concrete class, so the
  // manager receives whatever the graph binds to that interface.
  private final Provider<PendingContactFactory> pendingContactFactoryProvider;

  public ContactManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<KeyManager> keyManagerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<PendingContactFactory> pendingContactFactoryProvider) {
    this.dbProvider = dbProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.pendingContactFactoryProvider = pendingContactFactoryProvider;
  }

  @Override
  public ContactManagerImpl get() {
    return newInstance(dbProvider.get(), keyManagerProvider.get(), identityManagerProvider.get(), pendingContactFactoryProvider.get());
  }

  public static ContactManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<KeyManager> keyManagerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<PendingContactFactory> pendingContactFactoryProvider) {
    return new ContactManagerImpl_Factory(dbProvider, keyManagerProvider, identityManagerProvider, pendingContactFactoryProvider);
  }

  // The pending contact factory arrives as Object and is cast to PendingContactFactory. A value of
  // any other type fails with ClassCastException before the constructor runs.
  public static ContactManagerImpl newInstance(DatabaseComponent db, KeyManager keyManager,
      IdentityManager identityManager, Object pendingContactFactory) {
    return new ContactManagerImpl(db, keyManager, identityManager, (PendingContactFactory) pendingContactFactory);
  }
}
