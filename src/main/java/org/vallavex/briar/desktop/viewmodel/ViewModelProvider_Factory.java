/*
 * Dagger factory that builds a ViewModelProvider around a ViewModelFactory taken from an injected
 * provider. Each get() call constructs a new ViewModelProvider, because no scope is recorded for
 * this binding.
 */
package org.vallavex.briar.desktop.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelProvider_Factory implements Factory<ViewModelProvider> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ViewModelProvider_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The provider is queried on every call, so whether the ViewModelFactory is shared depends
    // only on how that provider is bound.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static ViewModelProvider_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ViewModelProvider_Factory(viewModelFactoryProvider);
  }

  public static ViewModelProvider newInstance(ViewModelFactory viewModelFactory) {
    return new ViewModelProvider(viewModelFactory);
  }
}
