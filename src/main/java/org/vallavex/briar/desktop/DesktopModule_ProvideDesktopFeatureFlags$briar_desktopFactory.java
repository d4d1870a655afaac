/*
 * Supplies DesktopFeatureFlags by calling DesktopModule's provide method on each get() and
 * rejecting null. That method builds a new empty object on each call, and this class does not
 * cache it, so within this class each get() yields a distinct object despite the singleton scope
 * metadata.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DesktopModule_ProvideDesktopFeatureFlags$briar_desktopFactory implements Factory<DesktopFeatureFlags> {
  private final DesktopModule module;

  public DesktopModule_ProvideDesktopFeatureFlags$briar_desktopFactory(DesktopModule module) {
    this.module = module;
  }

  @Override
  public DesktopFeatureFlags get() {
    return provideDesktopFeatureFlags$briar_desktop(module);
  }

  public static DesktopModule_ProvideDesktopFeatureFlags$briar_desktopFactory create(DesktopModule module) {
    return new DesktopModule_ProvideDesktopFeatureFlags$briar_desktopFactory(module);
  }

  public static DesktopFeatureFlags provideDesktopFeatureFlags$briar_desktop(DesktopModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDesktopFeatureFlags$briar_desktop());
  }
}
