/*
 * Dagger factory that supplies a Clock by calling provideClock on the ClockModule it holds and
 * rejecting a null result. Both get and the static provideClock take that path, and create is a
 * plain wrapper around the constructor.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClockModule_ProvideClockFactory implements Factory<Clock> {
  private final ClockModule module;

  public ClockModule_ProvideClockFactory(ClockModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return provideClock(module);
  }

  public static ClockModule_ProvideClockFactory create(ClockModule module) {
    return new ClockModule_ProvideClockFactory(module);
  }

  public static Clock provideClock(ClockModule instance) {
    // A null from the module throws here instead of being handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideClock());
  }
}
