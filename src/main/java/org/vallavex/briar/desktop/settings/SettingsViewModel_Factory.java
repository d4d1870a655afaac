/*
 * Builds SettingsViewModel objects for Dagger from seven dependencies: a change-password sub view
 * model, the executors, the lifecycle manager, the transaction manager, both settings stores and
 * the visual notification provider. The factory only stores providers. get() asks each of them for
 * a value and hands the seven results to newInstance, which calls the constructor directly.
 * Nothing is cached, so each get() creates a separate view model.
 */
package org.vallavex.briar.desktop.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.desktop.notification.VisualNotificationProvider;
import org.vallavex.briar.desktop.threading.BriarExecutors;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ChangePasswordSubViewModel> changePasswordSubViewModelProvider;

  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  // Supplies the TransactionManager that newInstance receives as its db argument and passes on to
  // the constructor in the fourth position.
  private final Provider<TransactionManager> dbProvider;

  private final Provider<UnencryptedSettings> unencryptedSettingsProvider;

  private final Provider<EncryptedSettings> encryptedSettingsProvider;

  private final Provider<VisualNotificationProvider> visualNotificationProvider;

  public SettingsViewModel_Factory(
      Provider<ChangePasswordSubViewModel> changePasswordSubViewModelProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<TransactionManager> dbProvider,
      Provider<UnencryptedSettings> unencryptedSettingsProvider,
      Provider<EncryptedSettings> encryptedSettingsProvider,
      Provider<VisualNotificationProvider> visualNotificationProvider) {
    this.changePasswordSubViewModelProvider = changePasswordSubViewModelProvider;
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.dbProvider = dbProvider;
    this.unencryptedSettingsProvider = unencryptedSettingsProvider;
    this.encryptedSettingsProvider = encryptedSettingsProvider;
    this.visualNotificationProvider = visualNotificationProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers are queried in the same order as the SettingsViewModel constructor parameters.
    // Whether a dependency is shared between view models or created fresh depends on the provider
    // passed in, not on this factory.
    return newInstance(changePasswordSubViewModelProvider.get(), briarExecutorsProvider.get(), lifecycleManagerProvider.get(), dbProvider.get(), unencryptedSettingsProvider.get(), encryptedSettingsProvider.get(), visualNotificationProvider.get());
  }

  // Wraps the seven providers without calling any of them, so no dependency is built until get()
  // runs; the arguments are kept positionally and must follow the constructor order.
  public static SettingsViewModel_Factory create(
      Provider<ChangePasswordSubViewModel> changePasswordSubViewModelProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<TransactionManager> dbProvider,
      Provider<UnencryptedSettings> unencryptedSettingsProvider,
      Provider<EncryptedSettings> encryptedSettingsProvider,
      Provider<VisualNotificationProvider> visualNotificationProvider) {
    return new SettingsViewModel_Factory(changePasswordSubViewModelProvider, briarExecutorsProvider, lifecycleManagerProvider, dbProvider, unencryptedSettingsProvider, encryptedSettingsProvider, visualNotificationProvider);
  }

  // Lets callers that already hold the dependencies build a SettingsViewModel without providers.
  // get() routes through here as well, so a change to the constructor only has to be mirrored in
  // this one call.
  public static SettingsViewModel newInstance(
      ChangePasswordSubViewModel changePasswordSubViewModel, BriarExecutors briarExecutors,
      LifecycleManager lifecycleManager, TransactionManager db,
      UnencryptedSettings unencryptedSettings, EncryptedSettings encryptedSettings,
      VisualNotificationProvider visualNotificationProvider) {
    return new SettingsViewModel(changePasswordSubViewModel, briarExecutors, lifecycleManager, db, unencryptedSettings, encryptedSettings, visualNotificationProvider);
  }
}
