/*
 * Supplies MailboxUpdateManagerImpl instances from nine providers, one per constructor argument,
 * including the list of supported mailbox versions. The static create method only stores the
 * providers; get resolves every provider at call time, in constructor order, and hands the values
 * to newInstance, which calls the constructor directly. Nothing is cached, so each get yields a
 * separate manager holding whatever the providers return at that moment.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;
import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxVersion;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;

/**
 * Empty qualifier metadata means none of the nine arguments carries a qualifier, so each is
 * matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxUpdateManagerImpl_Factory implements Factory<MailboxUpdateManagerImpl> {
  // Supplies the list of supported mailbox versions as one value rather than element by element.
  private final Provider<List<MailboxVersion>> clientSupportsProvider;

  private final Provider<DatabaseComponent> dbProvider;

  // The client helper resolved here serves both as the manager's own helper and as the argument to
  // its message-hook superclass.
  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<Clock> clockProvider;

  // The settings manager supplied here is the one whose own-mailbox properties become the first
  // update for each new contact.
  private final Provider<MailboxSettingsManager> mailboxSettingsManagerProvider;

  // Supplies the source of secure randomness that the manager draws on for fresh tokens and
  // folders in each update.
  private final Provider<CryptoComponent> cryptoProvider;

  public MailboxUpdateManagerImpl_Factory(Provider<List<MailboxVersion>> clientSupportsProvider, Provider<DatabaseComponent> dbProvider, Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<MetadataParser> metadataParserProvider, Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<Clock> clockProvider, Provider<MailboxSettingsManager> mailboxSettingsManagerProvider, Provider<CryptoComponent> cryptoProvider) {
    this.clientSupportsProvider = clientSupportsProvider;
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.clockProvider = clockProvider;
    this.mailboxSettingsManagerProvider = mailboxSettingsManagerProvider;
    this.cryptoProvider = cryptoProvider;
  }

  // A provider that throws stops construction here, before any manager exists, and a later get
  // calls every provider again.
  @Override
  public MailboxUpdateManagerImpl get() {
    return newInstance(clientSupportsProvider.get(), dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), contactGroupFactoryProvider.get(), clockProvider.get(), mailboxSettingsManagerProvider.get(), cryptoProvider.get());
  }

  public static MailboxUpdateManagerImpl_Factory create(Provider<List<MailboxVersion>> clientSupportsProvider, Provider<DatabaseComponent> dbProvider, Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<MetadataParser> metadataParserProvider, Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<Clock> clockProvider, Provider<MailboxSettingsManager> mailboxSettingsManagerProvider, Provider<CryptoComponent> cryptoProvider) {
    return new MailboxUpdateManagerImpl_Factory(clientSupportsProvider, dbProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, contactGroupFactoryProvider, clockProvider, mailboxSettingsManagerProvider, cryptoProvider);
  }

  // Lets callers that already hold all nine values build a manager without going through
  // providers.
  public static MailboxUpdateManagerImpl newInstance(List<MailboxVersion> clientSupports, DatabaseComponent db, ClientHelper clientHelper, ClientVersioningManager clientVersioningManager, MetadataParser metadataParser, ContactGroupFactory contactGroupFactory, Clock clock, MailboxSettingsManager mailboxSettingsManager, CryptoComponent crypto) {
    return new MailboxUpdateManagerImpl(clientSupports, db, clientHelper, clientVersioningManager, metadataParser, contactGroupFactory, clock, mailboxSettingsManager, crypto);
  }
}
