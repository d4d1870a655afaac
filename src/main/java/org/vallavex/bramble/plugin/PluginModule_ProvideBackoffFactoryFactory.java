/*
 * Supplies BackoffFactory by calling PluginModule.provideBackoffFactory on the held module
 * instance. It has no providers, so get() depends only on the module.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.bramble.api.plugin.BackoffFactory;

/**
 * The scope metadata is empty, so nothing is cached and each get() calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PluginModule_ProvideBackoffFactoryFactory implements Factory<BackoffFactory> {
  private final PluginModule module;

  public PluginModule_ProvideBackoffFactoryFactory(PluginModule module) {
    this.module = module;
  }

  @Override
  public BackoffFactory get() {
    return provideBackoffFactory(module);
  }

  public static PluginModule_ProvideBackoffFactoryFactory create(PluginModule module) {
    return new PluginModule_ProvideBackoffFactoryFactory(module);
  }

  public static BackoffFactory provideBackoffFactory(PluginModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBackoffFactory());
  }
}
