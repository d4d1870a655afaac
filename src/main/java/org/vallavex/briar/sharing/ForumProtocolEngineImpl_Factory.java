/*
 * Assembles a ForumProtocolEngineImpl from ten dependencies, each reached through a Provider
 * stored in the factory. Creating the factory resolves nothing. get() calls all ten providers and
 * passes the values to newInstance, which invokes the engine constructor. newInstance can also be
 * called directly with ready dependencies. Its encoder and parser arrive as Object and are cast
 * back before use.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumInvitationResponse;
import org.vallavex.briar.api.forum.ForumManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumProtocolEngineImpl_Factory implements Factory<ForumProtocolEngineImpl> {
  // Storing providers rather than values defers every lookup to get(), so the factory can be built
  // before its dependencies exist.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  // Typed for Forum payloads, and the type argument is enforced only at compile time.
  private final Provider<MessageParser<Forum>> messageParserProvider;

  private final Provider<AutoDeleteManager> autoDeleteManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ForumManager> forumManagerProvider;

  // The Forum and ForumInvitationResponse type arguments restrict this invitation factory to forum
  // sharing, so a blog invitation factory would not type-check here.
  private final Provider<InvitationFactory<Forum, ForumInvitationResponse>> invitationFactoryProvider;

  // Assigns the ten providers without calling any of them, so no dependency failure can surface
  // during construction.
  public ForumProtocolEngineImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<MessageParser<Forum>> messageParserProvider,
      Provider<AutoDeleteManager> autoDeleteManagerProvider,
      Provider<ConversationManager> conversationManagerProvider, Provider<Clock> clockProvider,
      Provider<ForumManager> forumManagerProvider,
      Provider<InvitationFactory<Forum, ForumInvitationResponse>> invitationFactoryProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.messageParserProvider = messageParserProvider;
    this.autoDeleteManagerProvider = autoDeleteManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.clockProvider = clockProvider;
    this.forumManagerProvider = forumManagerProvider;
    this.invitationFactoryProvider = invitationFactoryProvider;
  }

  @Override
  public ForumProtocolEngineImpl get() {
    // Evaluates the provider calls in order, database first and invitation factory last, and
    // returns a new engine on every call. If any provider throws, the engine constructor is never
    // reached.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), messageEncoderProvider.get(), messageParserProvider.get(), autoDeleteManagerProvider.get(), conversationManagerProvider.get(), clockProvider.get(), forumManagerProvider.get(), invitationFactoryProvider.get());
  }

  // Returns a separate factory for each call, because each factory holds its own providers.
  public static ForumProtocolEngineImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<MessageParser<Forum>> messageParserProvider,
      Provider<AutoDeleteManager> autoDeleteManagerProvider,
      Provider<ConversationManager> conversationManagerProvider, Provider<Clock> clockProvider,
      Provider<ForumManager> forumManagerProvider,
      Provider<InvitationFactory<Forum, ForumInvitationResponse>> invitationFactoryProvider) {
    return new ForumProtocolEngineImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, messageEncoderProvider, messageParserProvider, autoDeleteManagerProvider, conversationManagerProvider, clockProvider, forumManagerProvider, invitationFactoryProvider);
  }

  // messageEncoder and messageParser are taken as Object, so callers can supply them without
  // naming those types. An object of the wrong interface fails with ClassCastException in the
  // casts on the next line.
  public static ForumProtocolEngineImpl newInstance(DatabaseComponent db,
      ClientHelper clientHelper, ClientVersioningManager clientVersioningManager,
      Object messageEncoder, Object messageParser, AutoDeleteManager autoDeleteManager,
      ConversationManager conversationManager, Clock clock, ForumManager forumManager,
      InvitationFactory<Forum, ForumInvitationResponse> invitationFactory) {
    // The MessageParser<Forum> cast verifies only the raw MessageParser type at run time, so a
    // parser for a different payload type would pass this point unnoticed. The class-level
    // unchecked suppression exists for that cast.
    return new ForumProtocolEngineImpl(db, clientHelper, clientVersioningManager, (MessageEncoder) messageEncoder, (MessageParser<Forum>) messageParser, autoDeleteManager, conversationManager, clock, forumManager, invitationFactory);
  }
}
