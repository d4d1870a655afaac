/*
 * Supplies the ValidationManager binding by calling ValidationModule.provideValidationManager with
 * a LifecycleManager, an EventBus and a ValidationManagerImpl, each taken from its own provider.
 * get resolves the three providers in that order and passes them, with the held module instance,
 * to the static provideValidationManager. The singleton scope is only recorded as metadata; this
 * factory itself calls the module on every get.
 */
package org.vallavex.bramble.sync.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationModule_ProvideValidationManagerFactory implements Factory<ValidationManager> {
  private final ValidationModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ValidationManagerImpl> validationManagerProvider;

  public ValidationModule_ProvideValidationManagerFactory(ValidationModule module,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ValidationManagerImpl> validationManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.validationManagerProvider = validationManagerProvider;
  }

  @Override
  public ValidationManager get() {
    return provideValidationManager(module, lifecycleManagerProvider.get(), eventBusProvider.get(), validationManagerProvider.get());
  }

  public static ValidationModule_ProvideValidationManagerFactory create(ValidationModule module,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ValidationManagerImpl> validationManagerProvider) {
    return new ValidationModule_ProvideValidationManagerFactory(module, lifecycleManagerProvider, eventBusProvider, validationManagerProvider);
  }

  public static ValidationManager provideValidationManager(ValidationModule instance,
      LifecycleManager lifecycleManager, EventBus eventBus,
      Object validationManager) {
    // The implementation argument arrives as Object and is cast here, so anything other than a
    // ValidationManagerImpl fails with a ClassCastException at run time rather than at compile
    // time. A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideValidationManager(lifecycleManager, eventBus, (ValidationManagerImpl) validationManager));
  }
}
