/*
 * Supplies the ContactManager binding by calling ContactModule.provideContactManager with an
 * EventBus and a ContactManagerImpl. Each value is drawn from its own provider on every get()
 * call, the event bus first. The module method's result is returned only after a null check.
 */
package org.vallavex.bramble.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.event.EventBus;

/**
 * The Singleton scope recorded here is metadata only. This class keeps no instance, so each of its
 * own get() calls invokes the module method again with new values from both providers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactModule_ProvideContactManagerFactory implements Factory<ContactManager> {
  private final ContactModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ContactManagerImpl> contactManagerProvider;

  public ContactModule_ProvideContactManagerFactory(ContactModule module,
      Provider<EventBus> eventBusProvider, Provider<ContactManagerImpl> contactManagerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.contactManagerProvider = contactManagerProvider;
  }

  @Override
  public ContactManager get() {
    return provideContactManager(module, eventBusProvider.get(), contactManagerProvider.get());
  }

  public static ContactModule_ProvideContactManagerFactory create(ContactModule module,
      Provider<EventBus> eventBusProvider, Provider<ContactManagerImpl> contactManagerProvider) {
    return new ContactModule_ProvideContactManagerFactory(module, eventBusProvider, contactManagerProvider);
  }

  public static ContactManager provideContactManager(ContactModule instance, EventBus eventBus,
      Object contactManager) {
    // The ContactManagerImpl arrives as Object and is cast before the module call, failing with
    // ClassCastException on another type. A null result throws NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContactManager(eventBus, (ContactManagerImpl) contactManager));
  }
}
