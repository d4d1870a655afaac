/*
 * Supplies a MessageEncoder to the Dagger graph. Each get() takes a fresh MessageEncoderImpl from
 * its provider and passes it through SharingModule.provideMessageEncoder. The static create and
 * provideMessageEncoder methods offer the same binding to callers that already hold a module and a
 * provider.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideMessageEncoderFactory implements Factory<MessageEncoder> {
  private final SharingModule module;

  private final Provider<MessageEncoderImpl> messageEncoderImplProvider;

  public SharingModule_ProvideMessageEncoderFactory(SharingModule module, Provider<MessageEncoderImpl> messageEncoderImplProvider) {
    this.module = module;
    this.messageEncoderImplProvider = messageEncoderImplProvider;
  }

  @Override
  public MessageEncoder get() {
    // Nothing is cached here, so each call asks the provider again; whether callers share one
    // encoder depends only on that provider.
    return provideMessageEncoder(module, messageEncoderImplProvider.get());
  }

  public static SharingModule_ProvideMessageEncoderFactory create(SharingModule module, Provider<MessageEncoderImpl> messageEncoderImplProvider) {
    return new SharingModule_ProvideMessageEncoderFactory(module, messageEncoderImplProvider);
  }

  public static MessageEncoder provideMessageEncoder(SharingModule instance, MessageEncoderImpl messageEncoderImpl) {
    // A null returned by the module becomes an exception here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageEncoder(messageEncoderImpl));
  }
}
