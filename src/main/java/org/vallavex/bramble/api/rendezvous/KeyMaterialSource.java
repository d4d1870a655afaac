package org.vallavex.bramble.api.rendezvous;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Key material that two peers derive alike from a shared key, drawn in
 * order: the same calls on both sides return the same bytes.
 */
@NotNullByDefault
public interface KeyMaterialSource {

	/**
	 * Both peers must ask for the same lengths in the same order, or their bytes differ.
	 */
	byte[] getKeyMaterial(int length);
}
