/*
 * Builds IntroducerProtocolEngine objects from thirteen providers: the same set used for the
 * introducee engine, minus the introduction crypto, key manager and transport property manager.
 * create or the constructor stores the providers, and get() draws one value from each. newInstance
 * hands those values to the engine constructor. Nothing is cached, so every get() makes a new
 * engine.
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
import org.vallavex.bramble.api.system.Clock;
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
public final class IntroducerProtocolEngine_Factory implements Factory<IntroducerProtocolEngine> {
  // All thirteen provider fields are final and assigned once in the constructor, in the same order
  // as the engine's constructor parameters.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  // Parser and encoder providers keep their own types, but newInstance receives these two values
  // as Object.
  private final Provider<MessageParser> messageParserProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<AutoDeleteManager> autoDeleteManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<Clock> clockProvider;

  // Only stores the references; none of the providers is called until get().
  public IntroducerProtocolEngine_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<MessageEncoder> messageEncoderProvider,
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
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.autoDeleteManagerProvider = autoDeleteManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public IntroducerProtocolEngine get() {
    // Arguments are evaluated left to right, so thirteen provider calls run in field order each
    // time. A failure in the clock provider, for example, comes after the other twelve have
    // already produced values, and no engine is built.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), contactManagerProvider.get(), contactGroupFactoryProvider.get(), messageTrackerProvider.get(), identityManagerProvider.get(), authorManagerProvider.get(), messageParserProvider.get(), messageEncoderProvider.get(), clientVersioningManagerProvider.get(), autoDeleteManagerProvider.get(), conversationManagerProvider.get(), clockProvider.get());
  }

  // Same parameters as the constructor; since every Provider type differs, swapping two arguments
  // will not compile.
  public static IntroducerProtocolEngine_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<AutoDeleteManager> autoDeleteManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<Clock> clockProvider) {
    return new IntroducerProtocolEngine_Factory(dbProvider, clientHelperProvider, contactManagerProvider, contactGroupFactoryProvider, messageTrackerProvider, identityManagerProvider, authorManagerProvider, messageParserProvider, messageEncoderProvider, clientVersioningManagerProvider, autoDeleteManagerProvider, conversationManagerProvider, clockProvider);
  }

  // The parser and encoder parameters are Object and are cast back in the body, so callers need
  // not name those types. A wrong object fails with ClassCastException at run time.
  public static IntroducerProtocolEngine newInstance(DatabaseComponent db,
      ClientHelper clientHelper, ContactManager contactManager,
      ContactGroupFactory contactGroupFactory, MessageTracker messageTracker,
      IdentityManager identityManager, AuthorManager authorManager, Object messageParser,
      Object messageEncoder, ClientVersioningManager clientVersioningManager,
      AutoDeleteManager autoDeleteManager, ConversationManager conversationManager, Clock clock) {
    // The two cast values go in after authorManager and before the versioning, auto-delete,
    // conversation and clock values, matching the engine constructor's order.
    return new IntroducerProtocolEngine(db, clientHelper, contactManager, contactGroupFactory, messageTracker, identityManager, authorManager, (MessageParser) messageParser, (MessageEncoder) messageEncoder, clientVersioningManager, autoDeleteManager, conversationManager, clock);
  }
}
