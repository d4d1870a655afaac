package org.vallavex.bramble.rendezvous;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.rendezvous.KeyMaterialSource;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface RendezvousCrypto {

	/**
	 * Derives the key both sides use for rendezvous from the static master key.
	 */
	SecretKey deriveRendezvousKey(SecretKey staticMasterKey);

	/**
	 * Returns a source of key material for the transport's endpoint, the
	 * same on both sides.
	 */
	KeyMaterialSource createKeyMaterialSource(SecretKey rendezvousKey,
			TransportId t);
}
