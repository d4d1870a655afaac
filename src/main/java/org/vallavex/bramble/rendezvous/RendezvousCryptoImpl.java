/*
 * Derives a rendezvous key from a static master key and expands it, per transport, into a stream
 * of key material. The stream object keeps a block counter, the current MAC output and a read
 * position, so each getKeyMaterial call continues where the previous one stopped.
 */
package org.vallavex.bramble.rendezvous;

import java.nio.ByteBuffer;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.rendezvous.KeyMaterialSource;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Key material is the MAC, under the rendezvous key, of the transport ID
 * and a block counter, block after block.
 */
@Immutable
@NotNullByDefault
class RendezvousCryptoImpl implements RendezvousCrypto {

	private static final String KEY_LABEL =
			"org.vallavex.bramble.rendezvous/RENDEZVOUS_KEY";
	private static final String MATERIAL_LABEL =
			"org.vallavex.bramble.rendezvous/KEY_MATERIAL";

	private final CryptoComponent crypto;

	@Inject
	RendezvousCryptoImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public SecretKey deriveRendezvousKey(SecretKey staticMasterKey) {
		return crypto.deriveKey(KEY_LABEL, staticMasterKey);
	}

	@Override
	public KeyMaterialSource createKeyMaterialSource(SecretKey rendezvousKey,
			TransportId t) {
		byte[] id = t.getString().getBytes(UTF_8);
		return new KeyMaterialSource() {

			// The buffer starts empty, so the first byte requested computes block 0.
			private long block = 0;
			private byte[] buf = new byte[0];
			private int pos = 0;

			@Override
			public synchronized byte[] getKeyMaterial(int length) {
				byte[] material = new byte[length];
				for (int i = 0; i < length; i++) {
					if (pos == buf.length) {
						// ByteBuffer is big-endian by default, so the counter is fed in as eight
						// bytes, most significant first.
						buf = crypto.mac(MATERIAL_LABEL, rendezvousKey, id,
								ByteBuffer.allocate(8).putLong(block++).array());
						pos = 0;
					}
					material[i] = buf[pos++];
				}
				return material;
			}
		};
	}
}
