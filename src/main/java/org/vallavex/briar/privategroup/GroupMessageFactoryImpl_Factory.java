/*
 * Supplies GroupMessageFactoryImpl objects to Dagger. The ClientHelper provider is stored at
 * construction and is only asked for a value when get() runs, and that value goes through
 * newInstance to the constructor. This class keeps no built instance, so every get() call
 * constructs a new GroupMessageFactoryImpl.
 */
package org.vallavex.briar.privategroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupMessageFactoryImpl_Factory implements Factory<GroupMessageFactoryImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  public GroupMessageFactoryImpl_Factory(Provider<ClientHelper> clientHelperProvider) {
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public GroupMessageFactoryImpl get() {
    // Routes through newInstance, so get() and callers that already hold a ClientHelper build the
    // factory the same way.
    return newInstance(clientHelperProvider.get());
  }

  public static GroupMessageFactoryImpl_Factory create(
      Provider<ClientHelper> clientHelperProvider) {
    return new GroupMessageFactoryImpl_Factory(clientHelperProvider);
  }

  public static GroupMessageFactoryImpl newInstance(ClientHelper clientHelper) {
    return new GroupMessageFactoryImpl(clientHelper);
  }
}
