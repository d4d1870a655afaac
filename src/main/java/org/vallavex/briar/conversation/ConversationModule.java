/*
 * Binds ConversationManager to ConversationManagerImpl as a singleton, so every injection of
 * ConversationManager within one component gets the same object.
 */
package org.vallavex.briar.conversation;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.briar.api.conversation.ConversationManager;

@Module
public class ConversationModule {

	@Provides
	@Singleton
	ConversationManager provideConversationManager(ConversationManagerImpl conversationManagerImpl) {
		return conversationManagerImpl;
	}
}
