package org.vallavex.bramble.api.transport;

import java.io.OutputStream;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Makes streams that encrypt what is written to them into frames. Flushing
 * one sends what has been written; closing it ends the encrypted stream,
 * sends it and flushes the output stream, which it leaves open.
 */
@NotNullByDefault
public interface StreamWriterFactory {

	/**
	 * Creates a writer for a stream that starts with the tag of the
	 * context's stream number.
	 */
	OutputStream createStreamWriter(OutputStream out, StreamContext ctx);

	/**
	 * Creates a writer for a contact exchange stream, which has no tag.
	 */
	OutputStream createContactExchangeStreamWriter(OutputStream out,
			SecretKey headerKey);
}
