/*
 * Fills the cryptoExecutor field of CryptoExecutorModule.EagerSingletons with the ExecutorService
 * bound under the CryptoExecutor qualifier. Each time injectMembers runs, it fetches one executor
 * from the provider and hands it to the static injectCryptoExecutor. That method writes the field
 * directly, so the field must stay visible to this package.
 */
package org.vallavex.bramble.crypto;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoExecutor;

@QualifierMetadata(
    "org.vallavex.bramble.api.crypto.CryptoExecutor"
)
@DaggerGenerated
public final class CryptoExecutorModule_EagerSingletons_MembersInjector
    implements MembersInjector<CryptoExecutorModule.EagerSingletons> {
  private final Provider<ExecutorService> cryptoExecutorProvider;

  public CryptoExecutorModule_EagerSingletons_MembersInjector(
      Provider<ExecutorService> cryptoExecutorProvider) {
    this.cryptoExecutorProvider = cryptoExecutorProvider;
  }

  public static MembersInjector<CryptoExecutorModule.EagerSingletons> create(
      Provider<ExecutorService> cryptoExecutorProvider) {
    return new CryptoExecutorModule_EagerSingletons_MembersInjector(cryptoExecutorProvider);
  }

  @Override
  public void injectMembers(CryptoExecutorModule.EagerSingletons instance) {
    // Calling this again on the same instance overwrites the field with whatever the provider
    // returns at that moment.
    injectCryptoExecutor(instance, cryptoExecutorProvider.get());
  }

  @CryptoExecutor
  @InjectedFieldSignature("org.vallavex.bramble.crypto.CryptoExecutorModule.EagerSingletons.cryptoExecutor")
  public static void injectCryptoExecutor(CryptoExecutorModule.EagerSingletons instance,
      ExecutorService cryptoExecutor) {
    instance.cryptoExecutor = cryptoExecutor;
  }
}
