/*
 * Supplies the ContactExchangeCrypto binding by routing a ContactExchangeCryptoImpl through
 * ContactModule.provideContactExchangeCrypto. get() obtains an implementation from the stored
 * provider, passes it with the module instance to the static provideContactExchangeCrypto, and
 * returns the module method's result after a null check.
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
public final class ContactModule_ProvideContactExchangeCryptoFactory implements Factory<ContactExchangeCrypto> {
  // The module instance is kept because provideContactExchangeCrypto is called on it rather than
  // statically.
  private final ContactModule module;

  private final Provider<ContactExchangeCryptoImpl> contactExchangeCryptoProvider;

  public ContactModule_ProvideContactExchangeCryptoFactory(ContactModule module,
      Provider<ContactExchangeCryptoImpl> contactExchangeCryptoProvider) {
    this.module = module;
    this.contactExchangeCryptoProvider = contactExchangeCryptoProvider;
  }

  @Override
  public ContactExchangeCrypto get() {
    return provideContactExchangeCrypto(module, contactExchangeCryptoProvider.get());
  }

  public static ContactModule_ProvideContactExchangeCryptoFactory create(ContactModule module,
      Provider<ContactExchangeCryptoImpl> contactExchangeCryptoProvider) {
    return new ContactModule_ProvideContactExchangeCryptoFactory(module, contactExchangeCryptoProvider);
  }

  public static ContactExchangeCrypto provideContactExchangeCrypto(ContactModule instance,
      Object contactExchangeCrypto) {
    // The Object argument is cast to ContactExchangeCryptoImpl first, and any other type fails
    // there with ClassCastException. checkNotNullFromProvides then throws NullPointerException if
    // the module method returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactExchangeCrypto((ContactExchangeCryptoImpl) contactExchangeCrypto));
  }
}
