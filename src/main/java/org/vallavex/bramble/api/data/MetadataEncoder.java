package org.vallavex.bramble.api.data;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Pairs with MetadataParser: a key encoded from a null is dropped when parsed back.
 */
@NotNullByDefault
public interface MetadataEncoder {

	/**
	 * Encodes each value of the dictionary as one BDF value. A null value or
	 * {@link BdfDictionary#NULL_VALUE} becomes {@link Metadata#REMOVE}, so
	 * that merging it removes the key.
	 */
	Metadata encode(BdfDictionary d) throws FormatException;
}
