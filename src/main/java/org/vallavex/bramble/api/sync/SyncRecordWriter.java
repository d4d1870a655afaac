package org.vallavex.bramble.api.sync;

import java.io.IOException;
import java.util.Collection;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface SyncRecordWriter {

	/**
	 * Writes an ack, offer or request record with at most
	 * {@link SyncRecord#MAX_MESSAGE_IDS} IDs.
	 */
	void writeIds(byte type, Collection<MessageId> ids) throws IOException;

	void writeMessage(Message m) throws IOException;

	/**
	 * Writes a VERSIONS record that lists each supported protocol version as one byte.
	 */
	void writeVersions(byte[] versions) throws IOException;

	void flush() throws IOException;
}
