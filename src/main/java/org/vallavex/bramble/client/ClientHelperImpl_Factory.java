/*
 * Builds ClientHelperImpl objects for Dagger's dependency graph. The eight providers passed to
 * create or the constructor are kept. Each get() asks every provider for one value and hands the
 * results to newInstance, which calls the ClientHelperImpl constructor. Callers that already hold
 * the dependencies can call newInstance directly and skip the providers. The fields never change
 * after construction, so one factory can serve any number of get() calls.
 */
package org.vallavex.bramble.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.sync.MessageFactory;

/**
 * The empty scope and qualifier metadata mark this binding as unscoped and unqualified, and
 * nothing in this class caches, so each get() returns a new ClientHelperImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientHelperImpl_Factory implements Factory<ClientHelperImpl> {
  // Each provider field is read on every get(). None is checked for null here, so a null provider
  // only fails when get() calls it.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<BdfReaderFactory> bdfReaderFactoryProvider;

  private final Provider<BdfWriterFactory> bdfWriterFactoryProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<AuthorFactory> authorFactoryProvider;

  public ClientHelperImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<BdfReaderFactory> bdfReaderFactoryProvider,
      Provider<BdfWriterFactory> bdfWriterFactoryProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<CryptoComponent> cryptoProvider,
      Provider<AuthorFactory> authorFactoryProvider) {
    this.dbProvider = dbProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.bdfReaderFactoryProvider = bdfReaderFactoryProvider;
    this.bdfWriterFactoryProvider = bdfWriterFactoryProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.cryptoProvider = cryptoProvider;
    this.authorFactoryProvider = authorFactoryProvider;
  }

  // Java evaluates arguments left to right, so dbProvider is asked first and authorFactoryProvider
  // last. If one provider throws, the later providers are not called and no ClientHelperImpl is
  // built.
  @Override
  public ClientHelperImpl get() {
    return newInstance(dbProvider.get(), messageFactoryProvider.get(), bdfReaderFactoryProvider.get(), bdfWriterFactoryProvider.get(), metadataParserProvider.get(), metadataEncoderProvider.get(), cryptoProvider.get(), authorFactoryProvider.get());
  }

  public static ClientHelperImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<BdfReaderFactory> bdfReaderFactoryProvider,
      Provider<BdfWriterFactory> bdfWriterFactoryProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<CryptoComponent> cryptoProvider,
      Provider<AuthorFactory> authorFactoryProvider) {
    return new ClientHelperImpl_Factory(dbProvider, messageFactoryProvider, bdfReaderFactoryProvider, bdfWriterFactoryProvider, metadataParserProvider, metadataEncoderProvider, cryptoProvider, authorFactoryProvider);
  }

  // Both get() and outside callers holding ready dependencies go through this method, so a change
  // to the constructor call here affects both paths.
  public static ClientHelperImpl newInstance(DatabaseComponent db, MessageFactory messageFactory,
      BdfReaderFactory bdfReaderFactory, BdfWriterFactory bdfWriterFactory,
      MetadataParser metadataParser, MetadataEncoder metadataEncoder, CryptoComponent crypto,
      AuthorFactory authorFactory) {
    return new ClientHelperImpl(db, messageFactory, bdfReaderFactory, bdfWriterFactory, metadataParser, metadataEncoder, crypto, authorFactory);
  }
}
