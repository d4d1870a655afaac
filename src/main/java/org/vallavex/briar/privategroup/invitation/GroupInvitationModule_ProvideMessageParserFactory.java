/*
 * Supplies MessageParser by passing a MessageParserImpl from its provider through the module
 * method unchanged. It is unscoped, so each get() asks the provider again. The validator is built
 * with its own MessageParserImpl and does not go through this factory.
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
public final class GroupInvitationModule_ProvideMessageParserFactory implements Factory<MessageParser> {
  private final GroupInvitationModule module;

  private final Provider<MessageParserImpl> messageParserImplProvider;

  // Stores references only; no parser exists until get().
  public GroupInvitationModule_ProvideMessageParserFactory(GroupInvitationModule module, Provider<MessageParserImpl> messageParserImplProvider) {
    this.module = module;
    this.messageParserImplProvider = messageParserImplProvider;
  }

  @Override
  public MessageParser get() {
    // Resolves the impl, then applies the module method and the non-null check.
    return provideMessageParser(module, messageParserImplProvider.get());
  }

  // Static creator used by generated component code.
  public static GroupInvitationModule_ProvideMessageParserFactory create(GroupInvitationModule module, Provider<MessageParserImpl> messageParserImplProvider) {
    return new GroupInvitationModule_ProvideMessageParserFactory(module, messageParserImplProvider);
  }

  // A null from the module method becomes a NullPointerException here.
  public static MessageParser provideMessageParser(GroupInvitationModule instance, MessageParserImpl messageParserImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageParser(messageParserImpl));
  }
}
