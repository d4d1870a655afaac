/*
 * Supplies MessageTracker values by taking a MessageTrackerImpl from its provider and passing it
 * through BriarClientModule.provideMessageTracker. The empty ScopeMetadata records that this
 * binding has no scope. The class keeps no instance of its own.
 */
package org.vallavex.briar.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.client.MessageTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BriarClientModule_ProvideMessageTrackerFactory implements Factory<MessageTracker> {
  private final BriarClientModule module;

  private final Provider<MessageTrackerImpl> messageTrackerImplProvider;

  public BriarClientModule_ProvideMessageTrackerFactory(BriarClientModule module, Provider<MessageTrackerImpl> messageTrackerImplProvider) {
    this.module = module;
    this.messageTrackerImplProvider = messageTrackerImplProvider;
  }

  @Override
  public MessageTracker get() {
    // Each call asks the provider again, and whether that yields a new object depends on the
    // provider.
    return provideMessageTracker(module, messageTrackerImplProvider.get());
  }

  public static BriarClientModule_ProvideMessageTrackerFactory create(BriarClientModule module, Provider<MessageTrackerImpl> messageTrackerImplProvider) {
    return new BriarClientModule_ProvideMessageTrackerFactory(module, messageTrackerImplProvider);
  }

  public static MessageTracker provideMessageTracker(BriarClientModule instance, MessageTrackerImpl messageTrackerImpl) {
    // The static helper lets the module call be made without a factory instance, and
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageTracker(messageTrackerImpl));
  }
}
