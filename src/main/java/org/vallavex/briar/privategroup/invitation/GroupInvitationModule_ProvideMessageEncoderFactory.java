/*
 * Supplies MessageEncoder by passing a MessageEncoderImpl from its provider through the module
 * method, which returns it unchanged. The empty @ScopeMetadata marks it unscoped, so each get()
 * asks the provider again.
 */
package org.vallavex.briar.privategroup.invitation;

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
public final class GroupInvitationModule_ProvideMessageEncoderFactory implements Factory<MessageEncoder> {
  private final GroupInvitationModule module;

  private final Provider<MessageEncoderImpl> messageEncoderImplProvider;

  // Stores references only; the impl is not built until get().
  public GroupInvitationModule_ProvideMessageEncoderFactory(GroupInvitationModule module, Provider<MessageEncoderImpl> messageEncoderImplProvider) {
    this.module = module;
    this.messageEncoderImplProvider = messageEncoderImplProvider;
  }

  @Override
  public MessageEncoder get() {
    // Resolves the impl, then applies the module method and the non-null check.
    return provideMessageEncoder(module, messageEncoderImplProvider.get());
  }

  // Static creator used by generated component code.
  public static GroupInvitationModule_ProvideMessageEncoderFactory create(GroupInvitationModule module, Provider<MessageEncoderImpl> messageEncoderImplProvider) {
    return new GroupInvitationModule_ProvideMessageEncoderFactory(module, messageEncoderImplProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static MessageEncoder provideMessageEncoder(GroupInvitationModule instance, MessageEncoderImpl messageEncoderImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageEncoder(messageEncoderImpl));
  }
}
