/*
 * Dagger members injector that fills the autoDeleteManager field of
 * AutoDeleteModule.EagerSingletons. injectMembers fetches the manager from its provider and
 * assigns it through injectAutoDeleteManager, which writes the field directly.
 */
package org.vallavex.briar.autodelete;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.autodelete.AutoDeleteManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoDeleteModule_EagerSingletons_MembersInjector implements MembersInjector<AutoDeleteModule.EagerSingletons> {
  private final Provider<AutoDeleteManager> autoDeleteManagerProvider;

  public AutoDeleteModule_EagerSingletons_MembersInjector(
      Provider<AutoDeleteManager> autoDeleteManagerProvider) {
    this.autoDeleteManagerProvider = autoDeleteManagerProvider;
  }

  public static MembersInjector<AutoDeleteModule.EagerSingletons> create(
      Provider<AutoDeleteManager> autoDeleteManagerProvider) {
    return new AutoDeleteModule_EagerSingletons_MembersInjector(autoDeleteManagerProvider);
  }

  @Override
  public void injectMembers(AutoDeleteModule.EagerSingletons instance) {
    // A value is fetched from the provider on every call, so injecting the same instance twice
    // reassigns the field.
    injectAutoDeleteManager(instance, autoDeleteManagerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.briar.autodelete.AutoDeleteModule.EagerSingletons.autoDeleteManager")
  public static void injectAutoDeleteManager(AutoDeleteModule.EagerSingletons instance,
      AutoDeleteManager autoDeleteManager) {
    // Direct assignment needs the field to be non-private and visible from this package; the
    // annotation names that field, so a rename must update both.
    instance.autoDeleteManager = autoDeleteManager;
  }
}
