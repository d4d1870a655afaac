/*
 * Dagger factory for ScryptKdf that draws a clock from its provider on each get and builds a new
 * instance, with no caching of its own.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ScryptKdf_Factory implements Factory<ScryptKdf> {
  // Resolved anew on every get.
  private final Provider<Clock> clockProvider;

  public ScryptKdf_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public ScryptKdf get() {
    return newInstance(clockProvider.get());
  }

  public static ScryptKdf_Factory create(Provider<Clock> clockProvider) {
    return new ScryptKdf_Factory(clockProvider);
  }

  // Builds directly from a clock, bypassing the provider.
  public static ScryptKdf newInstance(Clock clock) {
    return new ScryptKdf(clock);
  }
}
