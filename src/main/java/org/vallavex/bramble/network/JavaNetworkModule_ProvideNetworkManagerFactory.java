/*
 * Supplies the NetworkManager binding through JavaNetworkModule.provideNetworkManager. get() pulls
 * a LifecycleManager and a JavaNetworkManager from their providers and hands both, with the held
 * module, to the static provideNetworkManager. That method delegates to the module and rejects a
 * null result.
 */
package org.vallavex.bramble.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.network.NetworkManager;

/**
 * Singleton scope is only recorded here. This factory keeps no instance, so each get() asks both
 * providers and calls the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JavaNetworkModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final JavaNetworkModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<JavaNetworkManager> networkManagerProvider;

  public JavaNetworkModule_ProvideNetworkManagerFactory(JavaNetworkModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<JavaNetworkManager> networkManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public NetworkManager get() {
    return provideNetworkManager(module, lifecycleManagerProvider.get(), networkManagerProvider.get());
  }

  public static JavaNetworkModule_ProvideNetworkManagerFactory create(JavaNetworkModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<JavaNetworkManager> networkManagerProvider) {
    return new JavaNetworkModule_ProvideNetworkManagerFactory(module, lifecycleManagerProvider, networkManagerProvider);
  }

  public static NetworkManager provideNetworkManager(JavaNetworkModule instance,
      LifecycleManager lifecycleManager, Object networkManager) {
    // networkManager is typed Object and cast to JavaNetworkManager. checkNotNullFromProvides
    // throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManager(lifecycleManager, (JavaNetworkManager) networkManager));
  }
}
