/*
 * Lets Dagger obtain the BatteryManager from a DefaultBatteryManagerModule. get delegates to the
 * static provideBatteryManager, which calls the module's method and passes the result through
 * Dagger's null check, so a module that returned null would fail at provision rather than later.
 * Nothing is cached: each get asks the module again.
 */
package org.vallavex.bramble.battery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.battery.BatteryManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultBatteryManagerModule_ProvideBatteryManagerFactory implements Factory<BatteryManager> {
  private final DefaultBatteryManagerModule module;

  public DefaultBatteryManagerModule_ProvideBatteryManagerFactory(DefaultBatteryManagerModule module) {
    this.module = module;
  }

  @Override
  public BatteryManager get() {
    return provideBatteryManager(module);
  }

  public static DefaultBatteryManagerModule_ProvideBatteryManagerFactory create(DefaultBatteryManagerModule module) {
    return new DefaultBatteryManagerModule_ProvideBatteryManagerFactory(module);
  }

  public static BatteryManager provideBatteryManager(DefaultBatteryManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBatteryManager());
  }
}
