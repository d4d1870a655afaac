/*
 * Supplies the HandshakeCrypto binding by passing a HandshakeCryptoImpl from the stored provider
 * through ContactModule.provideHandshakeCrypto. get() does this on every call and returns the
 * module method's result after a null check.
 */
package org.vallavex.bramble.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactModule_ProvideHandshakeCryptoFactory implements Factory<HandshakeCrypto> {
  private final ContactModule module;

  // Each get() call asks this provider again, so the module method may receive a new
  // implementation every time.
  private final Provider<HandshakeCryptoImpl> handshakeCryptoProvider;

  public ContactModule_ProvideHandshakeCryptoFactory(ContactModule module,
      Provider<HandshakeCryptoImpl> handshakeCryptoProvider) {
    this.module = module;
    this.handshakeCryptoProvider = handshakeCryptoProvider;
  }

  @Override
  public HandshakeCrypto get() {
    return provideHandshakeCrypto(module, handshakeCryptoProvider.get());
  }

  public static ContactModule_ProvideHandshakeCryptoFactory create(ContactModule module,
      Provider<HandshakeCryptoImpl> handshakeCryptoProvider) {
    return new ContactModule_ProvideHandshakeCryptoFactory(module, handshakeCryptoProvider);
  }

  public static HandshakeCrypto provideHandshakeCrypto(ContactModule instance,
      Object handshakeCrypto) {
    // The cast to HandshakeCryptoImpl throws ClassCastException for any other type. A null result
    // from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHandshakeCrypto((HandshakeCryptoImpl) handshakeCrypto));
  }
}
