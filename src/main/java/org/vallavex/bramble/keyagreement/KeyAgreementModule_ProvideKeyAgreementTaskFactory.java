/*
 * Binds the KeyAgreementTask interface to KeyAgreementTaskImpl via
 * KeyAgreementModule.provideKeyAgreementTask. Each get() pulls a new implementation from its
 * provider, passes it to the module and checks that the result is not null. Because no scope is
 * recorded, separate calls do not share a task.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.keyagreement.KeyAgreementTask;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyAgreementModule_ProvideKeyAgreementTaskFactory implements Factory<KeyAgreementTask> {
  private final KeyAgreementModule module;

  private final Provider<KeyAgreementTaskImpl> keyAgreementTaskProvider;

  public KeyAgreementModule_ProvideKeyAgreementTaskFactory(KeyAgreementModule module,
      Provider<KeyAgreementTaskImpl> keyAgreementTaskProvider) {
    this.module = module;
    this.keyAgreementTaskProvider = keyAgreementTaskProvider;
  }

  @Override
  public KeyAgreementTask get() {
    // The provider is called on every get(), so each returned task is backed by whatever
    // KeyAgreementTaskImpl that provider produces at that moment.
    return provideKeyAgreementTask(module, keyAgreementTaskProvider.get());
  }

  public static KeyAgreementModule_ProvideKeyAgreementTaskFactory create(KeyAgreementModule module,
      Provider<KeyAgreementTaskImpl> keyAgreementTaskProvider) {
    return new KeyAgreementModule_ProvideKeyAgreementTaskFactory(module, keyAgreementTaskProvider);
  }

  // The Object argument is cast to KeyAgreementTaskImpl, so a wrong type throws
  // ClassCastException. A null from the module throws from checkNotNullFromProvides.
  public static KeyAgreementTask provideKeyAgreementTask(KeyAgreementModule instance,
      Object keyAgreementTask) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyAgreementTask((KeyAgreementTaskImpl) keyAgreementTask));
  }
}
