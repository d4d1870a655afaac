/*
 * Dagger factory for the AttachmentReader binding: get() obtains an AttachmentReaderImpl from its
 * provider and passes it through AttachmentModule.provideAttachmentReader. The singleton scope is
 * only recorded as metadata here. get() itself caches nothing, so each call asks the provider
 * again and re-runs the module method.
 */
package org.vallavex.briar.attachment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.attachment.AttachmentReader;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentModule_ProvideAttachmentReaderFactory implements Factory<AttachmentReader> {
  private final AttachmentModule module;

  private final Provider<AttachmentReaderImpl> attachmentReaderProvider;

  public AttachmentModule_ProvideAttachmentReaderFactory(AttachmentModule module,
      Provider<AttachmentReaderImpl> attachmentReaderProvider) {
    this.module = module;
    this.attachmentReaderProvider = attachmentReaderProvider;
  }

  @Override
  public AttachmentReader get() {
    return provideAttachmentReader(module, attachmentReaderProvider.get());
  }

  public static AttachmentModule_ProvideAttachmentReaderFactory create(AttachmentModule module,
      Provider<AttachmentReaderImpl> attachmentReaderProvider) {
    return new AttachmentModule_ProvideAttachmentReaderFactory(module, attachmentReaderProvider);
  }

  public static AttachmentReader provideAttachmentReader(AttachmentModule instance,
      AttachmentReaderImpl attachmentReader) {
    // A null result from the module method is rejected with an exception, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentReader(attachmentReader));
  }
}
