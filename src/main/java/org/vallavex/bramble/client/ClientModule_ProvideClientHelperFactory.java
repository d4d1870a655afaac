/*
 * Supplies the ClientHelper interface by taking a ClientHelperImpl from its provider and passing
 * it to ClientModule.provideClientHelper. Whatever that module method returns is handed out. get()
 * asks the provider again on every call, and the static provideClientHelper refuses a null result.
 */
package org.vallavex.bramble.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientModule_ProvideClientHelperFactory implements Factory<ClientHelper> {
  private final ClientModule module;

  private final Provider<ClientHelperImpl> clientHelperProvider;

  public ClientModule_ProvideClientHelperFactory(ClientModule module,
      Provider<ClientHelperImpl> clientHelperProvider) {
    this.module = module;
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public ClientHelper get() {
    return provideClientHelper(module, clientHelperProvider.get());
  }

  public static ClientModule_ProvideClientHelperFactory create(ClientModule module,
      Provider<ClientHelperImpl> clientHelperProvider) {
    return new ClientModule_ProvideClientHelperFactory(module, clientHelperProvider);
  }

  // The implementation arrives typed as Object and is cast back, so any other type fails with
  // ClassCastException. If the module method returns null, checkNotNullFromProvides throws
  // NullPointerException.
  public static ClientHelper provideClientHelper(ClientModule instance, Object clientHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientHelper((ClientHelperImpl) clientHelper));
  }
}
