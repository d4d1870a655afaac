/*
 * Supplies ConversationManager by taking a ConversationManagerImpl from its provider and passing
 * it through ConversationModule.provideConversationManager. The ScopeMetadata records the
 * Singleton scope of that binding. This class itself holds no instance, so each get calls the
 * provider and the module again.
 */
package org.vallavex.briar.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.conversation.ConversationManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationModule_ProvideConversationManagerFactory implements Factory<ConversationManager> {
  private final ConversationModule module;

  private final Provider<ConversationManagerImpl> conversationManagerImplProvider;

  public ConversationModule_ProvideConversationManagerFactory(ConversationModule module, Provider<ConversationManagerImpl> conversationManagerImplProvider) {
    this.module = module;
    this.conversationManagerImplProvider = conversationManagerImplProvider;
  }

  @Override
  public ConversationManager get() {
    // Returning the same instance across calls depends on what supplies
    // conversationManagerImplProvider and on how this factory is used.
    return provideConversationManager(module, conversationManagerImplProvider.get());
  }

  public static ConversationModule_ProvideConversationManagerFactory create(ConversationModule module, Provider<ConversationManagerImpl> conversationManagerImplProvider) {
    return new ConversationModule_ProvideConversationManagerFactory(module, conversationManagerImplProvider);
  }

  public static ConversationManager provideConversationManager(ConversationModule instance, ConversationManagerImpl conversationManagerImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationManager(conversationManagerImpl));
  }
}
