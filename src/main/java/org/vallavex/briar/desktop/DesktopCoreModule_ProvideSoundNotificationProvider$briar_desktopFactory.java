/*
 * Supplies SoundNotificationProvider by calling DesktopCoreModule's no-argument provide method on
 * each get() and then rejecting a null result. The factory stores only the module. The singleton
 * scope is given as metadata and is not enforced here, because get() keeps nothing between calls.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.desktop.notification.SoundNotificationProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DesktopCoreModule_ProvideSoundNotificationProvider$briar_desktopFactory implements Factory<SoundNotificationProvider> {
  private final DesktopCoreModule module;

  public DesktopCoreModule_ProvideSoundNotificationProvider$briar_desktopFactory(DesktopCoreModule module) {
    this.module = module;
  }

  @Override
  public SoundNotificationProvider get() {
    return provideSoundNotificationProvider$briar_desktop(module);
  }

  public static DesktopCoreModule_ProvideSoundNotificationProvider$briar_desktopFactory create(DesktopCoreModule module) {
    return new DesktopCoreModule_ProvideSoundNotificationProvider$briar_desktopFactory(module);
  }

  public static SoundNotificationProvider provideSoundNotificationProvider$briar_desktop(DesktopCoreModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point, instead of passing null to whatever depends on this provider.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundNotificationProvider$briar_desktop());
  }
}
