/*
 * Supplies Configuration by taking a ConfigurationImpl from its provider and passing it through
 * DesktopCoreModule.provideConfiguration. The ScopeMetadata records the Singleton scope of the
 * binding, while this class itself caches nothing. Each get therefore asks the provider again and
 * calls the module again.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.desktop.settings.Configuration;
import org.vallavex.briar.desktop.settings.ConfigurationImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesktopCoreModule_ProvideConfigurationFactory implements Factory<Configuration> {
  private final DesktopCoreModule module;

  private final Provider<ConfigurationImpl> configurationImplProvider;

  public DesktopCoreModule_ProvideConfigurationFactory(DesktopCoreModule module, Provider<ConfigurationImpl> configurationImplProvider) {
    this.module = module;
    this.configurationImplProvider = configurationImplProvider;
  }

  @Override
  public Configuration get() {
    // Whether calls return the same object depends on configurationImplProvider, because the
    // module method only returns its argument as the interface.
    return provideConfiguration(module, configurationImplProvider.get());
  }

  public static DesktopCoreModule_ProvideConfigurationFactory create(DesktopCoreModule module, Provider<ConfigurationImpl> configurationImplProvider) {
    return new DesktopCoreModule_ProvideConfigurationFactory(module, configurationImplProvider);
  }

  public static Configuration provideConfiguration(DesktopCoreModule instance, ConfigurationImpl configurationImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration(configurationImpl));
  }
}
