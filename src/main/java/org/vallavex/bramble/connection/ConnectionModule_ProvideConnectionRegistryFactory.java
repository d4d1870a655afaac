/*
 * Supplies the ConnectionRegistry interface by passing the ConnectionRegistryImpl from its
 * provider to ConnectionModule.provideConnectionRegistry. The module's result is returned after a
 * null check. The module and provider are fixed at construction, and every get() repeats the
 * provider call and the module call.
 */
package org.vallavex.bramble.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionRegistry;

/**
 * Singleton scope is recorded for this binding, but this class keeps no instance: each get() calls
 * the module again. A single shared registry therefore depends on the caller caching this
 * factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionModule_ProvideConnectionRegistryFactory implements Factory<ConnectionRegistry> {
  private final ConnectionModule module;

  private final Provider<ConnectionRegistryImpl> connectionRegistryProvider;

  public ConnectionModule_ProvideConnectionRegistryFactory(ConnectionModule module,
      Provider<ConnectionRegistryImpl> connectionRegistryProvider) {
    this.module = module;
    this.connectionRegistryProvider = connectionRegistryProvider;
  }

  @Override
  public ConnectionRegistry get() {
    return provideConnectionRegistry(module, connectionRegistryProvider.get());
  }

  public static ConnectionModule_ProvideConnectionRegistryFactory create(ConnectionModule module,
      Provider<ConnectionRegistryImpl> connectionRegistryProvider) {
    return new ConnectionModule_ProvideConnectionRegistryFactory(module, connectionRegistryProvider);
  }

  // The argument is cast from Object to ConnectionRegistryImpl, and any other type throws
  // ClassCastException. A null from the module method triggers NullPointerException in
  // checkNotNullFromProvides.
  public static ConnectionRegistry provideConnectionRegistry(ConnectionModule instance,
      Object connectionRegistry) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionRegistry((ConnectionRegistryImpl) connectionRegistry));
  }
}
