/*
 * Converts a stored value to the requested type. The optional conversion maps null and NULL_VALUE
 * to null, widens Integer, Short and Byte to Long, unwraps Bytes to byte[], and throws
 * FormatException when the value is not of the requested type; the required conversion also throws
 * for null.
 */
package org.vallavex.bramble.api.data;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.Bytes;
import org.vallavex.bramble.api.FormatException;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.data.BdfDictionary.NULL_VALUE;

/**
 * The typed conversions that {@link BdfList} and {@link BdfDictionary} share.
 * A missing value and {@link BdfDictionary#NULL_VALUE} are both null.
 */
@NotNullByDefault
class BdfValues {

	private BdfValues() {
	}

	@Nullable
	static <T> T optional(@Nullable Object o, Class<T> c)
			throws FormatException {
		if (o == null || o == NULL_VALUE) return null;
		if (c == Long.class && (o instanceof Integer || o instanceof Short
				|| o instanceof Byte)) {
			return c.cast(((Number) o).longValue());
		}
		if (c == byte[].class && o instanceof Bytes)
			return c.cast(((Bytes) o).getBytes());
		if (!c.isInstance(o)) throw new FormatException();
		return c.cast(o);
	}

	static <T> T required(@Nullable Object o, Class<T> c)
			throws FormatException {
		T t = optional(o, c);
		// So a missing value and NULL_VALUE both fail here, while the optional form would return
		// null.
		if (t == null) throw new FormatException();
		return t;
	}
}
