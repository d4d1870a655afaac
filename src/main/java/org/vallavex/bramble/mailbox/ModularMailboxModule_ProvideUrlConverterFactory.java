/*
 * Supplies UrlConverter by taking a UrlConverterImpl from its provider and handing it to the
 * module's provideUrlConverter, which returns it as the interface type. Static create builds the
 * factory, and static provideUrlConverter runs the provision directly.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModularMailboxModule_ProvideUrlConverterFactory implements Factory<UrlConverter> {
  private final ModularMailboxModule module;

  private final Provider<UrlConverterImpl> urlConverterImplProvider;

  public ModularMailboxModule_ProvideUrlConverterFactory(ModularMailboxModule module, Provider<UrlConverterImpl> urlConverterImplProvider) {
    this.module = module;
    this.urlConverterImplProvider = urlConverterImplProvider;
  }

  @Override
  public UrlConverter get() {
    // Each get() asks the provider again, so instance sharing is decided by the provider, not
    // here.
    return provideUrlConverter(module, urlConverterImplProvider.get());
  }

  public static ModularMailboxModule_ProvideUrlConverterFactory create(ModularMailboxModule module, Provider<UrlConverterImpl> urlConverterImplProvider) {
    return new ModularMailboxModule_ProvideUrlConverterFactory(module, urlConverterImplProvider);
  }

  public static UrlConverter provideUrlConverter(ModularMailboxModule instance, UrlConverterImpl urlConverterImpl) {
    // Rejects a null from the module method with a NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlConverter(urlConverterImpl));
  }
}
