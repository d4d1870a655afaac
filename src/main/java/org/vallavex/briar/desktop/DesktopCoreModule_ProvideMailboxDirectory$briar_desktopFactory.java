/*
 * Supplies the File qualified as MailboxDirectory by delegating every get() to DesktopCoreModule,
 * which needs no other input. The scope metadata names no scope and the factory caches nothing, so
 * each get() asks the module again.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.mailbox.MailboxDirectory")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DesktopCoreModule_ProvideMailboxDirectory$briar_desktopFactory implements Factory<File> {
  private final DesktopCoreModule module;

  public DesktopCoreModule_ProvideMailboxDirectory$briar_desktopFactory(DesktopCoreModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return provideMailboxDirectory$briar_desktop(module);
  }

  public static DesktopCoreModule_ProvideMailboxDirectory$briar_desktopFactory create(DesktopCoreModule module) {
    return new DesktopCoreModule_ProvideMailboxDirectory$briar_desktopFactory(module);
  }

  public static File provideMailboxDirectory$briar_desktop(DesktopCoreModule instance) {
    // A null File from the module fails here with a NullPointerException instead of reaching the
    // places that inject it.
    return Preconditions.checkNotNullFromProvides(instance.provideMailboxDirectory$briar_desktop());
  }
}
