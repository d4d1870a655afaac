/*
 * Supplies an Executor by delegating to ValidationModule.provideValidationExecutor, passing it the
 * executor taken from cryptoExecutorProvider. The module instance is held as given and called
 * again on every get. The singleton scope and the ValidationExecutor and CryptoExecutor qualifiers
 * are only recorded as metadata, so any caching of the result lies with the component using this
 * factory.
 */
package org.vallavex.bramble.sync.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "org.vallavex.bramble.sync.validation.ValidationExecutor",
    "org.vallavex.bramble.api.crypto.CryptoExecutor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationModule_ProvideValidationExecutorFactory implements Factory<Executor> {
  private final ValidationModule module;

  private final Provider<Executor> cryptoExecutorProvider;

  public ValidationModule_ProvideValidationExecutorFactory(ValidationModule module,
      Provider<Executor> cryptoExecutorProvider) {
    this.module = module;
    this.cryptoExecutorProvider = cryptoExecutorProvider;
  }

  @Override
  public Executor get() {
    return provideValidationExecutor(module, cryptoExecutorProvider.get());
  }

  public static ValidationModule_ProvideValidationExecutorFactory create(ValidationModule module,
      Provider<Executor> cryptoExecutorProvider) {
    return new ValidationModule_ProvideValidationExecutorFactory(module, cryptoExecutorProvider);
  }

  public static Executor provideValidationExecutor(ValidationModule instance,
      Executor cryptoExecutor) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideValidationExecutor(cryptoExecutor));
  }
}
