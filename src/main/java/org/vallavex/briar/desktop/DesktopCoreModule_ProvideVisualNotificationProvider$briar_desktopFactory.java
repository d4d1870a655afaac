/*
 * Supplies VisualNotificationProvider by calling DesktopCoreModule's no-argument provide method
 * each time get() runs, and returning the result once it is known not to be null. The factory
 * stores only the module. The singleton scope is named in metadata, but get() keeps no instance of
 * its own between calls.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.desktop.notification.VisualNotificationProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DesktopCoreModule_ProvideVisualNotificationProvider$briar_desktopFactory implements Factory<VisualNotificationProvider> {
  private final DesktopCoreModule module;

  public DesktopCoreModule_ProvideVisualNotificationProvider$briar_desktopFactory(DesktopCoreModule module) {
    this.module = module;
  }

  @Override
  public VisualNotificationProvider get() {
    return provideVisualNotificationProvider$briar_desktop(module);
  }

  public static DesktopCoreModule_ProvideVisualNotificationProvider$briar_desktopFactory create(DesktopCoreModule module) {
    return new DesktopCoreModule_ProvideVisualNotificationProvider$briar_desktopFactory(module);
  }

  public static VisualNotificationProvider provideVisualNotificationProvider$briar_desktop(DesktopCoreModule instance) {
    // checkNotNullFromProvides raises a NullPointerException if the module returns null, which
    // keeps null out of the injected values.
    return Preconditions.checkNotNullFromProvides(instance.provideVisualNotificationProvider$briar_desktop());
  }
}
