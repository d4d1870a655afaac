/*
 * Supplies FeatureFlags by first resolving DesktopFeatureFlags through its provider and then
 * passing that value to DesktopModule's provide method; the result is null-checked and returned.
 * No scope is recorded and get() stores nothing, so each call produces a new FeatureFlags object
 * from the module.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.FeatureFlags;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DesktopModule_ProvideFeatureFlags$briar_desktopFactory implements Factory<FeatureFlags> {
  private final DesktopModule module;

  private final Provider<DesktopFeatureFlags> desktopFeatureFlagsProvider;

  public DesktopModule_ProvideFeatureFlags$briar_desktopFactory(DesktopModule module, Provider<DesktopFeatureFlags> desktopFeatureFlagsProvider) {
    this.module = module;
    this.desktopFeatureFlagsProvider = desktopFeatureFlagsProvider;
  }

  @Override
  public FeatureFlags get() {
    // The DesktopFeatureFlags provider is queried on every call, before the module method, because
    // the module method takes that value as its argument.
    return provideFeatureFlags$briar_desktop(module, desktopFeatureFlagsProvider.get());
  }

  public static DesktopModule_ProvideFeatureFlags$briar_desktopFactory create(DesktopModule module, Provider<DesktopFeatureFlags> desktopFeatureFlagsProvider) {
    return new DesktopModule_ProvideFeatureFlags$briar_desktopFactory(module, desktopFeatureFlagsProvider);
  }

  public static FeatureFlags provideFeatureFlags$briar_desktop(DesktopModule instance, DesktopFeatureFlags desktopFeatureFlags) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlags$briar_desktop(desktopFeatureFlags));
  }
}
