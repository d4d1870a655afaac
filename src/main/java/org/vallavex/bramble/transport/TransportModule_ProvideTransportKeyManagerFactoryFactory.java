/*
 * Dagger factory that calls TransportModule.provideTransportKeyManagerFactory with a
 * TransportKeyManagerFactoryImpl from its provider. The module method returns its argument
 * unchanged, so the instance handed out is whatever that provider gives, and with empty scope
 * metadata this binding adds no caching of its own. The static methods let a component pass either
 * providers or ready values.
 */
package org.vallavex.bramble.transport;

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
public final class TransportModule_ProvideTransportKeyManagerFactoryFactory implements Factory<TransportKeyManagerFactory> {
  private final TransportModule module;

  private final Provider<TransportKeyManagerFactoryImpl> transportKeyManagerFactoryImplProvider;

  public TransportModule_ProvideTransportKeyManagerFactoryFactory(TransportModule module, Provider<TransportKeyManagerFactoryImpl> transportKeyManagerFactoryImplProvider) {
    this.module = module;
    this.transportKeyManagerFactoryImplProvider = transportKeyManagerFactoryImplProvider;
  }

  @Override
  public TransportKeyManagerFactory get() {
    // The implementation provider runs on every call, building a new implementation each time
    // unless that binding is scoped.
    return provideTransportKeyManagerFactory(module, transportKeyManagerFactoryImplProvider.get());
  }

  public static TransportModule_ProvideTransportKeyManagerFactoryFactory create(TransportModule module, Provider<TransportKeyManagerFactoryImpl> transportKeyManagerFactoryImplProvider) {
    // Only keeps the module and provider; nothing is built until get.
    return new TransportModule_ProvideTransportKeyManagerFactoryFactory(module, transportKeyManagerFactoryImplProvider);
  }

  public static TransportKeyManagerFactory provideTransportKeyManagerFactory(TransportModule instance, TransportKeyManagerFactoryImpl transportKeyManagerFactoryImpl) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportKeyManagerFactory(transportKeyManagerFactoryImpl));
  }
}
