/*
 * Supplies BriarUi by passing a BriarUiImpl from its provider to DesktopCoreModule's internal
 * provideBriarUi. Kotlin exposes internal members to Java under a name with the module suffix,
 * which is the name called here, and the KotlinInternal suppressions permit that call. The class
 * holds no instance, so each get repeats the provider lookup and the module call.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.desktop.ui.BriarUi;
import org.vallavex.briar.desktop.ui.BriarUiImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DesktopCoreModule_ProvideBriarUi$briar_desktopFactory implements Factory<BriarUi> {
  private final DesktopCoreModule module;

  private final Provider<BriarUiImpl> briarUiImplProvider;

  public DesktopCoreModule_ProvideBriarUi$briar_desktopFactory(DesktopCoreModule module, Provider<BriarUiImpl> briarUiImplProvider) {
    this.module = module;
    this.briarUiImplProvider = briarUiImplProvider;
  }

  @Override
  public BriarUi get() {
    return provideBriarUi$briar_desktop(module, briarUiImplProvider.get());
  }

  public static DesktopCoreModule_ProvideBriarUi$briar_desktopFactory create(DesktopCoreModule module, Provider<BriarUiImpl> briarUiImplProvider) {
    return new DesktopCoreModule_ProvideBriarUi$briar_desktopFactory(module, briarUiImplProvider);
  }

  public static BriarUi provideBriarUi$briar_desktop(DesktopCoreModule instance, BriarUiImpl briarUiImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBriarUi$briar_desktop(briarUiImpl));
  }
}
