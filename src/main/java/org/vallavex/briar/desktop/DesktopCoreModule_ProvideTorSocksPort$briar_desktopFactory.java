/*
 * Supplies the Integer qualified as TorSocksPort by delegating to DesktopCoreModule on each get().
 * The singleton scope is only metadata here. The factory holds just the module and reads a fresh
 * value from it every time it is asked.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("org.vallavex.bramble.api.plugin.TorSocksPort")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DesktopCoreModule_ProvideTorSocksPort$briar_desktopFactory implements Factory<Integer> {
  private final DesktopCoreModule module;

  public DesktopCoreModule_ProvideTorSocksPort$briar_desktopFactory(DesktopCoreModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideTorSocksPort$briar_desktop(module);
  }

  public static DesktopCoreModule_ProvideTorSocksPort$briar_desktopFactory create(DesktopCoreModule module) {
    return new DesktopCoreModule_ProvideTorSocksPort$briar_desktopFactory(module);
  }

  public static Integer provideTorSocksPort$briar_desktop(DesktopCoreModule instance) {
    // A null port from the module ends in a NullPointerException here, so an injected Integer port
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideTorSocksPort$briar_desktop());
  }
}
