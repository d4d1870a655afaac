/*
 * Exposes TimeoutMonitorImpl as the TimeoutMonitor interface. get() takes an implementation from
 * its provider, passes it through IoModule.provideTimeoutMonitor and rejects a null result.
 * Singleton scope is recorded on the class, but get() holds no instance and asks the provider each
 * time.
 */
package org.vallavex.bramble.io;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.io.TimeoutMonitor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IoModule_ProvideTimeoutMonitorFactory implements Factory<TimeoutMonitor> {
  private final IoModule module;

  private final Provider<TimeoutMonitorImpl> timeoutMonitorProvider;

  public IoModule_ProvideTimeoutMonitorFactory(IoModule module,
      Provider<TimeoutMonitorImpl> timeoutMonitorProvider) {
    this.module = module;
    this.timeoutMonitorProvider = timeoutMonitorProvider;
  }

  @Override
  public TimeoutMonitor get() {
    return provideTimeoutMonitor(module, timeoutMonitorProvider.get());
  }

  public static IoModule_ProvideTimeoutMonitorFactory create(IoModule module,
      Provider<TimeoutMonitorImpl> timeoutMonitorProvider) {
    return new IoModule_ProvideTimeoutMonitorFactory(module, timeoutMonitorProvider);
  }

  // The Object argument is cast to TimeoutMonitorImpl before the module is called, so a value of
  // any other type fails with ClassCastException.
  public static TimeoutMonitor provideTimeoutMonitor(IoModule instance, Object timeoutMonitor) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeoutMonitor((TimeoutMonitorImpl) timeoutMonitor));
  }
}
