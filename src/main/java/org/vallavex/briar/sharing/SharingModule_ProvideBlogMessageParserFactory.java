/*
 * Supplies a MessageParser<Blog> to Dagger by taking a BlogMessageParserImpl from the stored
 * provider and handing it to SharingModule.provideBlogMessageParser, with a null check on the
 * result.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.blog.Blog;

/**
 * Unscoped, and nothing is cached here, so every get() asks the provider again and calls the
 * module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharingModule_ProvideBlogMessageParserFactory implements Factory<MessageParser<Blog>> {
  private final SharingModule module;

  private final Provider<BlogMessageParserImpl> blogMessageParserProvider;

  public SharingModule_ProvideBlogMessageParserFactory(SharingModule module,
      Provider<BlogMessageParserImpl> blogMessageParserProvider) {
    this.module = module;
    this.blogMessageParserProvider = blogMessageParserProvider;
  }

  @Override
  public MessageParser<Blog> get() {
    return provideBlogMessageParser(module, blogMessageParserProvider.get());
  }

  public static SharingModule_ProvideBlogMessageParserFactory create(SharingModule module,
      Provider<BlogMessageParserImpl> blogMessageParserProvider) {
    return new SharingModule_ProvideBlogMessageParserFactory(module, blogMessageParserProvider);
  }

  // The parser arrives typed as Object and is cast back to BlogMessageParserImpl below, so any
  // other object fails with ClassCastException before the module is reached.
  public static MessageParser<Blog> provideBlogMessageParser(SharingModule instance,
      Object blogMessageParser) {
    // A null return from the module method becomes a NullPointerException here instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogMessageParser((BlogMessageParserImpl) blogMessageParser));
  }
}
