/*
 * Supplies the TransportPropertyManager binding by calling
 * PropertiesModule.getTransportPropertyManager. It passes four manager dependencies and a
 * TransportPropertyManagerImpl, each pulled from its own provider. get() resolves the five
 * providers and hands them to the static helper, which casts the implementation argument and
 * rejects a null result from the module method. The Singleton scope is recorded only as metadata.
 * This class keeps no cached result, so each get() resolves every provider and calls the module
 * method again.
 */
package org.vallavex.bramble.properties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PropertiesModule_GetTransportPropertyManagerFactory implements Factory<TransportPropertyManager> {
  /**
   * The module instance whose provider method does the actual wiring. It is fixed at construction
   * and shared by every get() call.
   */
  private final PropertiesModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<TransportPropertyManagerImpl> transportPropertyManagerProvider;

  public PropertiesModule_GetTransportPropertyManagerFactory(PropertiesModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<TransportPropertyManagerImpl> transportPropertyManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
  }

  @Override
  public TransportPropertyManager get() {
    // Providers are resolved left to right, lifecycle manager first and implementation last,
    // before the module method runs. A provider that throws therefore stops the call before the
    // module is reached.
    return getTransportPropertyManager(module, lifecycleManagerProvider.get(), validationManagerProvider.get(), contactManagerProvider.get(), clientVersioningManagerProvider.get(), transportPropertyManagerProvider.get());
  }

  public static PropertiesModule_GetTransportPropertyManagerFactory create(PropertiesModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<TransportPropertyManagerImpl> transportPropertyManagerProvider) {
    return new PropertiesModule_GetTransportPropertyManagerFactory(module, lifecycleManagerProvider, validationManagerProvider, contactManagerProvider, clientVersioningManagerProvider, transportPropertyManagerProvider);
  }

  public static TransportPropertyManager getTransportPropertyManager(PropertiesModule instance,
      LifecycleManager lifecycleManager, ValidationManager validationManager,
      ContactManager contactManager, ClientVersioningManager clientVersioningManager,
      Object transportPropertyManager) {
    // The Object parameter is cast to TransportPropertyManagerImpl, so a value of the wrong type
    // fails with ClassCastException. checkNotNullFromProvides throws NullPointerException if the
    // module method returns null; otherwise it returns the same reference.
    return Preconditions.checkNotNullFromProvides(instance.getTransportPropertyManager(lifecycleManager, validationManager, contactManager, clientVersioningManager, (TransportPropertyManagerImpl) transportPropertyManager));
  }
}
