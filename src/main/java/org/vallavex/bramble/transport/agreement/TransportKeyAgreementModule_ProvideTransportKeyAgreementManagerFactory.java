/*
 * Dagger factory for the singleton TransportKeyAgreementManager binding. It keeps the module and
 * five providers. get() fetches the lifecycle, validation, contact and versioning managers and the
 * impl, then hands all of them to provideTransportKeyAgreementManager, which calls the module
 * method and rejects a null result. Since the module method returns the impl, the object returned
 * is the one fetched from the last provider.
 */
package org.vallavex.bramble.transport.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;

/**
 * Records the Singleton scope of the module method; this class itself caches nothing, so each
 * get() asks every provider again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportKeyAgreementModule_ProvideTransportKeyAgreementManagerFactory implements Factory<TransportKeyAgreementManager> {
  // Module instance whose method is called; the call goes through this instance even though the
  // method reads no module state.
  private final TransportKeyAgreementModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<TransportKeyAgreementManagerImpl> transportKeyAgreementManagerImplProvider;

  // Takes the module and the providers in the module method's parameter order, and create()
  // forwards to it unchanged.
  public TransportKeyAgreementModule_ProvideTransportKeyAgreementManagerFactory(TransportKeyAgreementModule module, Provider<LifecycleManager> lifecycleManagerProvider, Provider<ValidationManager> validationManagerProvider, Provider<ContactManager> contactManagerProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<TransportKeyAgreementManagerImpl> transportKeyAgreementManagerImplProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.transportKeyAgreementManagerImplProvider = transportKeyAgreementManagerImplProvider;
  }

  @Override
  public TransportKeyAgreementManager get() {
    // Resolves all five providers on every call, in declaration order, before the module method
    // runs; a failure in any one ends the call with no manager returned.
    return provideTransportKeyAgreementManager(module, lifecycleManagerProvider.get(), validationManagerProvider.get(), contactManagerProvider.get(), clientVersioningManagerProvider.get(), transportKeyAgreementManagerImplProvider.get());
  }

  public static TransportKeyAgreementModule_ProvideTransportKeyAgreementManagerFactory create(TransportKeyAgreementModule module, Provider<LifecycleManager> lifecycleManagerProvider, Provider<ValidationManager> validationManagerProvider, Provider<ContactManager> contactManagerProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<TransportKeyAgreementManagerImpl> transportKeyAgreementManagerImplProvider) {
    return new TransportKeyAgreementModule_ProvideTransportKeyAgreementManagerFactory(module, lifecycleManagerProvider, validationManagerProvider, contactManagerProvider, clientVersioningManagerProvider, transportKeyAgreementManagerImplProvider);
  }

  public static TransportKeyAgreementManager provideTransportKeyAgreementManager(TransportKeyAgreementModule instance, LifecycleManager lifecycleManager, ValidationManager validationManager, ContactManager contactManager, ClientVersioningManager clientVersioningManager, TransportKeyAgreementManagerImpl transportKeyAgreementManagerImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportKeyAgreementManager(lifecycleManager, validationManager, contactManager, clientVersioningManager, transportKeyAgreementManagerImpl));
  }
}
