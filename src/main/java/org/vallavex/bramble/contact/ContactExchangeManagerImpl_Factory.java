/*
 * Builds ContactExchangeManagerImpl objects for the Dagger graph from eleven stored providers. The
 * constructor, or the static create, only stores the providers. Each get() call then asks every
 * provider for a value and passes all eleven values to the static newInstance, which runs the
 * manager's constructor. newInstance can also be called directly with ready values in place of
 * providers. No manager is cached here, so each get() call yields a new one.
 */
package org.vallavex.bramble.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactExchangeManagerImpl_Factory implements Factory<ContactExchangeManagerImpl> {
  // All eleven provider fields are set once at construction and are only read in get(). None is
  // checked for null here, so a null provider fails with NullPointerException at the first get()
  // call, not at construction.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<RecordReaderFactory> recordReaderFactoryProvider;

  private final Provider<RecordWriterFactory> recordWriterFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<TransportPropertyManager> transportPropertyManagerProvider;

  // This provider is typed by the package-private ContactExchangeCrypto interface rather than by
  // an implementation class, so the manager receives whatever the graph binds to that interface.
  private final Provider<ContactExchangeCrypto> contactExchangeCryptoProvider;

  private final Provider<StreamReaderFactory> streamReaderFactoryProvider;

  private final Provider<StreamWriterFactory> streamWriterFactoryProvider;

  // The parameter order here, in create and in newInstance is the same, and get() relies on it to
  // line values up with the ContactExchangeManagerImpl constructor. A reordering must be made in
  // all of them together.
  public ContactExchangeManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider, Provider<Clock> clockProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<ContactExchangeCrypto> contactExchangeCryptoProvider,
      Provider<StreamReaderFactory> streamReaderFactoryProvider,
      Provider<StreamWriterFactory> streamWriterFactoryProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.recordReaderFactoryProvider = recordReaderFactoryProvider;
    this.recordWriterFactoryProvider = recordWriterFactoryProvider;
    this.clockProvider = clockProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
    this.contactExchangeCryptoProvider = contactExchangeCryptoProvider;
    this.streamReaderFactoryProvider = streamReaderFactoryProvider;
    this.streamWriterFactoryProvider = streamWriterFactoryProvider;
  }

  @Override
  public ContactExchangeManagerImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order: database
    // first, stream writer factory last. If one provider throws, the later providers are never
    // asked and no manager is built. The crypto value is typed ContactExchangeCrypto here but
    // passes through newInstance's Object parameter.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), recordReaderFactoryProvider.get(), recordWriterFactoryProvider.get(), clockProvider.get(), contactManagerProvider.get(), identityManagerProvider.get(), transportPropertyManagerProvider.get(), contactExchangeCryptoProvider.get(), streamReaderFactoryProvider.get(), streamWriterFactoryProvider.get());
  }

  // Static counterpart of the constructor. It returns a factory holding the same eleven providers
  // without calling any of them yet.
  public static ContactExchangeManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider, Provider<Clock> clockProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<ContactExchangeCrypto> contactExchangeCryptoProvider,
      Provider<StreamReaderFactory> streamReaderFactoryProvider,
      Provider<StreamWriterFactory> streamWriterFactoryProvider) {
    return new ContactExchangeManagerImpl_Factory(dbProvider, clientHelperProvider, recordReaderFactoryProvider, recordWriterFactoryProvider, clockProvider, contactManagerProvider, identityManagerProvider, transportPropertyManagerProvider, contactExchangeCryptoProvider, streamReaderFactoryProvider, streamWriterFactoryProvider);
  }

  // contactExchangeCrypto is declared as Object, so a caller outside this package that cannot name
  // the package-private ContactExchangeCrypto type can still pass the value.
  public static ContactExchangeManagerImpl newInstance(DatabaseComponent db,
      ClientHelper clientHelper, RecordReaderFactory recordReaderFactory,
      RecordWriterFactory recordWriterFactory, Clock clock, ContactManager contactManager,
      IdentityManager identityManager, TransportPropertyManager transportPropertyManager,
      Object contactExchangeCrypto, StreamReaderFactory streamReaderFactory,
      StreamWriterFactory streamWriterFactory) {
    // The cast back to ContactExchangeCrypto throws ClassCastException if the ninth argument is of
    // any other type. Nothing else is checked before the constructor runs.
    return new ContactExchangeManagerImpl(db, clientHelper, recordReaderFactory, recordWriterFactory, clock, contactManager, identityManager, transportPropertyManager, (ContactExchangeCrypto) contactExchangeCrypto, streamReaderFactory, streamWriterFactory);
  }
}
