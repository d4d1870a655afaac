/*
 * Supplies HandshakeCryptoImpl objects: each get() call takes a CryptoComponent from the stored
 * provider and constructs a new HandshakeCryptoImpl through the static newInstance.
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
public final class HandshakeCryptoImpl_Factory implements Factory<HandshakeCryptoImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public HandshakeCryptoImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public HandshakeCryptoImpl get() {
    // No instance is cached, so every call builds a separate HandshakeCryptoImpl, even when the
    // CryptoComponent provider returns the same component each time.
    return newInstance(cryptoProvider.get());
  }

  public static HandshakeCryptoImpl_Factory create(Provider<CryptoComponent> cryptoProvider) {
    return new HandshakeCryptoImpl_Factory(cryptoProvider);
  }

  public static HandshakeCryptoImpl newInstance(CryptoComponent crypto) {
    return new HandshakeCryptoImpl(crypto);
  }
}
