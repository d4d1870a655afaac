/*
 * Assembles a BlogProtocolEngineImpl from ten dependencies, each held by the factory as its own
 * Provider. create() and the constructor only store the providers. get() resolves all ten and
 * hands them to newInstance, which invokes the engine constructor. Code that already holds the
 * dependencies can call newInstance directly. The encoder and parser are accepted as Object there
 * and cast back before construction.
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
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogInvitationResponse;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.conversation.ConversationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogProtocolEngineImpl_Factory implements Factory<BlogProtocolEngineImpl> {
  // Providers are kept instead of values, so nothing is resolved while the factory is being wired
  // and each get() receives whatever the providers yield at that moment.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  // The type argument ties this parser to Blog payloads, and it is checked only at compile time.
  private final Provider<MessageParser<Blog>> messageParserProvider;

  private final Provider<AutoDeleteManager> autoDeleteManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BlogManager> blogManagerProvider;

  // The Blog and BlogInvitationResponse type arguments bind this invitation factory to blog
  // sharing, so a forum invitation factory would not type-check here.
  private final Provider<InvitationFactory<Blog, BlogInvitationResponse>> invitationFactoryProvider;

  // Only assigns the ten providers. No provider is called, so a failing dependency cannot make
  // this constructor fail.
  public BlogProtocolEngineImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<MessageParser<Blog>> messageParserProvider,
      Provider<AutoDeleteManager> autoDeleteManagerProvider,
      Provider<ConversationManager> conversationManagerProvider, Provider<Clock> clockProvider,
      Provider<BlogManager> blogManagerProvider,
      Provider<InvitationFactory<Blog, BlogInvitationResponse>> invitationFactoryProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.messageParserProvider = messageParserProvider;
    this.autoDeleteManagerProvider = autoDeleteManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.clockProvider = clockProvider;
    this.blogManagerProvider = blogManagerProvider;
    this.invitationFactoryProvider = invitationFactoryProvider;
  }

  @Override
  public BlogProtocolEngineImpl get() {
    // Evaluates the provider calls left to right, database first and invitation factory last, and
    // returns a new engine on every call. An exception from any provider ends the call before the
    // engine constructor runs.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), messageEncoderProvider.get(), messageParserProvider.get(), autoDeleteManagerProvider.get(), conversationManagerProvider.get(), clockProvider.get(), blogManagerProvider.get(), invitationFactoryProvider.get());
  }

  // Unlike the no-argument factories, this returns a new factory on each call, because each
  // factory carries its own set of providers.
  public static BlogProtocolEngineImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<MessageParser<Blog>> messageParserProvider,
      Provider<AutoDeleteManager> autoDeleteManagerProvider,
      Provider<ConversationManager> conversationManagerProvider, Provider<Clock> clockProvider,
      Provider<BlogManager> blogManagerProvider,
      Provider<InvitationFactory<Blog, BlogInvitationResponse>> invitationFactoryProvider) {
    return new BlogProtocolEngineImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, messageEncoderProvider, messageParserProvider, autoDeleteManagerProvider, conversationManagerProvider, clockProvider, blogManagerProvider, invitationFactoryProvider);
  }

  // messageEncoder and messageParser are declared as Object, so callers can pass them without
  // naming those types. Passing an object that is not a MessageEncoder, or not a MessageParser,
  // fails with ClassCastException on the next line.
  public static BlogProtocolEngineImpl newInstance(DatabaseComponent db,
      ClientHelper clientHelper, ClientVersioningManager clientVersioningManager,
      Object messageEncoder, Object messageParser, AutoDeleteManager autoDeleteManager,
      ConversationManager conversationManager, Clock clock, BlogManager blogManager,
      InvitationFactory<Blog, BlogInvitationResponse> invitationFactory) {
    // The cast to MessageParser<Blog> checks only the raw MessageParser type at run time, so a
    // parser built for another payload type would not be caught here. The unchecked warning from
    // that cast is what the class-level suppression covers.
    return new BlogProtocolEngineImpl(db, clientHelper, clientVersioningManager, (MessageEncoder) messageEncoder, (MessageParser<Blog>) messageParser, autoDeleteManager, conversationManager, clock, blogManager, invitationFactory);
  }
}
