/*
 * Supplies the PendingContactFactory binding. get() takes a PendingContactFactoryImpl from the
 * stored provider and passes it, with the stored module, to
 * ContactModule.providePendingContactFactory through the static method of the same name. It
 * returns the module method's result after checking that it is not null.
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
public final class ContactModule_ProvidePendingContactFactoryFactory implements Factory<PendingContactFactory> {
  private final ContactModule module;

  // Asked anew on every get() call, since this class keeps no result between calls.
  private final Provider<PendingContactFactoryImpl> pendingContactFactoryProvider;

  public ContactModule_ProvidePendingContactFactoryFactory(ContactModule module,
      Provider<PendingContactFactoryImpl> pendingContactFactoryProvider) {
    this.module = module;
    this.pendingContactFactoryProvider = pendingContactFactoryProvider;
  }

  @Override
  public PendingContactFactory get() {
    return providePendingContactFactory(module, pendingContactFactoryProvider.get());
  }

  public static ContactModule_ProvidePendingContactFactoryFactory create(ContactModule module,
      Provider<PendingContactFactoryImpl> pendingContactFactoryProvider) {
    return new ContactModule_ProvidePendingContactFactoryFactory(module, pendingContactFactoryProvider);
  }

  public static PendingContactFactory providePendingContactFactory(ContactModule instance,
      Object pendingContactFactory) {
    // The Object argument must be a PendingContactFactoryImpl or the cast throws
    // ClassCastException. checkNotNullFromProvides throws NullPointerException if the module
    // method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePendingContactFactory((PendingContactFactoryImpl) pendingContactFactory));
  }
}
