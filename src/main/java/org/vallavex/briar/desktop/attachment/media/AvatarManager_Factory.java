/*
 * Builds AvatarManager objects for Dagger: the stored attachment-reader and executors providers
 * are asked for values on each get() call, and those values go through newInstance to the
 * AvatarManager constructor.
 */
package org.vallavex.briar.desktop.attachment.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.attachment.AttachmentReader;
import org.vallavex.briar.desktop.threading.BriarExecutors;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarManager_Factory implements Factory<AvatarManager> {
  private final Provider<AttachmentReader> attachmentReaderProvider;

  private final Provider<BriarExecutors> executorsProvider;

  public AvatarManager_Factory(Provider<AttachmentReader> attachmentReaderProvider,
      Provider<BriarExecutors> executorsProvider) {
    this.attachmentReaderProvider = attachmentReaderProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public AvatarManager get() {
    // Both providers are asked again on every call, so two calls yield two separate AvatarManager
    // objects; the reader is fetched first, and if it throws, the executors provider is never
    // asked.
    return newInstance(attachmentReaderProvider.get(), executorsProvider.get());
  }

  public static AvatarManager_Factory create(
      Provider<AttachmentReader> attachmentReaderProvider,
      Provider<BriarExecutors> executorsProvider) {
    return new AvatarManager_Factory(attachmentReaderProvider, executorsProvider);
  }

  // Can be called directly when both dependencies are already at hand, bypassing the providers
  // entirely.
  public static AvatarManager newInstance(AttachmentReader attachmentReader,
      BriarExecutors executors) {
    return new AvatarManager(attachmentReader, executors);
  }
}
