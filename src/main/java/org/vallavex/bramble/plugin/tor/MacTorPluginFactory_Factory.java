/*
 * Builds MacTorPluginFactory objects for dependency injection from fifteen providers, one for each
 * constructor argument of MacTorPluginFactory. The providers are only stored until get() runs.
 * Each get() then asks every provider for its current value, in constructor order, and passes the
 * values to newInstance, which calls the MacTorPluginFactory constructor. The static create method
 * wraps a set of providers in a factory. newInstance lets callers build the plugin factory
 * directly from ready values, without any provider.
 */
package org.vallavex.bramble.plugin.tor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import javax.net.SocketFactory;

import org.vallavex.bramble.api.battery.BatteryManager;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.network.NetworkManager;
import org.vallavex.bramble.api.plugin.BackoffFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.onionwrapper.CircumventionProvider;
import org.vallavex.onionwrapper.LocationUtils;

/**
 * No scope is recorded, so nothing here caches and every get() call constructs a new
 * MacTorPluginFactory. The qualifiers listed next tell apart the three Executor bindings, the File
 * binding and the two Integer port bindings.
 */
@ScopeMetadata
@QualifierMetadata({"org.vallavex.bramble.api.lifecycle.IoExecutor", "org.vallavex.bramble.api.event.EventExecutor", "org.vallavex.bramble.api.system.WakefulIoExecutor", "org.vallavex.bramble.api.plugin.TorDirectory", "org.vallavex.bramble.api.plugin.TorSocksPort", "org.vallavex.bramble.api.plugin.TorControlPort"})
@DaggerGenerated
public final class MacTorPluginFactory_Factory implements Factory<MacTorPluginFactory> {
  // The three Executor providers share one type, so only their position keeps them apart in the
  // constructor, create and newInstance. Swapping two of them still compiles and hands the plugin
  // factory the wrong executor.
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<Executor> eventExecutorProvider;

  private final Provider<Executor> wakefulIoExecutorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SocketFactory> torSocketFactoryProvider;

  private final Provider<BackoffFactory> backoffFactoryProvider;

  private final Provider<CircumventionProvider> circumventionProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<File> torDirectoryProvider;

  // The port providers yield boxed Integers that are unboxed to int when newInstance is called. A
  // null from either one raises NullPointerException before the plugin factory is built.
  private final Provider<Integer> torSocksPortProvider;

  private final Provider<Integer> torControlPortProvider;

  // Only stores the providers and calls none of them, so the bound objects need not exist until
  // get() runs.
  public MacTorPluginFactory_Factory(Provider<Executor> ioExecutorProvider,
      Provider<Executor> eventExecutorProvider, Provider<Executor> wakefulIoExecutorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationUtils> locationUtilsProvider, Provider<EventBus> eventBusProvider,
      Provider<SocketFactory> torSocketFactoryProvider,
      Provider<BackoffFactory> backoffFactoryProvider,
      Provider<CircumventionProvider> circumventionProvider,
      Provider<BatteryManager> batteryManagerProvider, Provider<Clock> clockProvider,
      Provider<CryptoComponent> cryptoProvider, Provider<File> torDirectoryProvider,
      Provider<Integer> torSocksPortProvider, Provider<Integer> torControlPortProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.eventExecutorProvider = eventExecutorProvider;
    this.wakefulIoExecutorProvider = wakefulIoExecutorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.eventBusProvider = eventBusProvider;
    this.torSocketFactoryProvider = torSocketFactoryProvider;
    this.backoffFactoryProvider = backoffFactoryProvider;
    this.circumventionProvider = circumventionProvider;
    this.batteryManagerProvider = batteryManagerProvider;
    this.clockProvider = clockProvider;
    this.cryptoProvider = cryptoProvider;
    this.torDirectoryProvider = torDirectoryProvider;
    this.torSocksPortProvider = torSocksPortProvider;
    this.torControlPortProvider = torControlPortProvider;
  }

  @Override
  public MacTorPluginFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // An exception from one leaves the later providers uncalled.
    return newInstance(ioExecutorProvider.get(), eventExecutorProvider.get(),
        wakefulIoExecutorProvider.get(), networkManagerProvider.get(), locationUtilsProvider.get(), eventBusProvider.get(), torSocketFactoryProvider.get(), backoffFactoryProvider.get(), circumventionProvider.get(), batteryManagerProvider.get(), clockProvider.get(), cryptoProvider.get(), torDirectoryProvider.get(), torSocksPortProvider.get(), torControlPortProvider.get());
  }

  // Equivalent to the constructor. The argument order must match it, since several neighbouring
  // parameters share a type.
  public static MacTorPluginFactory_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<Executor> eventExecutorProvider, Provider<Executor> wakefulIoExecutorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationUtils> locationUtilsProvider, Provider<EventBus> eventBusProvider,
      Provider<SocketFactory> torSocketFactoryProvider,
      Provider<BackoffFactory> backoffFactoryProvider,
      Provider<CircumventionProvider> circumventionProvider,
      Provider<BatteryManager> batteryManagerProvider, Provider<Clock> clockProvider,
      Provider<CryptoComponent> cryptoProvider, Provider<File> torDirectoryProvider,
      Provider<Integer> torSocksPortProvider, Provider<Integer> torControlPortProvider) {
    return new MacTorPluginFactory_Factory(ioExecutorProvider, eventExecutorProvider, wakefulIoExecutorProvider, networkManagerProvider, locationUtilsProvider, eventBusProvider, torSocketFactoryProvider, backoffFactoryProvider, circumventionProvider, batteryManagerProvider, clockProvider, cryptoProvider, torDirectoryProvider, torSocksPortProvider, torControlPortProvider);
  }

  // Builds the plugin factory from ready values without touching any provider, passing them in the
  // same order to the MacTorPluginFactory constructor.
  public static MacTorPluginFactory newInstance(Executor ioExecutor, Executor eventExecutor,
      Executor wakefulIoExecutor, NetworkManager networkManager, LocationUtils locationUtils,
      EventBus eventBus, SocketFactory torSocketFactory, BackoffFactory backoffFactory,
      CircumventionProvider circumventionProvider, BatteryManager batteryManager, Clock clock,
      CryptoComponent crypto, File torDirectory, int torSocksPort, int torControlPort) {
    return new MacTorPluginFactory(ioExecutor, eventExecutor, wakefulIoExecutor, networkManager, locationUtils, eventBus, torSocketFactory, backoffFactory, circumventionProvider, batteryManager, clock, crypto, torDirectory, torSocksPort, torControlPort);
  }
}
