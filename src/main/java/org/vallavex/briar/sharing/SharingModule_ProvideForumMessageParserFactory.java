/*
 * Supplies a MessageParser<Forum> to Dagger by taking a ForumMessageParserImpl from the stored
 * provider and handing it to SharingModule.provideForumMessageParser, with a null check on the
 * result.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.forum.Forum;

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
public final class SharingModule_ProvideForumMessageParserFactory implements Factory<MessageParser<Forum>> {
  private final SharingModule module;

  private final Provider<ForumMessageParserImpl> forumMessageParserProvider;

  public SharingModule_ProvideForumMessageParserFactory(SharingModule module,
      Provider<ForumMessageParserImpl> forumMessageParserProvider) {
    this.module = module;
    this.forumMessageParserProvider = forumMessageParserProvider;
  }

  @Override
  public MessageParser<Forum> get() {
    return provideForumMessageParser(module, forumMessageParserProvider.get());
  }

  public static SharingModule_ProvideForumMessageParserFactory create(SharingModule module,
      Provider<ForumMessageParserImpl> forumMessageParserProvider) {
    return new SharingModule_ProvideForumMessageParserFactory(module, forumMessageParserProvider);
  }

  // The parser arrives typed as Object and is cast back to ForumMessageParserImpl below, so any
  // other object fails with ClassCastException before the module is reached.
  public static MessageParser<Forum> provideForumMessageParser(SharingModule instance,
      Object forumMessageParser) {
    // A null return from the module method becomes a NullPointerException here instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideForumMessageParser((ForumMessageParserImpl) forumMessageParser));
  }
}
