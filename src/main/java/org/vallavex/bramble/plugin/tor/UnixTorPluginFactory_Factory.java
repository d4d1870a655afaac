/*
 * Produces UnixTorPluginFactory instances for dependency injection from fifteen stored providers,
 * one for each UnixTorPluginFactory constructor parameter. Nothing is fetched when the factory is
 * created. Each get() pulls one value from every provider in parameter order and hands them to
 * newInstance, which invokes the UnixTorPluginFactory constructor. create is a static shortcut for
 * the constructor. newInstance builds a plugin factory from values the caller already holds, with
 * no providers involved.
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
 * An empty scope means no instance is kept between calls, so each get() returns a newly built
 * UnixTorPluginFactory. The qualifier names distinguish the same-typed bindings: three Executors,
 * the Tor directory File and two Integer ports.
 */
@ScopeMetadata
@QualifierMetadata({"org.vallavex.bramble.api.lifecycle.IoExecutor", "org.vallavex.bramble.api.event.EventExecutor", "org.vallavex.bramble.api.system.WakefulIoExecutor", "org.vallavex.bramble.api.plugin.TorDirectory", "org.vallavex.bramble.api.plugin.TorSocksPort", "org.vallavex.bramble.api.plugin.TorControlPort"})
@DaggerGenerated
public final class UnixTorPluginFactory_Factory implements Factory<UnixTorPluginFactory> {
  // The io, event and wakeful io executor providers have identical types, so argument position
  // alone decides which executor the plugin factory receives. A reordering would still compile.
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

  // The socks and control port values are boxed Integers here but int parameters of newInstance.
  // Unboxing a null from either provider throws NullPointerException inside get().
  private final Provider<Integer> torSocksPortProvider;

  private final Provider<Integer> torControlPortProvider;

  // Keeps references to the providers without calling them, so no dependency is resolved at
  // construction time.
  public UnixTorPluginFactory_Factory(Provider<Executor> ioExecutorProvider,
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
  public UnixTorPluginFactory get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order. If
    // one throws, the providers after it are not called and no plugin factory is created.
    return newInstance(ioExecutorProvider.get(), eventExecutorProvider.get(), wakefulIoExecutorProvider.get(), networkManagerProvider.get(), locationUtilsProvider.get(), eventBusProvider.get(), torSocketFactoryProvider.get(), backoffFactoryProvider.get(), circumventionProvider.get(), batteryManagerProvider.get(), clockProvider.get(), cryptoProvider.get(), torDirectoryProvider.get(), torSocksPortProvider.get(), torControlPortProvider.get());
  }

  // Same effect as calling the constructor with these providers in this order.
  public static UnixTorPluginFactory_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<Executor> eventExecutorProvider, Provider<Executor> wakefulIoExecutorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationUtils> locationUtilsProvider, Provider<EventBus> eventBusProvider,
      Provider<SocketFactory> torSocketFactoryProvider,
      Provider<BackoffFactory> backoffFactoryProvider,
      Provider<CircumventionProvider> circumventionProvider,
      Provider<BatteryManager> batteryManagerProvider, Provider<Clock> clockProvider,
      Provider<CryptoComponent> cryptoProvider, Provider<File> torDirectoryProvider,
      Provider<Integer> torSocksPortProvider, Provider<Integer> torControlPortProvider) {
    return new UnixTorPluginFactory_Factory(ioExecutorProvider, eventExecutorProvider, wakefulIoExecutorProvider, networkManagerProvider, locationUtilsProvider, eventBusProvider, torSocketFactoryProvider, backoffFactoryProvider, circumventionProvider, batteryManagerProvider, clockProvider, cryptoProvider, torDirectoryProvider, torSocksPortProvider, torControlPortProvider);
  }

  // Bypasses the providers entirely: the caller supplies every value, and they reach the
  // UnixTorPluginFactory constructor unchanged and in the same order.
  public static UnixTorPluginFactory newInstance(Executor ioExecutor, Executor eventExecutor,
      Executor wakefulIoExecutor, NetworkManager networkManager, LocationUtils locationUtils,
      EventBus eventBus, SocketFactory torSocketFactory, BackoffFactory backoffFactory,
      CircumventionProvider circumventionProvider, BatteryManager batteryManager, Clock clock,
      CryptoComponent crypto, File torDirectory, int torSocksPort, int torControlPort) {
    return new UnixTorPluginFactory(ioExecutor, eventExecutor, wakefulIoExecutor, networkManager, locationUtils, eventBus, torSocketFactory, backoffFactory, circumventionProvider, batteryManager, clock, crypto, torDirectory, torSocksPort, torControlPort);
  }
}
