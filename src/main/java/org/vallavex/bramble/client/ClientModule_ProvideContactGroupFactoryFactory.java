/*
 * Supplies the ContactGroupFactory interface by passing the ContactGroupFactoryImpl from its
 * provider through ClientModule.provideContactGroupFactory. The module instance and provider are
 * fixed at construction. Each get() fetches a value and runs the module method again.
 */
package org.vallavex.bramble.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ContactGroupFactory;

/**
 * This class keeps no instance between calls, so whether callers share one ContactGroupFactory
 * depends only on what contactGroupFactoryProvider and the module method return.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientModule_ProvideContactGroupFactoryFactory implements Factory<ContactGroupFactory> {
  private final ClientModule module;

  private final Provider<ContactGroupFactoryImpl> contactGroupFactoryProvider;

  public ClientModule_ProvideContactGroupFactoryFactory(ClientModule module,
      Provider<ContactGroupFactoryImpl> contactGroupFactoryProvider) {
    this.module = module;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
  }

  @Override
  public ContactGroupFactory get() {
    return provideContactGroupFactory(module, contactGroupFactoryProvider.get());
  }

  public static ClientModule_ProvideContactGroupFactoryFactory create(ClientModule module,
      Provider<ContactGroupFactoryImpl> contactGroupFactoryProvider) {
    return new ClientModule_ProvideContactGroupFactoryFactory(module, contactGroupFactoryProvider);
  }

  // The argument is typed Object and cast to ContactGroupFactoryImpl, so a value of another type
  // throws ClassCastException. A null return from the module method makes checkNotNullFromProvides
  // throw NullPointerException instead of handing null to the graph.
  public static ContactGroupFactory provideContactGroupFactory(ClientModule instance,
      Object contactGroupFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactGroupFactory((ContactGroupFactoryImpl) contactGroupFactory));
  }
}
