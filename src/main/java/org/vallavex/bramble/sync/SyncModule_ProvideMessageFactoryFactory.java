/*
 * Exposes a MessageFactoryImpl under the MessageFactory interface. get() pulls an implementation
 * from the provider and passes it, with the stored SyncModule, to the static
 * provideMessageFactory. That method calls the module's provideMessageFactory and rejects a null
 * result. No scope is recorded, so every get() repeats both steps.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.sync.MessageFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModule_ProvideMessageFactoryFactory implements Factory<MessageFactory> {
  private final SyncModule module;

  private final Provider<MessageFactoryImpl> messageFactoryProvider;

  public SyncModule_ProvideMessageFactoryFactory(SyncModule module,
      Provider<MessageFactoryImpl> messageFactoryProvider) {
    this.module = module;
    this.messageFactoryProvider = messageFactoryProvider;
  }

  @Override
  public MessageFactory get() {
    return provideMessageFactory(module, messageFactoryProvider.get());
  }

  public static SyncModule_ProvideMessageFactoryFactory create(SyncModule module,
      Provider<MessageFactoryImpl> messageFactoryProvider) {
    return new SyncModule_ProvideMessageFactoryFactory(module, messageFactoryProvider);
  }

  // The implementation is typed as Object and cast back to MessageFactoryImpl, so a value of any
  // other type throws ClassCastException before the module method runs.
  public static MessageFactory provideMessageFactory(SyncModule instance, Object messageFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageFactory((MessageFactoryImpl) messageFactory));
  }
}
