/*
 * Turns a BDF dictionary into database Metadata. Each value is encoded on its own with a BDF
 * writer into a byte array and stored under the same key, while null values become the REMOVE
 * marker instead of bytes.
 */
package org.vallavex.bramble.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MetadataEncoderImpl implements MetadataEncoder {

	private final BdfWriterFactory bdfWriterFactory;

	@Inject
	MetadataEncoderImpl(BdfWriterFactory bdfWriterFactory) {
		this.bdfWriterFactory = bdfWriterFactory;
	}

	@Override
	public Metadata encode(BdfDictionary d) throws FormatException {
		Metadata m = new Metadata();
		for (Map.Entry<String, Object> e : d.entrySet()) {
			Object value = e.getValue();
			// Both null and NULL_VALUE map to Metadata.REMOVE, not to an encoded NULL tag.
			if (value == null || value == BdfDictionary.NULL_VALUE) {
				m.put(e.getKey(), Metadata.REMOVE);
				continue;
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				bdfWriterFactory.createWriter(out).writeObject(value);
			} catch (FormatException ex) {
				throw ex;
			} catch (IOException ex) {
				// Writing to a ByteArrayOutputStream raises no IOException of its own, so any
				// IOException other than FormatException is treated as impossible.
				throw new AssertionError(ex);
			}
			m.put(e.getKey(), out.toByteArray());
		}
		return m;
	}
}
