/*
 * Creates ConnectionChooserImpl from a Clock and an Executor. get() fetches both from their
 * providers and calls newInstance. With no scope recorded, each call yields a separate chooser
 * object.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.Clock;

/**
 * The IoExecutor qualifier recorded here selects which Executor binding feeds ioExecutorProvider.
 */
@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionChooserImpl_Factory implements Factory<ConnectionChooserImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<Executor> ioExecutorProvider;

  public ConnectionChooserImpl_Factory(Provider<Clock> clockProvider,
      Provider<Executor> ioExecutorProvider) {
    this.clockProvider = clockProvider;
    this.ioExecutorProvider = ioExecutorProvider;
  }

  @Override
  public ConnectionChooserImpl get() {
    // The clock is fetched before the executor, matching the ConnectionChooserImpl constructor's
    // parameter order.
    return newInstance(clockProvider.get(), ioExecutorProvider.get());
  }

  public static ConnectionChooserImpl_Factory create(Provider<Clock> clockProvider,
      Provider<Executor> ioExecutorProvider) {
    return new ConnectionChooserImpl_Factory(clockProvider, ioExecutorProvider);
  }

  // Builds a chooser directly from resolved values, bypassing the providers.
  public static ConnectionChooserImpl newInstance(Clock clock, Executor ioExecutor) {
    return new ConnectionChooserImpl(clock, ioExecutor);
  }
}
