/*
 * Builds an IntroductionManagerImpl from fifteen providers, one for each constructor argument. The
 * constructor and create only store the providers and call none of them. Each get() takes one
 * value from every provider and passes them to newInstance, which calls the
 * IntroductionManagerImpl constructor. Nothing is cached here, so every get() makes a new manager
 * and calls each provider again. Any sharing of instances depends on the providers passed in or on
 * whatever wraps this factory.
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
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.identity.AuthorManager;

/**
 * ScopeMetadata names no scope here, unlike the Singleton-marked factories below. This matches
 * get(), which builds a new instance on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("cast")
public final class IntroductionManagerImpl_Factory implements Factory<IntroductionManagerImpl> {
  /**
   * Providers are stored instead of values so that each dependency is resolved only when get()
   * runs. Every field is final and set once in the constructor.
   */
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<MessageParser> messageParserProvider;

  private final Provider<SessionEncoder> sessionEncoderProvider;

  private final Provider<SessionParser> sessionParserProvider;

  private final Provider<IntroducerProtocolEngine> introducerEngineProvider;

  private final Provider<IntroduceeProtocolEngine> introduceeEngineProvider;

  private final Provider<IntroductionCrypto> cryptoProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  /**
   * Stores the providers in the same order as the IntroductionManagerImpl constructor takes its
   * parameters. None is called or checked for null here, so a null provider fails with
   * NullPointerException only when get() is called.
   */
  public IntroductionManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<SessionEncoder> sessionEncoderProvider,
      Provider<SessionParser> sessionParserProvider,
      Provider<IntroducerProtocolEngine> introducerEngineProvider,
      Provider<IntroduceeProtocolEngine> introduceeEngineProvider,
      Provider<IntroductionCrypto> cryptoProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.messageParserProvider = messageParserProvider;
    this.sessionEncoderProvider = sessionEncoderProvider;
    this.sessionParserProvider = sessionParserProvider;
    this.introducerEngineProvider = introducerEngineProvider;
    this.introduceeEngineProvider = introduceeEngineProvider;
    this.cryptoProvider = cryptoProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.authorManagerProvider = authorManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried from dbProvider through
   * authorManagerProvider. If one throws, the providers after it are never called and no manager
   * is built.
   */
  @Override
  public IntroductionManagerImpl get() {
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), messageTrackerProvider.get(), contactGroupFactoryProvider.get(), contactManagerProvider.get(), messageParserProvider.get(), sessionEncoderProvider.get(), sessionParserProvider.get(), introducerEngineProvider.get(), introduceeEngineProvider.get(), cryptoProvider.get(), identityManagerProvider.get(), authorManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It adds no checks or caching, so two
   * calls give two independent factories with separate provider references.
   */
  public static IntroductionManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<SessionEncoder> sessionEncoderProvider,
      Provider<SessionParser> sessionParserProvider,
      Provider<IntroducerProtocolEngine> introducerEngineProvider,
      Provider<IntroduceeProtocolEngine> introduceeEngineProvider,
      Provider<IntroductionCrypto> cryptoProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider) {
    return new IntroductionManagerImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, messageTrackerProvider, contactGroupFactoryProvider, contactManagerProvider, messageParserProvider, sessionEncoderProvider, sessionParserProvider, introducerEngineProvider, introduceeEngineProvider, cryptoProvider, identityManagerProvider, authorManagerProvider);
  }

  /**
   * Six parameters, messageParser through crypto, are typed Object. They are cast to
   * MessageParser, SessionEncoder, SessionParser, IntroducerProtocolEngine,
   * IntroduceeProtocolEngine and IntroductionCrypto before the constructor runs. An object of the
   * wrong type therefore fails with ClassCastException at run time, not at compile time. A null
   * passes the cast unchanged and reaches the constructor as null.
   */
  public static IntroductionManagerImpl newInstance(DatabaseComponent db,
      ClientHelper clientHelper, ClientVersioningManager clientVersioningManager,
      MetadataParser metadataParser, MessageTracker messageTracker,
      ContactGroupFactory contactGroupFactory, ContactManager contactManager,
      Object messageParser, Object sessionEncoder, Object sessionParser, Object introducerEngine,
      Object introduceeEngine, Object crypto, IdentityManager identityManager,
      AuthorManager authorManager) {
    return new IntroductionManagerImpl(db, clientHelper, clientVersioningManager, metadataParser, messageTracker, contactGroupFactory, contactManager, (MessageParser) messageParser, (SessionEncoder) sessionEncoder, (SessionParser) sessionParser, (IntroducerProtocolEngine) introducerEngine, (IntroduceeProtocolEngine) introduceeEngine, (IntroductionCrypto) crypto, identityManager, authorManager);
  }
}
