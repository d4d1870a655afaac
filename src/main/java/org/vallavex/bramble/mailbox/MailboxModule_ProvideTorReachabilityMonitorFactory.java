/*
 * Dagger factory for the singleton TorReachabilityMonitor binding. Each get() resolves the
 * implementation provider and returns what MailboxModule.provideTorReachabilityMonitor gives back,
 * after checking that it is not null.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope; there are no qualifiers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxModule_ProvideTorReachabilityMonitorFactory implements Factory<TorReachabilityMonitor> {
  private final MailboxModule module;

  private final Provider<TorReachabilityMonitorImpl> torReachabilityMonitorImplProvider;

  public MailboxModule_ProvideTorReachabilityMonitorFactory(MailboxModule module, Provider<TorReachabilityMonitorImpl> torReachabilityMonitorImplProvider) {
    this.module = module;
    this.torReachabilityMonitorImplProvider = torReachabilityMonitorImplProvider;
  }

  @Override
  public TorReachabilityMonitor get() {
    // Resolves the implementation provider on every call; caching comes only from the scope.
    return provideTorReachabilityMonitor(module, torReachabilityMonitorImplProvider.get());
  }

  public static MailboxModule_ProvideTorReachabilityMonitorFactory create(MailboxModule module, Provider<TorReachabilityMonitorImpl> torReachabilityMonitorImplProvider) {
    return new MailboxModule_ProvideTorReachabilityMonitorFactory(module, torReachabilityMonitorImplProvider);
  }

  // Static form of get(). It throws a NullPointerException if the module method returns null.
  public static TorReachabilityMonitor provideTorReachabilityMonitor(MailboxModule instance, TorReachabilityMonitorImpl torReachabilityMonitorImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideTorReachabilityMonitor(torReachabilityMonitorImpl));
  }
}
