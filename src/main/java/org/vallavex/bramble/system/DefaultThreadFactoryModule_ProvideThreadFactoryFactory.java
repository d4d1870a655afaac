/*
 * Dagger factory for the Singleton-scoped ThreadFactory binding of DefaultThreadFactoryModule. get
 * calls the static provideThreadFactory, which delegates to the module and throws if it returns
 * null. The provides method takes no arguments, so only the module instance is held. Scope caching
 * is not done here, so every get reaches the module again.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ThreadFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultThreadFactoryModule_ProvideThreadFactoryFactory implements Factory<ThreadFactory> {
  private final DefaultThreadFactoryModule module;

  public DefaultThreadFactoryModule_ProvideThreadFactoryFactory(
      DefaultThreadFactoryModule module) {
    this.module = module;
  }

  @Override
  public ThreadFactory get() {
    return provideThreadFactory(module);
  }

  public static DefaultThreadFactoryModule_ProvideThreadFactoryFactory create(
      DefaultThreadFactoryModule module) {
    return new DefaultThreadFactoryModule_ProvideThreadFactoryFactory(module);
  }

  public static ThreadFactory provideThreadFactory(DefaultThreadFactoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideThreadFactory());
  }
}
