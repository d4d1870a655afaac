/*
 * Supplies ContactExchangeCryptoImpl objects to the Dagger graph. The graph hands in a
 * CryptoComponent provider once, and each get() call pulls a CryptoComponent from it and builds
 * the object through the static newInstance.
 */
package org.vallavex.bramble.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactExchangeCryptoImpl_Factory implements Factory<ContactExchangeCryptoImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public ContactExchangeCryptoImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public ContactExchangeCryptoImpl get() {
    // Nothing is kept between calls, so two get() calls return two separate
    // ContactExchangeCryptoImpl objects, even when the provider returns the same CryptoComponent
    // both times.
    return newInstance(cryptoProvider.get());
  }

  public static ContactExchangeCryptoImpl_Factory create(
      Provider<CryptoComponent> cryptoProvider) {
    return new ContactExchangeCryptoImpl_Factory(cryptoProvider);
  }

  public static ContactExchangeCryptoImpl newInstance(CryptoComponent crypto) {
    return new ContactExchangeCryptoImpl(crypto);
  }
}
