/*
 * Builds IntroduceeProtocolEngine objects from sixteen collaborators, each reached through its own
 * Provider: the database, client helper, contact and contact-group services, message tracker, and
 * identity and author managers. The rest are the message parser and encoder, introduction crypto,
 * key manager, transport properties, client versioning, auto-delete, conversation manager and
 * clock. create or the constructor stores the providers, and get() asks each one for a single
 * value. newInstance passes those values to the engine constructor in the same order. No value is
 * kept between calls, so each get() builds a fresh engine.
 */
package org.vallavex.briar.introduction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.identity.AuthorManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IntroduceeProtocolEngine_Factory implements Factory<IntroduceeProtocolEngine> {
  // Each provider field is final and set once in the constructor; the sixteen fields line up
  // one-to-one with the engine constructor's parameters.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  // The parser, encoder and crypto providers keep their own types here, even though newInstance
  // accepts those three values as Object.
  private final Provider<MessageParser> messageParserProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<IntroductionCrypto> cryptoProvider;

  private final Provider<KeyManager> keyManagerProvider;

  private final Provider<TransportPropertyManager> transportPropertyManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<AutoDeleteManager> autoDeleteManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<Clock> clockProvider;

  // Only stores references; no provider is called until get(), so building the factory builds none
  // of the collaborators.
  public IntroduceeProtocolEngine_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<IntroductionCrypto> cryptoProvider, Provider<KeyManager> keyManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<AutoDeleteManager> autoDeleteManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.authorManagerProvider = authorManagerProvider;
    this.messageParserProvider = messageParserProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.cryptoProvider = cryptoProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.autoDeleteManagerProvider = autoDeleteManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public IntroduceeProtocolEngine get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order,
    // sixteen calls per get(). If, say, the crypto provider throws, the nine providers before it
    // have already run and no engine is made.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), contactManagerProvider.get(), contactGroupFactoryProvider.get(), messageTrackerProvider.get(), identityManagerProvider.get(), authorManagerProvider.get(), messageParserProvider.get(), messageEncoderProvider.get(), cryptoProvider.get(), keyManagerProvider.get(), transportPropertyManagerProvider.get(), clientVersioningManagerProvider.get(), autoDeleteManagerProvider.get(), conversationManagerProvider.get(), clockProvider.get());
  }

  // Takes the same sixteen providers in the same order as the constructor. Because every Provider
  // type here is distinct, passing two arguments in the wrong order fails to compile.
  public static IntroduceeProtocolEngine_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<IntroductionCrypto> cryptoProvider, Provider<KeyManager> keyManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<AutoDeleteManager> autoDeleteManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<Clock> clockProvider) {
    return new IntroduceeProtocolEngine_Factory(dbProvider, clientHelperProvider, contactManagerProvider, contactGroupFactoryProvider, messageTrackerProvider, identityManagerProvider, authorManagerProvider, messageParserProvider, messageEncoderProvider, cryptoProvider, keyManagerProvider, transportPropertyManagerProvider, clientVersioningManagerProvider, autoDeleteManagerProvider, conversationManagerProvider, clockProvider);
  }

  // Parser, encoder and crypto are declared as Object and cast back before the constructor call,
  // so a caller need not name those types. Passing the wrong object raises ClassCastException here
  // at run time rather than an error at compile time.
  public static IntroduceeProtocolEngine newInstance(DatabaseComponent db,
      ClientHelper clientHelper, ContactManager contactManager,
      ContactGroupFactory contactGroupFactory, MessageTracker messageTracker,
      IdentityManager identityManager, AuthorManager authorManager, Object messageParser,
      Object messageEncoder, Object crypto, KeyManager keyManager,
      TransportPropertyManager transportPropertyManager,
      ClientVersioningManager clientVersioningManager, AutoDeleteManager autoDeleteManager,
      ConversationManager conversationManager, Clock clock) {
    // Argument order must match the engine constructor exactly. The parser, encoder and crypto sit
    // right after authorManager, followed by the key, transport-property, versioning, auto-delete,
    // conversation and clock values.
    return new IntroduceeProtocolEngine(db, clientHelper, contactManager, contactGroupFactory, messageTracker, identityManager, authorManager, (MessageParser) messageParser, (MessageEncoder) messageEncoder, (IntroductionCrypto) crypto, keyManager, transportPropertyManager, clientVersioningManager, autoDeleteManager, conversationManager, clock);
  }
}
