/*
 * Supplies the MessageEncoder binding. On each get() it takes a MessageEncoderImpl from its
 * provider and passes it to IntroductionModule.provideMessageEncoder. The factory holds no
 * instance of its own, so any reuse depends on the provider or on whatever wraps this factory.
 */
package org.vallavex.briar.introduction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("cast")
public final class IntroductionModule_ProvideMessageEncoderFactory implements Factory<MessageEncoder> {
  private final IntroductionModule module;

  private final Provider<MessageEncoderImpl> messageEncoderProvider;

  public IntroductionModule_ProvideMessageEncoderFactory(IntroductionModule module,
      Provider<MessageEncoderImpl> messageEncoderProvider) {
    this.module = module;
    this.messageEncoderProvider = messageEncoderProvider;
  }

  @Override
  public MessageEncoder get() {
    return provideMessageEncoder(module, messageEncoderProvider.get());
  }

  public static IntroductionModule_ProvideMessageEncoderFactory create(IntroductionModule module,
      Provider<MessageEncoderImpl> messageEncoderProvider) {
    return new IntroductionModule_ProvideMessageEncoderFactory(module, messageEncoderProvider);
  }

  /**
   * The Object parameter is cast to MessageEncoderImpl, so a wrong type throws ClassCastException.
   * A null return from the module is rejected with NullPointerException by
   * checkNotNullFromProvides.
   */
  public static MessageEncoder provideMessageEncoder(IntroductionModule instance,
      Object messageEncoder) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageEncoder((MessageEncoderImpl) messageEncoder));
  }
}
