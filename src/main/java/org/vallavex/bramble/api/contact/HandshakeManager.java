package org.vallavex.bramble.api.contact;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface HandshakeManager {

	/**
	 * Runs the handshake with the pending contact over the streams: each
	 * side proves that it holds the private key of its handshake key pair,
	 * and both agree a master key. Throws
	 * {@link org.vallavex.bramble.api.FormatException} if the peer does not
	 * prove that it holds the pending contact's key.
	 */
	HandshakeResult handshake(PendingContactId p, InputStream in,
			OutputStream out) throws DbException, IOException;

	/**
	 * What a finished handshake yields: the agreed master key and whether this side is Alice, the
	 * role it must pass on when deriving keys from that master key.
	 */
	@Immutable
	@NotNullByDefault
	class HandshakeResult {

		private final SecretKey masterKey;
		private final boolean alice;

		public HandshakeResult(SecretKey masterKey, boolean alice) {
			this.masterKey = masterKey;
			this.alice = alice;
		}

		public SecretKey getMasterKey() {
			return masterKey;
		}

		public boolean isAlice() {
			return alice;
		}
	}
}
