package org.vallavex.bramble.api.data;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The inverse of MetadataEncoder, except that removed keys come back absent, not as NULL_VALUE.
 */
@NotNullByDefault
public interface MetadataParser {

	/**
	 * Decodes each value, which must be exactly one BDF value. Keys whose
	 * value is {@link Metadata#REMOVE} are left out.
	 */
	BdfDictionary parse(Metadata m) throws FormatException;
}
