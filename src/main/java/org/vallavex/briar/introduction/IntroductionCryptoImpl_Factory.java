/*
 * Supplies IntroductionCryptoImpl objects built from a crypto component and a client helper, both
 * reached through providers. get() takes one value from each, crypto first, and passes them to
 * newInstance, which calls the constructor. Each get() makes a new object, since nothing is
 * cached.
 */
package org.vallavex.briar.introduction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.crypto.CryptoComponent;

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
public final class IntroductionCryptoImpl_Factory implements Factory<IntroductionCryptoImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  // Stores the providers without calling them, so no crypto component is requested until get().
  public IntroductionCryptoImpl_Factory(Provider<CryptoComponent> cryptoProvider,
      Provider<ClientHelper> clientHelperProvider) {
    this.cryptoProvider = cryptoProvider;
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public IntroductionCryptoImpl get() {
    return newInstance(cryptoProvider.get(), clientHelperProvider.get());
  }

  public static IntroductionCryptoImpl_Factory create(Provider<CryptoComponent> cryptoProvider,
      Provider<ClientHelper> clientHelperProvider) {
    return new IntroductionCryptoImpl_Factory(cryptoProvider, clientHelperProvider);
  }

  public static IntroductionCryptoImpl newInstance(CryptoComponent crypto,
      ClientHelper clientHelper) {
    return new IntroductionCryptoImpl(crypto, clientHelper);
  }
}
