/*
 * Builds DevReporterImpl objects for Dagger from four providers: an I/O executor, a crypto
 * component, a dev config and a socket factory. The constructor only stores the providers. Each
 * get() pulls one fresh value from every provider and passes them to newInstance, which calls the
 * DevReporterImpl constructor with the arguments in that same order. Nothing is cached here, so
 * every get() builds a new reporter.
 */
package org.vallavex.bramble.reporting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import javax.net.SocketFactory;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.reporting.DevConfig;

/**
 * The IoExecutor qualifier recorded here means one dependency must come from the binding under
 * that qualifier, not from any plain Executor.
 */
@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevReporterImpl_Factory implements Factory<DevReporterImpl> {
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<DevConfig> devConfigProvider;

  private final Provider<SocketFactory> torSocketFactoryProvider;

  public DevReporterImpl_Factory(Provider<Executor> ioExecutorProvider,
      Provider<CryptoComponent> cryptoProvider, Provider<DevConfig> devConfigProvider,
      Provider<SocketFactory> torSocketFactoryProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.cryptoProvider = cryptoProvider;
    this.devConfigProvider = devConfigProvider;
    this.torSocketFactoryProvider = torSocketFactoryProvider;
  }

  @Override
  public DevReporterImpl get() {
    // The providers are read left to right, and if any of them throws, no reporter is built.
    return newInstance(ioExecutorProvider.get(), cryptoProvider.get(), devConfigProvider.get(), torSocketFactoryProvider.get());
  }

  public static DevReporterImpl_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<CryptoComponent> cryptoProvider, Provider<DevConfig> devConfigProvider,
      Provider<SocketFactory> torSocketFactoryProvider) {
    return new DevReporterImpl_Factory(ioExecutorProvider, cryptoProvider, devConfigProvider, torSocketFactoryProvider);
  }

  public static DevReporterImpl newInstance(Executor ioExecutor, CryptoComponent crypto,
      DevConfig devConfig, SocketFactory torSocketFactory) {
    return new DevReporterImpl(ioExecutor, crypto, devConfig, torSocketFactory);
  }
}
