/*
 * Fills the contactManager field of an existing ContactModule.EagerSingletons object instead of
 * constructing one. injectMembers takes a ContactManager from the stored provider and writes it
 * through the static injectContactManager, which assigns the field directly.
 */
package org.vallavex.bramble.contact;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactModule_EagerSingletons_MembersInjector implements MembersInjector<ContactModule.EagerSingletons> {
  private final Provider<ContactManager> contactManagerProvider;

  public ContactModule_EagerSingletons_MembersInjector(
      Provider<ContactManager> contactManagerProvider) {
    this.contactManagerProvider = contactManagerProvider;
  }

  public static MembersInjector<ContactModule.EagerSingletons> create(
      Provider<ContactManager> contactManagerProvider) {
    return new ContactModule_EagerSingletons_MembersInjector(contactManagerProvider);
  }

  @Override
  public void injectMembers(ContactModule.EagerSingletons instance) {
    // The provider is asked anew on each injectMembers call, so the injected manager is whatever
    // the provider returns at that moment.
    injectContactManager(instance, contactManagerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.contact.ContactModule.EagerSingletons.contactManager")
  public static void injectContactManager(ContactModule.EagerSingletons instance,
      ContactManager contactManager) {
    // Assigning the field directly requires it to be non-private and reachable from this package.
    // Calling this again overwrites the value set by an earlier call.
    instance.contactManager = contactManager;
  }
}
