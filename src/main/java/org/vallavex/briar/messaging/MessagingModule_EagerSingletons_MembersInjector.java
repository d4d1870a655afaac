/*
 * Fills the two injectable fields of MessagingModule.EagerSingletons. injectMembers pulls a
 * MessagingManager and then a PrivateMessageValidator from their providers and writes them through
 * the static inject methods. Fetching both values forces the manager and the validator to be
 * produced whenever an EagerSingletons instance is injected.
 */
package org.vallavex.briar.messaging;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.messaging.MessagingManager;
import org.vallavex.briar.messaging.MessagingModule.EagerSingletons;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingModule_EagerSingletons_MembersInjector implements MembersInjector<EagerSingletons> {
  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<PrivateMessageValidator> privateMessageValidatorProvider;

  public MessagingModule_EagerSingletons_MembersInjector(
      Provider<MessagingManager> messagingManagerProvider,
      Provider<PrivateMessageValidator> privateMessageValidatorProvider) {
    this.messagingManagerProvider = messagingManagerProvider;
    this.privateMessageValidatorProvider = privateMessageValidatorProvider;
  }

  public static MembersInjector<EagerSingletons> create(
      Provider<MessagingManager> messagingManagerProvider,
      Provider<PrivateMessageValidator> privateMessageValidatorProvider) {
    return new MessagingModule_EagerSingletons_MembersInjector(messagingManagerProvider, privateMessageValidatorProvider);
  }

  @Override
  public void injectMembers(EagerSingletons instance) {
    // The manager is fetched and assigned before the validator, so if its provider throws, the
    // validator field stays unset.
    injectMessagingManager(instance, messagingManagerProvider.get());
    injectPrivateMessageValidator(instance, privateMessageValidatorProvider.get());
  }

  // The annotation records the exact field this method writes, so it must match the field name in
  // EagerSingletons.
  @InjectedFieldSignature("org.vallavex.briar.messaging.MessagingModule.EagerSingletons.messagingManager")
  public static void injectMessagingManager(EagerSingletons instance,
      MessagingManager messagingManager) {
    instance.messagingManager = messagingManager;
  }

  // The parameter is typed Object and cast on assignment, so callers need not name
  // PrivateMessageValidator. Passing any other type fails with ClassCastException.
  @InjectedFieldSignature("org.vallavex.briar.messaging.MessagingModule.EagerSingletons.privateMessageValidator")
  public static void injectPrivateMessageValidator(EagerSingletons instance,
      Object privateMessageValidator) {
    instance.privateMessageValidator = (PrivateMessageValidator) privateMessageValidator;
  }
}
