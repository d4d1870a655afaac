/*
 * Supplies the PluginManager binding through PluginModule.providePluginManager. get() takes a
 * LifecycleManager and a PluginManagerImpl from their providers and passes them, with the module,
 * to the static providePluginManager. That method calls the module and fails on a null result.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.plugin.PluginManager;

/**
 * Singleton is recorded as the scope, but this factory holds no instance, so each get() asks both
 * providers and calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PluginModule_ProvidePluginManagerFactory implements Factory<PluginManager> {
  private final PluginModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<PluginManagerImpl> pluginManagerProvider;

  public PluginModule_ProvidePluginManagerFactory(PluginModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<PluginManagerImpl> pluginManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.pluginManagerProvider = pluginManagerProvider;
  }

  @Override
  public PluginManager get() {
    return providePluginManager(module, lifecycleManagerProvider.get(), pluginManagerProvider.get());
  }

  public static PluginModule_ProvidePluginManagerFactory create(PluginModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<PluginManagerImpl> pluginManagerProvider) {
    return new PluginModule_ProvidePluginManagerFactory(module, lifecycleManagerProvider, pluginManagerProvider);
  }

  public static PluginManager providePluginManager(PluginModule instance,
      LifecycleManager lifecycleManager, Object pluginManager) {
    // The Object parameter is cast to PluginManagerImpl, and a null return from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePluginManager(lifecycleManager, (PluginManagerImpl) pluginManager));
  }
}
