/*
 * Supplies GroupMessageFactory by passing a GroupMessageFactoryImpl from its provider to
 * PrivateGroupModule.provideGroupMessageFactory and rejecting a null return. Its scope metadata
 * names no scope and it caches nothing, so every get() asks both the provider and the module
 * again.
 */
package org.vallavex.briar.privategroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.privategroup.GroupMessageFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateGroupModule_ProvideGroupMessageFactoryFactory implements Factory<GroupMessageFactory> {
  private final PrivateGroupModule module;

  private final Provider<GroupMessageFactoryImpl> groupMessageFactoryProvider;

  public PrivateGroupModule_ProvideGroupMessageFactoryFactory(PrivateGroupModule module,
      Provider<GroupMessageFactoryImpl> groupMessageFactoryProvider) {
    this.module = module;
    this.groupMessageFactoryProvider = groupMessageFactoryProvider;
  }

  @Override
  public GroupMessageFactory get() {
    return provideGroupMessageFactory(module, groupMessageFactoryProvider.get());
  }

  public static PrivateGroupModule_ProvideGroupMessageFactoryFactory create(
      PrivateGroupModule module,
      Provider<GroupMessageFactoryImpl> groupMessageFactoryProvider) {
    return new PrivateGroupModule_ProvideGroupMessageFactoryFactory(module, groupMessageFactoryProvider);
  }

  public static GroupMessageFactory provideGroupMessageFactory(PrivateGroupModule instance,
      Object groupMessageFactory) {
    // The argument is typed Object and cast to GroupMessageFactoryImpl, so a value of another type
    // fails with ClassCastException. checkNotNullFromProvides throws NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupMessageFactory((GroupMessageFactoryImpl) groupMessageFactory));
  }
}
