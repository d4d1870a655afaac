/*
 * Supplies the IdentityManager: get() fetches a LifecycleManager and an IdentityManagerImpl from
 * their providers and passes both, with the module, to provideIdentityManager, which calls the
 * module's method and rejects a null result. Each get() repeats both lookups, since this class
 * holds no instance.
 */
package org.vallavex.bramble.identity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityModule_ProvideIdentityManagerFactory implements Factory<IdentityManager> {
  private final IdentityModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<IdentityManagerImpl> identityManagerProvider;

  public IdentityModule_ProvideIdentityManagerFactory(IdentityModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<IdentityManagerImpl> identityManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.identityManagerProvider = identityManagerProvider;
  }

  @Override
  public IdentityManager get() {
    // The lifecycle manager is resolved before the identity manager implementation, so a failure
    // in the first lookup skips the second.
    return provideIdentityManager(module, lifecycleManagerProvider.get(), identityManagerProvider.get());
  }

  public static IdentityModule_ProvideIdentityManagerFactory create(IdentityModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<IdentityManagerImpl> identityManagerProvider) {
    return new IdentityModule_ProvideIdentityManagerFactory(module, lifecycleManagerProvider, identityManagerProvider);
  }

  public static IdentityManager provideIdentityManager(IdentityModule instance,
      LifecycleManager lifecycleManager, Object identityManager) {
    // The identity manager argument arrives as Object and is cast to IdentityManagerImpl, so a
    // wrong type fails with ClassCastException; a null return from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityManager(lifecycleManager, (IdentityManagerImpl) identityManager));
  }
}
