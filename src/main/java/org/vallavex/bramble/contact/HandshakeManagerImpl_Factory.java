/*
 * Builds HandshakeManagerImpl objects for Dagger by taking one value from each of seven providers
 * and passing them to the constructor in a fixed order. The constructor and create only store the
 * providers, so nothing is fetched until get() runs. Each get() call fetches all seven values
 * again and constructs a new HandshakeManagerImpl. newInstance is the construction path that get()
 * uses, and it can also be called directly with values that already exist.
 */
package org.vallavex.bramble.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandshakeManagerImpl_Factory implements Factory<HandshakeManagerImpl> {
  /**
   * Supplies the TransactionManager that becomes the constructor's first argument, db.
   */
  private final Provider<TransactionManager> dbProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<TransportCrypto> transportCryptoProvider;

  private final Provider<HandshakeCrypto> handshakeCryptoProvider;

  private final Provider<RecordReaderFactory> recordReaderFactoryProvider;

  private final Provider<RecordWriterFactory> recordWriterFactoryProvider;

  /**
   * Stores the providers without calling them, so building the factory constructs none of the
   * dependencies.
   */
  public HandshakeManagerImpl_Factory(Provider<TransactionManager> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<TransportCrypto> transportCryptoProvider,
      Provider<HandshakeCrypto> handshakeCryptoProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider) {
    this.dbProvider = dbProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.transportCryptoProvider = transportCryptoProvider;
    this.handshakeCryptoProvider = handshakeCryptoProvider;
    this.recordReaderFactoryProvider = recordReaderFactoryProvider;
    this.recordWriterFactoryProvider = recordWriterFactoryProvider;
  }

  @Override
  public HandshakeManagerImpl get() {
    // Arguments are fetched left to right in the constructor's parameter order, so a provider that
    // throws stops the call before any HandshakeManagerImpl exists.
    return newInstance(dbProvider.get(), identityManagerProvider.get(), contactManagerProvider.get(), transportCryptoProvider.get(), handshakeCryptoProvider.get(), recordReaderFactoryProvider.get(), recordWriterFactoryProvider.get());
  }

  public static HandshakeManagerImpl_Factory create(Provider<TransactionManager> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<TransportCrypto> transportCryptoProvider,
      Provider<HandshakeCrypto> handshakeCryptoProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider) {
    return new HandshakeManagerImpl_Factory(dbProvider, identityManagerProvider, contactManagerProvider, transportCryptoProvider, handshakeCryptoProvider, recordReaderFactoryProvider, recordWriterFactoryProvider);
  }

  /**
   * handshakeCrypto is typed Object and cast to HandshakeCrypto here, so passing any other type
   * fails with ClassCastException before the constructor runs.
   */
  public static HandshakeManagerImpl newInstance(TransactionManager db,
      IdentityManager identityManager, ContactManager contactManager,
      TransportCrypto transportCrypto, Object handshakeCrypto,
      RecordReaderFactory recordReaderFactory, RecordWriterFactory recordWriterFactory) {
    return new HandshakeManagerImpl(db, identityManager, contactManager, transportCrypto, (HandshakeCrypto) handshakeCrypto, recordReaderFactory, recordWriterFactory);
  }
}
