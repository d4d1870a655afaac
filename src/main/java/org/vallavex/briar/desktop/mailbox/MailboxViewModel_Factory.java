/*
 * Supplies MailboxViewModel instances built with lifecycle, database, event bus, mailbox, plugin
 * and executor dependencies. Providers are captured at construction and left untouched until get,
 * which asks each for one value and forwards the six values, in the constructor's parameter order,
 * to newInstance. Because newInstance uses new, two get calls return two distinct view models even
 * if the providers return the same objects.
 */
package org.vallavex.briar.desktop.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.mailbox.MailboxManager;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.briar.desktop.threading.BriarExecutors;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MailboxViewModel_Factory implements Factory<MailboxViewModel> {
  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<TransactionManager> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MailboxManager> mailboxManagerProvider;

  private final Provider<PluginManager> pluginManagerProvider;

  private final Provider<BriarExecutors> briarExecutorsProvider;

  // This parameter order is the one create must also use; storing the providers defers all
  // dependency resolution to get.
  public MailboxViewModel_Factory(Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider,
      Provider<MailboxManager> mailboxManagerProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<BriarExecutors> briarExecutorsProvider) {
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.dbProvider = dbProvider;
    this.eventBusProvider = eventBusProvider;
    this.mailboxManagerProvider = mailboxManagerProvider;
    this.pluginManagerProvider = pluginManagerProvider;
    this.briarExecutorsProvider = briarExecutorsProvider;
  }

  @Override
  public MailboxViewModel get() {
    // Six provider calls per invocation, in field order; a failing provider aborts before the view
    // model constructor runs.
    return newInstance(lifecycleManagerProvider.get(), dbProvider.get(), eventBusProvider.get(), mailboxManagerProvider.get(), pluginManagerProvider.get(), briarExecutorsProvider.get());
  }

  public static MailboxViewModel_Factory create(
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider,
      Provider<MailboxManager> mailboxManagerProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<BriarExecutors> briarExecutorsProvider) {
    return new MailboxViewModel_Factory(lifecycleManagerProvider, dbProvider, eventBusProvider, mailboxManagerProvider, pluginManagerProvider, briarExecutorsProvider);
  }

  public static MailboxViewModel newInstance(LifecycleManager lifecycleManager,
      TransactionManager db, EventBus eventBus, MailboxManager mailboxManager,
      PluginManager pluginManager, BriarExecutors briarExecutors) {
    // Direct construction path with no provider lookups, usable when the caller already has all
    // six values.
    return new MailboxViewModel(lifecycleManager, db, eventBus, mailboxManager, pluginManager, briarExecutors);
  }
}
