/*
 * Exposes a GroupFactoryImpl under the GroupFactory interface. get() pulls an implementation from
 * the provider and passes it, with the stored SyncModule, to the static provideGroupFactory. That
 * method calls the module's provideGroupFactory and rejects a null result. No scope is recorded,
 * so every get() repeats both steps.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.sync.GroupFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModule_ProvideGroupFactoryFactory implements Factory<GroupFactory> {
  private final SyncModule module;

  private final Provider<GroupFactoryImpl> groupFactoryProvider;

  public SyncModule_ProvideGroupFactoryFactory(SyncModule module,
      Provider<GroupFactoryImpl> groupFactoryProvider) {
    this.module = module;
    this.groupFactoryProvider = groupFactoryProvider;
  }

  @Override
  public GroupFactory get() {
    return provideGroupFactory(module, groupFactoryProvider.get());
  }

  public static SyncModule_ProvideGroupFactoryFactory create(SyncModule module,
      Provider<GroupFactoryImpl> groupFactoryProvider) {
    return new SyncModule_ProvideGroupFactoryFactory(module, groupFactoryProvider);
  }

  // The implementation is typed as Object and cast back to GroupFactoryImpl, so a value of any
  // other type throws ClassCastException before the module is called.
  public static GroupFactory provideGroupFactory(SyncModule instance, Object groupFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupFactory((GroupFactoryImpl) groupFactory));
  }
}
