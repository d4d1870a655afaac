/*
 * Supplies DatabaseConfig by calling DesktopCoreModule's internal provideDatabaseConfig, which
 * Java sees under its name with the module suffix. There is no provider field because the config
 * depends only on the module's appDir. Each get returns a new anonymous config object whose paths
 * point to the same db and key folders.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseConfig;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DesktopCoreModule_ProvideDatabaseConfig$briar_desktopFactory implements Factory<DatabaseConfig> {
  private final DesktopCoreModule module;

  public DesktopCoreModule_ProvideDatabaseConfig$briar_desktopFactory(DesktopCoreModule module) {
    this.module = module;
  }

  @Override
  public DatabaseConfig get() {
    return provideDatabaseConfig$briar_desktop(module);
  }

  public static DesktopCoreModule_ProvideDatabaseConfig$briar_desktopFactory create(DesktopCoreModule module) {
    return new DesktopCoreModule_ProvideDatabaseConfig$briar_desktopFactory(module);
  }

  public static DatabaseConfig provideDatabaseConfig$briar_desktop(DesktopCoreModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseConfig$briar_desktop());
  }
}
