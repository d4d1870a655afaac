/*
 * Creates BriarExecutorsImpl objects for Dagger from three Executor providers plus the lifecycle
 * manager and the transaction manager. The three executors share one type and are told apart only
 * by the qualifiers recorded in QualifierMetadata for UI, database and IO, so the factory relies
 * on receiving them in that fixed order. Each get() resolves all five providers and constructs a
 * new instance through newInstance.
 */
package org.vallavex.briar.desktop.threading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

@ScopeMetadata
@QualifierMetadata({
    "org.vallavex.briar.desktop.threading.UiExecutor",
    "org.vallavex.bramble.api.db.DatabaseExecutor",
    "org.vallavex.bramble.api.lifecycle.IoExecutor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BriarExecutorsImpl_Factory implements Factory<BriarExecutorsImpl> {
  // First Executor slot, fed to the uiExecutor constructor parameter. The three Executor fields
  // are interchangeable to the type checker, so passing them in a different order still compiles
  // but wires the wrong executor.
  private final Provider<Executor> uiExecutorProvider;

  private final Provider<Executor> dbExecutorProvider;

  private final Provider<Executor> ioExecutorProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<TransactionManager> dbProvider;

  public BriarExecutorsImpl_Factory(Provider<Executor> uiExecutorProvider,
      Provider<Executor> dbExecutorProvider, Provider<Executor> ioExecutorProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<TransactionManager> dbProvider) {
    this.uiExecutorProvider = uiExecutorProvider;
    this.dbExecutorProvider = dbExecutorProvider;
    this.ioExecutorProvider = ioExecutorProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public BriarExecutorsImpl get() {
    return newInstance(uiExecutorProvider.get(), dbExecutorProvider.get(), ioExecutorProvider.get(), lifecycleManagerProvider.get(), dbProvider.get());
  }

  public static BriarExecutorsImpl_Factory create(Provider<Executor> uiExecutorProvider,
      Provider<Executor> dbExecutorProvider, Provider<Executor> ioExecutorProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider) {
    return new BriarExecutorsImpl_Factory(uiExecutorProvider, dbExecutorProvider, ioExecutorProvider, lifecycleManagerProvider, dbProvider);
  }

  // Positional like create: uiExecutor, dbExecutor and ioExecutor must stay in this order to reach
  // the matching constructor parameters.
  public static BriarExecutorsImpl newInstance(Executor uiExecutor, Executor dbExecutor,
      Executor ioExecutor, LifecycleManager lifecycleManager, TransactionManager db) {
    return new BriarExecutorsImpl(uiExecutor, dbExecutor, ioExecutor, lifecycleManager, db);
  }
}
