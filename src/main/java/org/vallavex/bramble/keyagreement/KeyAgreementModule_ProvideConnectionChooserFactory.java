/*
 * Binds the ConnectionChooser interface to ConnectionChooserImpl through
 * KeyAgreementModule.provideConnectionChooser. get() obtains an implementation from its provider,
 * hands it to the module and returns the module's result, throwing if that result is null. No
 * scope is recorded, so each get() goes back to the provider for a fresh implementation.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyAgreementModule_ProvideConnectionChooserFactory implements Factory<ConnectionChooser> {
  private final KeyAgreementModule module;

  private final Provider<ConnectionChooserImpl> connectionChooserProvider;

  public KeyAgreementModule_ProvideConnectionChooserFactory(KeyAgreementModule module,
      Provider<ConnectionChooserImpl> connectionChooserProvider) {
    this.module = module;
    this.connectionChooserProvider = connectionChooserProvider;
  }

  @Override
  public ConnectionChooser get() {
    // The implementation is fetched first; the module method only receives it and decides what is
    // returned.
    return provideConnectionChooser(module, connectionChooserProvider.get());
  }

  public static KeyAgreementModule_ProvideConnectionChooserFactory create(
      KeyAgreementModule module, Provider<ConnectionChooserImpl> connectionChooserProvider) {
    return new KeyAgreementModule_ProvideConnectionChooserFactory(module, connectionChooserProvider);
  }

  // The argument is typed Object and cast to ConnectionChooserImpl, so passing anything else fails
  // with ClassCastException before the module runs.
  public static ConnectionChooser provideConnectionChooser(KeyAgreementModule instance,
      Object connectionChooser) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionChooser((ConnectionChooserImpl) connectionChooser));
  }
}
