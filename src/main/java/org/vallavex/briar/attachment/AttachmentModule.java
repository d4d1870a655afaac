/*
 * Dagger module binding AttachmentReader to AttachmentReaderImpl as a singleton, returning the
 * injected implementation unchanged.
 */
package org.vallavex.briar.attachment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.briar.api.attachment.AttachmentReader;

@Module
public class AttachmentModule {

	@Provides
	@Singleton
	AttachmentReader provideAttachmentReader(
			AttachmentReaderImpl attachmentReader) {
		return attachmentReader;
	}
}
