/*
 * Supplies the ContactExchangeManager binding by passing a ContactExchangeManagerImpl through
 * ContactModule.provideContactExchangeManager. Each get() call draws a fresh implementation from
 * the provider, hands it with the stored module to the static provideContactExchangeManager, and
 * returns the module method's result once it is known not to be null.
 */
package org.vallavex.bramble.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactExchangeManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactModule_ProvideContactExchangeManagerFactory implements Factory<ContactExchangeManager> {
  // Kept so that the non-static module method can be called on every get().
  private final ContactModule module;

  private final Provider<ContactExchangeManagerImpl> contactExchangeManagerProvider;

  public ContactModule_ProvideContactExchangeManagerFactory(ContactModule module,
      Provider<ContactExchangeManagerImpl> contactExchangeManagerProvider) {
    this.module = module;
    this.contactExchangeManagerProvider = contactExchangeManagerProvider;
  }

  @Override
  public ContactExchangeManager get() {
    return provideContactExchangeManager(module, contactExchangeManagerProvider.get());
  }

  public static ContactModule_ProvideContactExchangeManagerFactory create(ContactModule module,
      Provider<ContactExchangeManagerImpl> contactExchangeManagerProvider) {
    return new ContactModule_ProvideContactExchangeManagerFactory(module, contactExchangeManagerProvider);
  }

  public static ContactExchangeManager provideContactExchangeManager(ContactModule instance,
      Object contactExchangeManager) {
    // A non-ContactExchangeManagerImpl argument fails at the cast with ClassCastException. A null
    // result from the module method fails with NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideContactExchangeManager((ContactExchangeManagerImpl) contactExchangeManager));
  }
}
