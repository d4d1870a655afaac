/*
 * Dagger factory for VersioningModule.provideClientVersioningManager. It holds the module and four
 * providers. get() resolves the impl, lifecycle manager, contact manager and validation manager,
 * then hands them with the module to the static provideClientVersioningManager. That method calls
 * the module's provider method, which performs the three registrations, and rejects a null result.
 * The Singleton scope is only recorded as metadata; this class caches nothing itself.
 */
package org.vallavex.bramble.versioning;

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
 * get() keeps no instance of its own: each call runs the module method again, registrations
 * included.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersioningModule_ProvideClientVersioningManagerFactory implements Factory<ClientVersioningManager> {
  // The module instance whose non-static provider method is called; it must not be null, or the
  // call in provideClientVersioningManager throws.
  private final VersioningModule module;

  // Supplies the concrete manager that the module registers and returns as the
  // ClientVersioningManager interface.
  private final Provider<ClientVersioningManagerImpl> clientVersioningManagerImplProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  public VersioningModule_ProvideClientVersioningManagerFactory(VersioningModule module, Provider<ClientVersioningManagerImpl> clientVersioningManagerImplProvider, Provider<LifecycleManager> lifecycleManagerProvider, Provider<ContactManager> contactManagerProvider, Provider<ValidationManager> validationManagerProvider) {
    this.module = module;
    this.clientVersioningManagerImplProvider = clientVersioningManagerImplProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
  }

  @Override
  public ClientVersioningManager get() {
    // The impl is resolved first, then the three managers it is registered with, in the order the
    // module method lists its parameters.
    return provideClientVersioningManager(module, clientVersioningManagerImplProvider.get(), lifecycleManagerProvider.get(), contactManagerProvider.get(), validationManagerProvider.get());
  }

  // Same as the constructor; the providers are only stored, not called.
  public static VersioningModule_ProvideClientVersioningManagerFactory create(VersioningModule module, Provider<ClientVersioningManagerImpl> clientVersioningManagerImplProvider, Provider<LifecycleManager> lifecycleManagerProvider, Provider<ContactManager> contactManagerProvider, Provider<ValidationManager> validationManagerProvider) {
    return new VersioningModule_ProvideClientVersioningManagerFactory(module, clientVersioningManagerImplProvider, lifecycleManagerProvider, contactManagerProvider, validationManagerProvider);
  }

  // Lets callers run the module method with values already resolved. checkNotNullFromProvides
  // throws NullPointerException if the module returns null, so callers never get a null manager.
  public static ClientVersioningManager provideClientVersioningManager(VersioningModule instance, ClientVersioningManagerImpl clientVersioningManagerImpl, LifecycleManager lifecycleManager, ContactManager contactManager, ValidationManager validationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientVersioningManager(clientVersioningManagerImpl, lifecycleManager, contactManager, validationManager));
  }
}
