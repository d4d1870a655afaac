/*
 * Assembles BlogSharingManagerImpl from thirteen dependencies, each held as a Provider. Nothing is
 * resolved when the factory is created. Each get() calls every provider in turn and passes the
 * results to newInstance, which calls the manager constructor. The message parser, protocol engine
 * and invitation factory are all typed for Blog, which binds the manager to blog payloads at
 * compile time.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogInvitationResponse;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.client.MessageTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogSharingManagerImpl_Factory implements Factory<BlogSharingManagerImpl> {
  // All thirteen provider fields are final and set once in the constructor, so a factory object
  // can be reused for any number of get() calls without its fields changing.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  // This has the same Blog-typed parser type as the engine factory's parser provider. Whether the
  // two yield the same object depends on the providers passed in.
  private final Provider<MessageParser<Blog>> messageParserProvider;

  // The session encoder and session parser take no type argument, unlike the message parser, and
  // both reach newInstance typed as Object.
  private final Provider<SessionEncoder> sessionEncoderProvider;

  private final Provider<SessionParser> sessionParserProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  // The engine is requested through the ProtocolEngine<Blog> interface rather than a concrete
  // class, so any object of that type satisfies it.
  private final Provider<ProtocolEngine<Blog>> engineProvider;

  private final Provider<InvitationFactory<Blog, BlogInvitationResponse>> invitationFactoryProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<BlogManager> blogManagerProvider;

  // Only stores the providers. No dependency is resolved here, so construction cannot fail because
  // of one.
  public BlogSharingManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<MessageParser<Blog>> messageParserProvider,
      Provider<SessionEncoder> sessionEncoderProvider,
      Provider<SessionParser> sessionParserProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ProtocolEngine<Blog>> engineProvider,
      Provider<InvitationFactory<Blog, BlogInvitationResponse>> invitationFactoryProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<BlogManager> blogManagerProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.messageParserProvider = messageParserProvider;
    this.sessionEncoderProvider = sessionEncoderProvider;
    this.sessionParserProvider = sessionParserProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.engineProvider = engineProvider;
    this.invitationFactoryProvider = invitationFactoryProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.blogManagerProvider = blogManagerProvider;
  }

  @Override
  public BlogSharingManagerImpl get() {
    // Calls the thirteen providers left to right, database first and blog manager last, then
    // constructs a new manager. Each call produces a separate manager. An exception from a
    // provider stops the call before the constructor runs.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), messageParserProvider.get(), sessionEncoderProvider.get(), sessionParserProvider.get(), messageTrackerProvider.get(), contactGroupFactoryProvider.get(), engineProvider.get(), invitationFactoryProvider.get(), identityManagerProvider.get(), blogManagerProvider.get());
  }

  // Returns a new factory on each call, wrapping exactly the given providers.
  public static BlogSharingManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<MessageParser<Blog>> messageParserProvider,
      Provider<SessionEncoder> sessionEncoderProvider, Provider<SessionParser> sessionParserProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ProtocolEngine<Blog>> engineProvider,
      Provider<InvitationFactory<Blog, BlogInvitationResponse>> invitationFactoryProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<BlogManager> blogManagerProvider) {
    return new BlogSharingManagerImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, messageParserProvider, sessionEncoderProvider, sessionParserProvider, messageTrackerProvider, contactGroupFactoryProvider, engineProvider, invitationFactoryProvider, identityManagerProvider, blogManagerProvider);
  }

  // Four parameters are declared as Object: the message parser, session encoder, session parser
  // and engine. Callers therefore need not name those types, and the next line casts each back.
  public static BlogSharingManagerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper,
      ClientVersioningManager clientVersioningManager, MetadataParser metadataParser,
      Object messageParser, Object sessionEncoder, Object sessionParser,
      MessageTracker messageTracker, ContactGroupFactory contactGroupFactory, Object engine,
      InvitationFactory<Blog, BlogInvitationResponse> invitationFactory,
      IdentityManager identityManager, BlogManager blogManager) {
    // The SessionEncoder and SessionParser casts throw ClassCastException for an object of the
    // wrong type. The generic casts check only the raw interface, so a mismatched type argument
    // goes undetected here.
    return new BlogSharingManagerImpl(db, clientHelper, clientVersioningManager, metadataParser, (MessageParser<Blog>) messageParser, (SessionEncoder) sessionEncoder, (SessionParser) sessionParser, messageTracker, contactGroupFactory, (ProtocolEngine<Blog>) engine, invitationFactory, identityManager, blogManager);
  }
}
