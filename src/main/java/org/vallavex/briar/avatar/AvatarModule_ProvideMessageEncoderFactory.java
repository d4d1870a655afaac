/*
 * Supplies the AvatarMessageEncoder interface by fetching an AvatarMessageEncoderImpl from its
 * provider and passing it to AvatarModule.provideMessageEncoder, which chooses what is returned.
 * Each get() repeats both steps, and this class keeps no result between calls.
 */
package org.vallavex.briar.avatar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.avatar.AvatarMessageEncoder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarModule_ProvideMessageEncoderFactory implements Factory<AvatarMessageEncoder> {
  private final AvatarModule module;

  private final Provider<AvatarMessageEncoderImpl> messageEncoderProvider;

  public AvatarModule_ProvideMessageEncoderFactory(AvatarModule module,
      Provider<AvatarMessageEncoderImpl> messageEncoderProvider) {
    this.module = module;
    this.messageEncoderProvider = messageEncoderProvider;
  }

  @Override
  public AvatarMessageEncoder get() {
    return provideMessageEncoder(module, messageEncoderProvider.get());
  }

  public static AvatarModule_ProvideMessageEncoderFactory create(AvatarModule module,
      Provider<AvatarMessageEncoderImpl> messageEncoderProvider) {
    return new AvatarModule_ProvideMessageEncoderFactory(module, messageEncoderProvider);
  }

  // The argument is typed Object and cast to AvatarMessageEncoderImpl, so any other type fails
  // with ClassCastException. A null result from the module raises NullPointerException.
  public static AvatarMessageEncoder provideMessageEncoder(AvatarModule instance,
      Object messageEncoder) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageEncoder((AvatarMessageEncoderImpl) messageEncoder));
  }
}
