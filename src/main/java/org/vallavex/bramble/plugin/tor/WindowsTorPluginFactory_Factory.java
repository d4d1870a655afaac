/*
 * Creates WindowsTorPluginFactory objects for dependency injection, holding fifteen providers that
 * line up one to one with the WindowsTorPluginFactory constructor. The providers are only stored
 * at construction. On each get() every provider is asked for a value in constructor order, and the
 * values go to newInstance, which calls the WindowsTorPluginFactory constructor. The static create
 * mirrors the constructor. newInstance accepts plain values, so a plugin factory can be built
 * without providers.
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
 * No scope is recorded, so this factory holds no instance between calls and each get() builds a
 * new WindowsTorPluginFactory. The qualifiers named next separate the three Executor bindings, the
 * Tor directory File and the two Integer ports, which share types.
 */
@ScopeMetadata
@QualifierMetadata({"org.vallavex.bramble.api.lifecycle.IoExecutor", "org.vallavex.bramble.api.event.EventExecutor", "org.vallavex.bramble.api.system.WakefulIoExecutor", "org.vallavex.bramble.api.plugin.TorDirectory", "org.vallavex.bramble.api.plugin.TorSocksPort", "org.vallavex.bramble.api.plugin.TorControlPort"})
@DaggerGenerated
public final class WindowsTorPluginFactory_Factory implements Factory<WindowsTorPluginFactory> {
  // All three executor providers are typed Provider<Executor>, so the compiler cannot catch them
  // being passed in the wrong order. Only the parameter position ties each one to its role.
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

  // These two ports arrive as Integer and are unboxed to int when passed to newInstance. A null
  // value from either provider throws NullPointerException at that point.
  private final Provider<Integer> torSocksPortProvider;

  private final Provider<Integer> torControlPortProvider;

  // Stores each provider as given and calls none of them, so resolving the dependencies is
  // deferred to get().
  public WindowsTorPluginFactory_Factory(Provider<Executor> ioExecutorProvider,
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
  public WindowsTorPluginFactory get() {
    // Java evaluates the arguments left to right, so the providers are queried in the
    // constructor's order. The first provider to throw stops the remaining calls and the
    // construction.
    return newInstance(ioExecutorProvider.get(), eventExecutorProvider.get(), wakefulIoExecutorProvider.get(), networkManagerProvider.get(), locationUtilsProvider.get(), eventBusProvider.get(), torSocketFactoryProvider.get(), backoffFactoryProvider.get(), circumventionProvider.get(), batteryManagerProvider.get(), clockProvider.get(), cryptoProvider.get(), torDirectoryProvider.get(), torSocksPortProvider.get(), torControlPortProvider.get());
  }

  // Static counterpart of the constructor. The arguments must follow the same order, because
  // same-typed neighbours can be swapped without a compile error.
  public static WindowsTorPluginFactory_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<Executor> eventExecutorProvider, Provider<Executor> wakefulIoExecutorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationUtils> locationUtilsProvider, Provider<EventBus> eventBusProvider,
      Provider<SocketFactory> torSocketFactoryProvider,
      Provider<BackoffFactory> backoffFactoryProvider,
      Provider<CircumventionProvider> circumventionProvider,
      Provider<BatteryManager> batteryManagerProvider, Provider<Clock> clockProvider,
      Provider<CryptoComponent> cryptoProvider, Provider<File> torDirectoryProvider,
      Provider<Integer> torSocksPortProvider, Provider<Integer> torControlPortProvider) {
    return new WindowsTorPluginFactory_Factory(ioExecutorProvider, eventExecutorProvider, wakefulIoExecutorProvider, networkManagerProvider, locationUtilsProvider, eventBusProvider, torSocketFactoryProvider, backoffFactoryProvider, circumventionProvider, batteryManagerProvider, clockProvider, cryptoProvider, torDirectoryProvider, torSocksPortProvider, torControlPortProvider);
  }

  // Takes already resolved values instead of providers and forwards them, in the same order, to
  // the WindowsTorPluginFactory constructor.
  public static WindowsTorPluginFactory newInstance(Executor ioExecutor, Executor eventExecutor,
      Executor wakefulIoExecutor, NetworkManager networkManager, LocationUtils locationUtils,
      EventBus eventBus, SocketFactory torSocketFactory, BackoffFactory backoffFactory,
      CircumventionProvider circumventionProvider, BatteryManager batteryManager, Clock clock,
      CryptoComponent crypto, File torDirectory, int torSocksPort, int torControlPort) {
    return new WindowsTorPluginFactory(ioExecutor, eventExecutor, wakefulIoExecutor, networkManager, locationUtils, eventBus, torSocketFactory, backoffFactory, circumventionProvider, batteryManager, clock, crypto, torDirectory, torSocksPort, torControlPort);
  }
}
