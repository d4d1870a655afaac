/*
 * Builds AddContactViewModel objects from four injected dependencies. The factory keeps one
 * Provider for each constructor argument. get() asks each Provider for a value and hands all four
 * to newInstance, which calls the view model constructor. create() is a static route to the same
 * constructor for callers that wire factories by hand.
 */
package org.vallavex.briar.desktop.contact.add.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.desktop.threading.BriarExecutors;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddContactViewModel_Factory implements Factory<AddContactViewModel> {
  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<TransactionManager> dbProvider;

  private final Provider<ContactManager> contactManagerProvider;

  // Stores the Providers without calling any of them, so nothing is resolved until get() runs.
  public AddContactViewModel_Factory(Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<TransactionManager> dbProvider,
      Provider<ContactManager> contactManagerProvider) {
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.dbProvider = dbProvider;
    this.contactManagerProvider = contactManagerProvider;
  }

  @Override
  public AddContactViewModel get() {
    // Java evaluates arguments left to right, so the Providers are asked in this order; if one
    // throws, later ones are not called and no view model is built. newInstance always uses new,
    // so every get() returns a distinct view model.
    return newInstance(briarExecutorsProvider.get(), lifecycleManagerProvider.get(), dbProvider.get(), contactManagerProvider.get());
  }

  public static AddContactViewModel_Factory create(
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<TransactionManager> dbProvider,
      Provider<ContactManager> contactManagerProvider) {
    return new AddContactViewModel_Factory(briarExecutorsProvider, lifecycleManagerProvider, dbProvider, contactManagerProvider);
  }

  public static AddContactViewModel newInstance(BriarExecutors briarExecutors,
      LifecycleManager lifecycleManager, TransactionManager db, ContactManager contactManager) {
    return new AddContactViewModel(briarExecutors, lifecycleManager, db, contactManager);
  }
}
