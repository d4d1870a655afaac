/*
 * Supplies PrivateGroupFactory by handing a PrivateGroupFactoryImpl from its provider to
 * PrivateGroupModule.providePrivateGroupFactory and refusing a null result. Its scope metadata
 * names no scope and it caches nothing, so each get() asks the provider again and runs the module
 * method again.
 */
package org.vallavex.briar.privategroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.privategroup.PrivateGroupFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateGroupModule_ProvidePrivateGroupFactoryFactory implements Factory<PrivateGroupFactory> {
  private final PrivateGroupModule module;

  private final Provider<PrivateGroupFactoryImpl> privateGroupFactoryProvider;

  public PrivateGroupModule_ProvidePrivateGroupFactoryFactory(PrivateGroupModule module,
      Provider<PrivateGroupFactoryImpl> privateGroupFactoryProvider) {
    this.module = module;
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
  }

  @Override
  public PrivateGroupFactory get() {
    return providePrivateGroupFactory(module, privateGroupFactoryProvider.get());
  }

  public static PrivateGroupModule_ProvidePrivateGroupFactoryFactory create(
      PrivateGroupModule module,
      Provider<PrivateGroupFactoryImpl> privateGroupFactoryProvider) {
    return new PrivateGroupModule_ProvidePrivateGroupFactoryFactory(module, privateGroupFactoryProvider);
  }

  public static PrivateGroupFactory providePrivateGroupFactory(PrivateGroupModule instance,
      Object privateGroupFactory) {
    // The implementation is accepted as Object and cast to PrivateGroupFactoryImpl, so any other
    // type fails with ClassCastException. checkNotNullFromProvides turns a null returned by the
    // module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrivateGroupFactory((PrivateGroupFactoryImpl) privateGroupFactory));
  }
}
