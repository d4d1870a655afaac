/*
 * Supplies the CircumventionProvider binding by calling CircumventionModule's provider method
 * through a held module instance. The recorded Singleton scope does not cause any caching here:
 * each get() calls the module method again.
 */
package org.vallavex.bramble.plugin.tor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.onionwrapper.CircumventionProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CircumventionModule_ProvideCircumventionProviderFactory implements Factory<CircumventionProvider> {
  private final CircumventionModule module;

  public CircumventionModule_ProvideCircumventionProviderFactory(CircumventionModule module) {
    this.module = module;
  }

  @Override
  public CircumventionProvider get() {
    return provideCircumventionProvider(module);
  }

  public static CircumventionModule_ProvideCircumventionProviderFactory create(
      CircumventionModule module) {
    return new CircumventionModule_ProvideCircumventionProviderFactory(module);
  }

  public static CircumventionProvider provideCircumventionProvider(CircumventionModule instance) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCircumventionProvider());
  }
}
