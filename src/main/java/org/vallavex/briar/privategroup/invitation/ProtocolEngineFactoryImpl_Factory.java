/*
 * Lets Dagger build ProtocolEngineFactoryImpl on demand. It keeps one javax.inject Provider for
 * each constructor parameter, and each get call asks every provider for a value and passes the
 * values, in constructor order, to newInstance. create is the static entry point that wraps a set
 * of providers in a new factory. newInstance skips providers altogether and constructs directly
 * from ready values. The factory holds no other state, so whether repeated get calls share
 * collaborators depends on the providers it was given.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.privategroup.GroupMessageFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProtocolEngineFactoryImpl_Factory implements Factory<ProtocolEngineFactoryImpl> {
  // One provider per constructor parameter of ProtocolEngineFactoryImpl; none is consulted until
  // get is called, so a dependency is resolved only when an instance is actually requested.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<PrivateGroupManager> privateGroupManagerProvider;

  private final Provider<PrivateGroupFactory> privateGroupFactoryProvider;

  private final Provider<GroupMessageFactory> groupMessageFactoryProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<MessageParser> messageParserProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<AutoDeleteManager> autoDeleteManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<Clock> clockProvider;

  // Stores the twelve providers without calling any of them, so building the factory has no effect
  // on the collaborators themselves.
  public ProtocolEngineFactoryImpl_Factory(Provider<DatabaseComponent> dbProvider, Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<PrivateGroupManager> privateGroupManagerProvider, Provider<PrivateGroupFactory> privateGroupFactoryProvider, Provider<GroupMessageFactory> groupMessageFactoryProvider, Provider<IdentityManager> identityManagerProvider, Provider<MessageParser> messageParserProvider, Provider<MessageEncoder> messageEncoderProvider, Provider<AutoDeleteManager> autoDeleteManagerProvider, Provider<ConversationManager> conversationManagerProvider, Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.privateGroupManagerProvider = privateGroupManagerProvider;
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
    this.groupMessageFactoryProvider = groupMessageFactoryProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.messageParserProvider = messageParserProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.autoDeleteManagerProvider = autoDeleteManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.clockProvider = clockProvider;
  }

  // Each call resolves every provider once and returns a new ProtocolEngineFactoryImpl; two
  // results are different objects even when the providers hand back shared collaborators.
  @Override
  public ProtocolEngineFactoryImpl get() {
    // Arguments are evaluated left to right, so db is resolved first and clock last; if a provider
    // throws, the later providers are not asked and no instance is created.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), privateGroupManagerProvider.get(), privateGroupFactoryProvider.get(), groupMessageFactoryProvider.get(), identityManagerProvider.get(), messageParserProvider.get(), messageEncoderProvider.get(), autoDeleteManagerProvider.get(), conversationManagerProvider.get(), clockProvider.get());
  }

  // Returns a new factory on every call, unlike the parameterless factories in this package, which
  // hand back a single shared holder instance.
  public static ProtocolEngineFactoryImpl_Factory create(Provider<DatabaseComponent> dbProvider, Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<PrivateGroupManager> privateGroupManagerProvider, Provider<PrivateGroupFactory> privateGroupFactoryProvider, Provider<GroupMessageFactory> groupMessageFactoryProvider, Provider<IdentityManager> identityManagerProvider, Provider<MessageParser> messageParserProvider, Provider<MessageEncoder> messageEncoderProvider, Provider<AutoDeleteManager> autoDeleteManagerProvider, Provider<ConversationManager> conversationManagerProvider, Provider<Clock> clockProvider) {
    return new ProtocolEngineFactoryImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, privateGroupManagerProvider, privateGroupFactoryProvider, groupMessageFactoryProvider, identityManagerProvider, messageParserProvider, messageEncoderProvider, autoDeleteManagerProvider, conversationManagerProvider, clockProvider);
  }

  // Final step of get and also usable on its own with already resolved values; the target
  // constructor has no access modifier, so it can only be reached from this package, and this
  // public method builds the instance for callers.
  public static ProtocolEngineFactoryImpl newInstance(DatabaseComponent db, ClientHelper clientHelper, ClientVersioningManager clientVersioningManager, PrivateGroupManager privateGroupManager, PrivateGroupFactory privateGroupFactory, GroupMessageFactory groupMessageFactory, IdentityManager identityManager, MessageParser messageParser, MessageEncoder messageEncoder, AutoDeleteManager autoDeleteManager, ConversationManager conversationManager, Clock clock) {
    return new ProtocolEngineFactoryImpl(db, clientHelper, clientVersioningManager, privateGroupManager, privateGroupFactory, groupMessageFactory, identityManager, messageParser, messageEncoder, autoDeleteManager, conversationManager, clock);
  }
}
