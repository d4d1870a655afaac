/*
 * Dagger factory that builds AutoDeleteManagerImpl from four dependencies: a DatabaseComponent, a
 * ClientHelper, a GroupFactory and a ContactGroupFactory. The constructor keeps one Provider per
 * dependency and resolves none of them. get() resolves all four in that order and hands them to
 * newInstance. The binding is unscoped, so every get() returns a new manager instance.
 */
package org.vallavex.briar.autodelete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.sync.GroupFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoDeleteManagerImpl_Factory implements Factory<AutoDeleteManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<GroupFactory> groupFactoryProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  public AutoDeleteManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<GroupFactory> groupFactoryProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.groupFactoryProvider = groupFactoryProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
  }

  @Override
  public AutoDeleteManagerImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in field order; a provider
    // that throws stops construction before later ones run.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), groupFactoryProvider.get(), contactGroupFactoryProvider.get());
  }

  public static AutoDeleteManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<GroupFactory> groupFactoryProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider) {
    return new AutoDeleteManagerImpl_Factory(dbProvider, clientHelperProvider, groupFactoryProvider, contactGroupFactoryProvider);
  }

  // Usable without providers; the parameter order is fixed by the AutoDeleteManagerImpl
  // constructor and must change with it.
  public static AutoDeleteManagerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper,
      GroupFactory groupFactory, ContactGroupFactory contactGroupFactory) {
    return new AutoDeleteManagerImpl(db, clientHelper, groupFactory, contactGroupFactory);
  }
}
