/*
 * Dagger factory for the AutoDeleteManager binding. get() resolves a LifecycleManager, a
 * ContactManager and an AutoDeleteManagerImpl, then lets AutoDeleteModule.provideAutoDeleteManager
 * turn them into the manager it exposes. The singleton scope appears only as metadata. This class
 * keeps no instance, so get() re-runs the module method on every call.
 */
package org.vallavex.briar.autodelete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoDeleteModule_ProvideAutoDeleteManagerFactory implements Factory<AutoDeleteManager> {
  private final AutoDeleteModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  // Supplies the concrete implementation that the module method receives; it is fetched after the
  // lifecycle and contact managers.
  private final Provider<AutoDeleteManagerImpl> autoDeleteManagerProvider;

  public AutoDeleteModule_ProvideAutoDeleteManagerFactory(AutoDeleteModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<AutoDeleteManagerImpl> autoDeleteManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.autoDeleteManagerProvider = autoDeleteManagerProvider;
  }

  @Override
  public AutoDeleteManager get() {
    return provideAutoDeleteManager(module, lifecycleManagerProvider.get(), contactManagerProvider.get(), autoDeleteManagerProvider.get());
  }

  public static AutoDeleteModule_ProvideAutoDeleteManagerFactory create(AutoDeleteModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<AutoDeleteManagerImpl> autoDeleteManagerProvider) {
    return new AutoDeleteModule_ProvideAutoDeleteManagerFactory(module, lifecycleManagerProvider, contactManagerProvider, autoDeleteManagerProvider);
  }

  // The implementation arrives typed as Object and is cast inside, so callers need not name
  // AutoDeleteManagerImpl; passing any other type throws ClassCastException. A null return from
  // the module method is rejected with an exception rather than handed back.
  public static AutoDeleteManager provideAutoDeleteManager(AutoDeleteModule instance,
      LifecycleManager lifecycleManager, ContactManager contactManager, Object autoDeleteManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoDeleteManager(lifecycleManager, contactManager, (AutoDeleteManagerImpl) autoDeleteManager));
  }
}
