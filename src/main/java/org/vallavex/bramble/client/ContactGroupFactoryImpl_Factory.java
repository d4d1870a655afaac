/*
 * Builds ContactGroupFactoryImpl from a GroupFactory and a ClientHelper. Both come from providers
 * stored at construction. get() pulls one value from each and passes them to newInstance, which
 * calls the constructor. newInstance can also be used directly when both dependencies are already
 * at hand.
 */
package org.vallavex.bramble.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.sync.GroupFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactGroupFactoryImpl_Factory implements Factory<ContactGroupFactoryImpl> {
  private final Provider<GroupFactory> groupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  public ContactGroupFactoryImpl_Factory(Provider<GroupFactory> groupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider) {
    this.groupFactoryProvider = groupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public ContactGroupFactoryImpl get() {
    // groupFactoryProvider is called before clientHelperProvider. Both are asked afresh on each
    // call, and a new ContactGroupFactoryImpl is constructed every time.
    return newInstance(groupFactoryProvider.get(), clientHelperProvider.get());
  }

  public static ContactGroupFactoryImpl_Factory create(Provider<GroupFactory> groupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider) {
    return new ContactGroupFactoryImpl_Factory(groupFactoryProvider, clientHelperProvider);
  }

  public static ContactGroupFactoryImpl newInstance(GroupFactory groupFactory,
      ClientHelper clientHelper) {
    return new ContactGroupFactoryImpl(groupFactory, clientHelper);
  }
}
