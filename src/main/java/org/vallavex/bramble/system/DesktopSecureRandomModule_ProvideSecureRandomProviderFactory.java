/*
 * Dagger factory for the Singleton-scoped SecureRandomProvider binding of
 * DesktopSecureRandomModule. get delegates to the static provideSecureRandomProvider, which calls
 * the module and throws on a null result. That check covers only the provider object itself. The
 * non-Linux lambda is a non-null object, so it passes, even though the value it returns is null.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.bramble.api.system.SecureRandomProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DesktopSecureRandomModule_ProvideSecureRandomProviderFactory implements Factory<SecureRandomProvider> {
  private final DesktopSecureRandomModule module;

  public DesktopSecureRandomModule_ProvideSecureRandomProviderFactory(
      DesktopSecureRandomModule module) {
    this.module = module;
  }

  @Override
  public SecureRandomProvider get() {
    return provideSecureRandomProvider(module);
  }

  public static DesktopSecureRandomModule_ProvideSecureRandomProviderFactory create(
      DesktopSecureRandomModule module) {
    return new DesktopSecureRandomModule_ProvideSecureRandomProviderFactory(module);
  }

  public static SecureRandomProvider provideSecureRandomProvider(DesktopSecureRandomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecureRandomProvider());
  }
}
