/*
 * Dagger factory for the AvatarManager binding. get() resolves five dependencies in field order:
 * the lifecycle, contact, validation and client versioning managers plus an AvatarManagerImpl. It
 * passes them to AvatarModule.provideAvatarManager, whose result becomes the exposed
 * AvatarManager. Singleton scope is recorded only as metadata. This class stores no instance, so
 * every get() runs the module method again.
 */
package org.vallavex.briar.avatar;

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
import org.vallavex.briar.api.avatar.AvatarManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarModule_ProvideAvatarManagerFactory implements Factory<AvatarManager> {
  private final AvatarModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  // Yields the concrete implementation; it is fetched last, after the four managers, because it is
  // the final argument in get().
  private final Provider<AvatarManagerImpl> avatarManagerProvider;

  public AvatarModule_ProvideAvatarManagerFactory(AvatarModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<AvatarManagerImpl> avatarManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.avatarManagerProvider = avatarManagerProvider;
  }

  @Override
  public AvatarManager get() {
    return provideAvatarManager(module, lifecycleManagerProvider.get(), contactManagerProvider.get(), validationManagerProvider.get(), clientVersioningManagerProvider.get(), avatarManagerProvider.get());
  }

  // Builds the factory without resolving anything; the six arguments must be given in the
  // constructor's order, module first.
  public static AvatarModule_ProvideAvatarManagerFactory create(AvatarModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<AvatarManagerImpl> avatarManagerProvider) {
    return new AvatarModule_ProvideAvatarManagerFactory(module, lifecycleManagerProvider, contactManagerProvider, validationManagerProvider, clientVersioningManagerProvider, avatarManagerProvider);
  }

  // The implementation parameter is typed Object and cast to AvatarManagerImpl before the module
  // call, so callers need not reference that class; a wrong type throws ClassCastException. A null
  // from the module method is turned into an exception instead of being returned.
  public static AvatarManager provideAvatarManager(AvatarModule instance,
      LifecycleManager lifecycleManager, ContactManager contactManager,
      ValidationManager validationManager, ClientVersioningManager clientVersioningManager,
      Object avatarManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAvatarManager(lifecycleManager, contactManager, validationManager, clientVersioningManager, (AvatarManagerImpl) avatarManager));
  }
}
