package org.vallavex.bramble.api.transport;

import java.io.InputStream;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Makes streams that read the plaintext of an encrypted stream. They end
 * (-1) only after the stream's final frame, and throw if the stream is
 * tampered with or cut short.
 */
@NotNullByDefault
public interface StreamReaderFactory {

	/**
	 * Creates a reader for a stream whose tag has already been read from
	 * the input stream and recognised.
	 */
	InputStream createStreamReader(InputStream in, StreamContext ctx);

	/**
	 * Creates a reader for a contact exchange stream, which has no tag.
	 */
	InputStream createContactExchangeStreamReader(InputStream in,
			SecretKey headerKey);
}
