/*
 * Supplies BriarExecutors by taking a BriarExecutorsImpl from its provider and passing it through
 * DesktopCoreModule.provideBriarExecutors. The ScopeMetadata records the Singleton scope of that
 * binding, but this class keeps no instance. Each get resolves the provider and calls the module
 * again.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.desktop.threading.BriarExecutors;
import org.vallavex.briar.desktop.threading.BriarExecutorsImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesktopCoreModule_ProvideBriarExecutorsFactory implements Factory<BriarExecutors> {
  private final DesktopCoreModule module;

  private final Provider<BriarExecutorsImpl> briarExecutorsImplProvider;

  public DesktopCoreModule_ProvideBriarExecutorsFactory(DesktopCoreModule module, Provider<BriarExecutorsImpl> briarExecutorsImplProvider) {
    this.module = module;
    this.briarExecutorsImplProvider = briarExecutorsImplProvider;
  }

  @Override
  public BriarExecutors get() {
    // The module method returns its argument as the interface, so the object comes entirely from
    // the provider.
    return provideBriarExecutors(module, briarExecutorsImplProvider.get());
  }

  public static DesktopCoreModule_ProvideBriarExecutorsFactory create(DesktopCoreModule module, Provider<BriarExecutorsImpl> briarExecutorsImplProvider) {
    return new DesktopCoreModule_ProvideBriarExecutorsFactory(module, briarExecutorsImplProvider);
  }

  public static BriarExecutors provideBriarExecutors(DesktopCoreModule instance, BriarExecutorsImpl briarExecutorsImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBriarExecutors(briarExecutorsImpl));
  }
}
