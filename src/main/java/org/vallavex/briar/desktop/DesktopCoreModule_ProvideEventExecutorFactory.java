/*
 * Supplies the EventExecutor-qualified Executor by calling DesktopCoreModule.provideEventExecutor,
 * which needs no inputs besides the module. Each get calls that method again, and that method
 * builds a new single-thread executor every time.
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
@QualifierMetadata("org.vallavex.bramble.api.event.EventExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesktopCoreModule_ProvideEventExecutorFactory implements Factory<Executor> {
  private final DesktopCoreModule module;

  public DesktopCoreModule_ProvideEventExecutorFactory(DesktopCoreModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    // Two calls give two executors with separate event threads, so one-at-a-time event order holds
    // only among users of the same instance.
    return provideEventExecutor(module);
  }

  public static DesktopCoreModule_ProvideEventExecutorFactory create(DesktopCoreModule module) {
    return new DesktopCoreModule_ProvideEventExecutorFactory(module);
  }

  public static Executor provideEventExecutor(DesktopCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventExecutor());
  }
}
