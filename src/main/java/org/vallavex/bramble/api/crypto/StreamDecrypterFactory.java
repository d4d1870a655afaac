package org.vallavex.bramble.api.crypto;

import java.io.InputStream;

import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A contact exchange stream must be read with the same header key that its encrypter was given.
 */
@NotNullByDefault
public interface StreamDecrypterFactory {

	/**
	 * Creates a decrypter for a stream whose tag has already been read.
	 */
	StreamDecrypter createStreamDecrypter(InputStream in, StreamContext ctx);

	/**
	 * Creates a decrypter for a contact exchange stream, which has no tag
	 * and whose header key is given.
	 */
	StreamDecrypter createContactExchangeStreamDecrypter(InputStream in,
			SecretKey headerKey);
}
