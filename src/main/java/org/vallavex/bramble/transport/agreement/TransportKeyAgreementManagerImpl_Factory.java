/*
 * Dagger factory for TransportKeyAgreementManagerImpl that keeps one provider per constructor
 * argument, twelve in all. get() asks every provider for a value, in the constructor's parameter
 * order, and passes the values to newInstance, which calls the constructor; create() only wraps
 * the providers in a new factory. Each get() therefore builds a new manager, and with empty
 * ScopeMetadata this factory keeps none. The single instance comes from the module's provider
 * method, whose own factory carries the Singleton scope.
 */
package org.vallavex.bramble.transport.agreement;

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
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportKeyAgreementManagerImpl_Factory implements Factory<TransportKeyAgreementManagerImpl> {
  // Each provider field is set once by the constructor and read only in get(), so the factory can
  // exist before any of the twelve values has been built.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<KeyManager> keyManagerProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<SessionEncoder> sessionEncoderProvider;

  private final Provider<SessionParser> sessionParserProvider;

  private final Provider<TransportKeyAgreementCrypto> transportKeyAgreementCryptoProvider;

  private final Provider<PluginConfig> pluginConfigProvider;

  // Takes the providers in the same order as the manager's constructor parameters, and the public
  // create() forwards here unchanged.
  public TransportKeyAgreementManagerImpl_Factory(Provider<DatabaseComponent> dbProvider, Provider<ClientHelper> clientHelperProvider, Provider<MetadataParser> metadataParserProvider, Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<IdentityManager> identityManagerProvider, Provider<KeyManager> keyManagerProvider, Provider<MessageEncoder> messageEncoderProvider, Provider<SessionEncoder> sessionEncoderProvider, Provider<SessionParser> sessionParserProvider, Provider<TransportKeyAgreementCrypto> transportKeyAgreementCryptoProvider, Provider<PluginConfig> pluginConfigProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.sessionEncoderProvider = sessionEncoderProvider;
    this.sessionParserProvider = sessionParserProvider;
    this.transportKeyAgreementCryptoProvider = transportKeyAgreementCryptoProvider;
    this.pluginConfigProvider = pluginConfigProvider;
  }

  @Override
  public TransportKeyAgreementManagerImpl get() {
    // Every call fetches all twelve values afresh before the constructor runs, and an exception
    // from any provider ends the call with no manager built.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), metadataParserProvider.get(), contactGroupFactoryProvider.get(), clientVersioningManagerProvider.get(), identityManagerProvider.get(), keyManagerProvider.get(), messageEncoderProvider.get(), sessionEncoderProvider.get(), sessionParserProvider.get(), transportKeyAgreementCryptoProvider.get(), pluginConfigProvider.get());
  }

  // Static entry point a component uses to wire the providers; it stores them without calling any,
  // so no collaborator is built until get().
  public static TransportKeyAgreementManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider, Provider<ClientHelper> clientHelperProvider, Provider<MetadataParser> metadataParserProvider, Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<IdentityManager> identityManagerProvider, Provider<KeyManager> keyManagerProvider, Provider<MessageEncoder> messageEncoderProvider, Provider<SessionEncoder> sessionEncoderProvider, Provider<SessionParser> sessionParserProvider, Provider<TransportKeyAgreementCrypto> transportKeyAgreementCryptoProvider, Provider<PluginConfig> pluginConfigProvider) {
    return new TransportKeyAgreementManagerImpl_Factory(dbProvider, clientHelperProvider, metadataParserProvider, contactGroupFactoryProvider, clientVersioningManagerProvider, identityManagerProvider, keyManagerProvider, messageEncoderProvider, sessionEncoderProvider, sessionParserProvider, transportKeyAgreementCryptoProvider, pluginConfigProvider);
  }

  // Builds a manager from ready values without providers, and get() delegates to it; arguments
  // pass by position, so they must follow the constructor's order.
  public static TransportKeyAgreementManagerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper, MetadataParser metadataParser, ContactGroupFactory contactGroupFactory, ClientVersioningManager clientVersioningManager, IdentityManager identityManager, KeyManager keyManager, MessageEncoder messageEncoder, SessionEncoder sessionEncoder, SessionParser sessionParser, TransportKeyAgreementCrypto transportKeyAgreementCrypto, PluginConfig pluginConfig) {
    return new TransportKeyAgreementManagerImpl(db, clientHelper, metadataParser, contactGroupFactory, clientVersioningManager, identityManager, keyManager, messageEncoder, sessionEncoder, sessionParser, transportKeyAgreementCrypto, pluginConfig);
  }
}
