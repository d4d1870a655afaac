/*
 * Dagger factory that builds AttachmentReaderImpl from a TransactionManager and a ClientHelper.
 * Its empty ScopeMetadata means the binding is unscoped, and get() constructs a new instance on
 * every call after resolving both providers.
 */
package org.vallavex.briar.attachment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.TransactionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentReaderImpl_Factory implements Factory<AttachmentReaderImpl> {
  // Held as a Provider, so the TransactionManager is only fetched when get() runs.
  private final Provider<TransactionManager> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  public AttachmentReaderImpl_Factory(Provider<TransactionManager> dbProvider,
      Provider<ClientHelper> clientHelperProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public AttachmentReaderImpl get() {
    return newInstance(dbProvider.get(), clientHelperProvider.get());
  }

  public static AttachmentReaderImpl_Factory create(Provider<TransactionManager> dbProvider,
      Provider<ClientHelper> clientHelperProvider) {
    return new AttachmentReaderImpl_Factory(dbProvider, clientHelperProvider);
  }

  // Static entry point that bypasses the providers; the argument order must match the
  // AttachmentReaderImpl constructor, database first.
  public static AttachmentReaderImpl newInstance(TransactionManager db, ClientHelper clientHelper) {
    return new AttachmentReaderImpl(db, clientHelper);
  }
}
