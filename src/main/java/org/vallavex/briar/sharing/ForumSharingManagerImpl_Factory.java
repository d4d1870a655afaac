/*
 * Lets Dagger build ForumSharingManagerImpl on demand. It keeps one javax.inject Provider for each
 * of the manager's eleven constructor parameters, and each get call asks every provider for a
 * value and passes the values, in constructor order, to newInstance. create is the static entry
 * point that wraps a set of providers in a new factory. newInstance constructs directly from
 * already resolved values. The factory holds no other state, so whether managers from repeated get
 * calls share collaborators depends on the providers it was given.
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
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumInvitationResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumSharingManagerImpl_Factory implements Factory<ForumSharingManagerImpl> {
  // Providers are read lazily in get, so no dependency is resolved until a manager is actually
  // requested.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  // Parameterized providers such as this one are keyed by their full generic type, so the Forum
  // binding is chosen rather than the Blog one.
  private final Provider<MessageParser<Forum>> forumMessageParserProvider;

  private final Provider<SessionEncoder> sessionEncoderProvider;

  private final Provider<SessionParser> sessionParserProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<ProtocolEngine<Forum>> forumProtocolEngineProvider;

  private final Provider<InvitationFactory<Forum, ForumInvitationResponse>> forumInvitationFactoryProvider;

  // Stores the eleven providers without calling any of them, so building the factory has no effect
  // on the collaborators.
  public ForumSharingManagerImpl_Factory(Provider<DatabaseComponent> dbProvider, Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<MetadataParser> metadataParserProvider, Provider<MessageParser<Forum>> forumMessageParserProvider, Provider<SessionEncoder> sessionEncoderProvider, Provider<SessionParser> sessionParserProvider, Provider<MessageTracker> messageTrackerProvider, Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<ProtocolEngine<Forum>> forumProtocolEngineProvider, Provider<InvitationFactory<Forum, ForumInvitationResponse>> forumInvitationFactoryProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.forumMessageParserProvider = forumMessageParserProvider;
    this.sessionEncoderProvider = sessionEncoderProvider;
    this.sessionParserProvider = sessionParserProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.forumProtocolEngineProvider = forumProtocolEngineProvider;
    this.forumInvitationFactoryProvider = forumInvitationFactoryProvider;
  }

  // Each call resolves every provider once and returns a new manager; two results are different
  // objects even when the providers hand back shared collaborators.
  @Override
  public ForumSharingManagerImpl get() {
    // Arguments are evaluated left to right, so db is resolved first and forumInvitationFactory
    // last; if a provider throws, the later providers are not asked and no manager is created.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), forumMessageParserProvider.get(), sessionEncoderProvider.get(), sessionParserProvider.get(), messageTrackerProvider.get(), contactGroupFactoryProvider.get(), forumProtocolEngineProvider.get(), forumInvitationFactoryProvider.get());
  }

  // Returns a new factory on every call, unlike the parameterless factories, which reuse a single
  // holder instance.
  public static ForumSharingManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider, Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<MetadataParser> metadataParserProvider, Provider<MessageParser<Forum>> forumMessageParserProvider, Provider<SessionEncoder> sessionEncoderProvider, Provider<SessionParser> sessionParserProvider, Provider<MessageTracker> messageTrackerProvider, Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<ProtocolEngine<Forum>> forumProtocolEngineProvider, Provider<InvitationFactory<Forum, ForumInvitationResponse>> forumInvitationFactoryProvider) {
    return new ForumSharingManagerImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, forumMessageParserProvider, sessionEncoderProvider, sessionParserProvider, messageTrackerProvider, contactGroupFactoryProvider, forumProtocolEngineProvider, forumInvitationFactoryProvider);
  }

  // Final step of get and also usable on its own; the manager's constructor has no access
  // modifier, so it can only be reached from this package, and this public method builds the
  // manager for callers.
  public static ForumSharingManagerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper, ClientVersioningManager clientVersioningManager, MetadataParser metadataParser, MessageParser<Forum> forumMessageParser, SessionEncoder sessionEncoder, SessionParser sessionParser, MessageTracker messageTracker, ContactGroupFactory contactGroupFactory, ProtocolEngine<Forum> forumProtocolEngine, InvitationFactory<Forum, ForumInvitationResponse> forumInvitationFactory) {
    return new ForumSharingManagerImpl(db, clientHelper, clientVersioningManager, metadataParser, forumMessageParser, sessionEncoder, sessionParser, messageTracker, contactGroupFactory, forumProtocolEngine, forumInvitationFactory);
  }
}
