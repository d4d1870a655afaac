package org.vallavex.bramble.api.crypto;

import java.io.OutputStream;

import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The two kinds differ in the tag: a contact exchange stream starts with the header, under the
 * given key.
 */
@NotNullByDefault
public interface StreamEncrypterFactory {

	/**
	 * Creates an encrypter for a stream that starts with its tag.
	 */
	StreamEncrypter createStreamEncrypter(OutputStream out, StreamContext ctx);

	/**
	 * Creates an encrypter for a contact exchange stream, which has no tag
	 * and whose header key is given.
	 */
	StreamEncrypter createContactExchangeStreamEncrypter(OutputStream out,
			SecretKey headerKey);
}
