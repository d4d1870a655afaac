/*
 * Supplies the Executor qualified as UiExecutor by calling DesktopCoreModule's provideUiExecutor
 * on each get() and null-checking the result. Only the module is stored, because the executor
 * needs no injected inputs. The singleton scope is metadata only; this class caches nothing.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("org.vallavex.briar.desktop.threading.UiExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesktopCoreModule_ProvideUiExecutorFactory implements Factory<Executor> {
  private final DesktopCoreModule module;

  public DesktopCoreModule_ProvideUiExecutorFactory(DesktopCoreModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideUiExecutor(module);
  }

  public static DesktopCoreModule_ProvideUiExecutorFactory create(DesktopCoreModule module) {
    return new DesktopCoreModule_ProvideUiExecutorFactory(module);
  }

  public static Executor provideUiExecutor(DesktopCoreModule instance) {
    // A null executor from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUiExecutor());
  }
}
