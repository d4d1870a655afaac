/*
 * Dagger factory for GroupInvitationManagerImpl. It holds a provider for each of the manager's
 * twelve constructor dependencies, and on get() it pulls one value from each and passes them to
 * the constructor. create() wraps a set of providers, and newInstance() builds the manager
 * directly from values. Providers, fields and constructor arguments all follow one positional
 * order, db first and protocolEngineFactory last.
 */
package org.vallavex.briar.privategroup.invitation;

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
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupInvitationManagerImpl_Factory implements Factory<GroupInvitationManagerImpl> {
  // Database access for the manager. Like every field here, this holds the provider, and its value
  // is fetched only when get() runs.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  // The private group factory and manager come from other bindings and are fetched together with
  // the rest on each get().
  private final Provider<PrivateGroupFactory> privateGroupFactoryProvider;

  private final Provider<PrivateGroupManager> privateGroupManagerProvider;

  // The last four providers are for types of this invitation package: message parsing, session
  // parsing and encoding, and the protocol engine factory.
  private final Provider<MessageParser> messageParserProvider;

  private final Provider<SessionParser> sessionParserProvider;

  private final Provider<SessionEncoder> sessionEncoderProvider;

  private final Provider<ProtocolEngineFactory> protocolEngineFactoryProvider;

  // Stores each provider without calling it, so building the factory creates none of the
  // dependencies.
  public GroupInvitationManagerImpl_Factory(Provider<DatabaseComponent> dbProvider, Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<MetadataParser> metadataParserProvider, Provider<MessageTracker> messageTrackerProvider, Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<PrivateGroupFactory> privateGroupFactoryProvider, Provider<PrivateGroupManager> privateGroupManagerProvider, Provider<MessageParser> messageParserProvider, Provider<SessionParser> sessionParserProvider, Provider<SessionEncoder> sessionEncoderProvider, Provider<ProtocolEngineFactory> protocolEngineFactoryProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
    this.privateGroupManagerProvider = privateGroupManagerProvider;
    this.messageParserProvider = messageParserProvider;
    this.sessionParserProvider = sessionParserProvider;
    this.sessionEncoderProvider = sessionEncoderProvider;
    this.protocolEngineFactoryProvider = protocolEngineFactoryProvider;
  }

  @Override
  public GroupInvitationManagerImpl get() {
    // Each call fetches all twelve dependencies and builds a new manager. Whether a provider hands
    // back the same object each time is up to that provider, not this factory.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), messageTrackerProvider.get(), contactGroupFactoryProvider.get(), privateGroupFactoryProvider.get(), privateGroupManagerProvider.get(), messageParserProvider.get(), sessionParserProvider.get(), sessionEncoderProvider.get(), protocolEngineFactoryProvider.get());
  }

  // Static entry point that wraps the twelve providers in a new factory.
  public static GroupInvitationManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider, Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<MetadataParser> metadataParserProvider, Provider<MessageTracker> messageTrackerProvider, Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<PrivateGroupFactory> privateGroupFactoryProvider, Provider<PrivateGroupManager> privateGroupManagerProvider, Provider<MessageParser> messageParserProvider, Provider<SessionParser> sessionParserProvider, Provider<SessionEncoder> sessionEncoderProvider, Provider<ProtocolEngineFactory> protocolEngineFactoryProvider) {
    return new GroupInvitationManagerImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, messageTrackerProvider, contactGroupFactoryProvider, privateGroupFactoryProvider, privateGroupManagerProvider, messageParserProvider, sessionParserProvider, sessionEncoderProvider, protocolEngineFactoryProvider);
  }

  // Builds the manager from ready values, passing them in constructor order from db to
  // protocolEngineFactory.
  public static GroupInvitationManagerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper, ClientVersioningManager clientVersioningManager, MetadataParser metadataParser, MessageTracker messageTracker, ContactGroupFactory contactGroupFactory, PrivateGroupFactory privateGroupFactory, PrivateGroupManager privateGroupManager, MessageParser messageParser, SessionParser sessionParser, SessionEncoder sessionEncoder, ProtocolEngineFactory protocolEngineFactory) {
    return new GroupInvitationManagerImpl(db, clientHelper, clientVersioningManager, metadataParser, messageTracker, contactGroupFactory, privateGroupFactory, privateGroupManager, messageParser, sessionParser, sessionEncoder, protocolEngineFactory);
  }
}
