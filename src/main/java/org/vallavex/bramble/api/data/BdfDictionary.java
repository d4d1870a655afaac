package org.vallavex.bramble.api.data;

import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.data.BdfValues.optional;
import static org.vallavex.bramble.api.data.BdfValues.required;

/**
 * A dictionary of BDF values, sorted by key. The getters throw
 * {@link FormatException} if the key is missing or the value has the wrong
 * type; the optional forms return null for a missing or null value.
 */
@NotThreadSafe
@NotNullByDefault
public class BdfDictionary extends TreeMap<String, Object> {

	/**
	 * The null value, which a reader returns for a null and a writer takes
	 * as one. Merged into metadata, it removes the key.
	 */
	public static final Object NULL_VALUE = new Object() {
		// Prints as null, so that logged dictionaries show it the way a null reads.
		@Override
		public String toString() {
			return "null";
		}
	};

	public BdfDictionary() {
		super();
	}

	/**
	 * Copies the entries; the keys end up sorted whatever order m had.
	 */
	public BdfDictionary(Map<String, ?> m) {
		super(m);
	}

	/**
	 * A key given twice keeps the later value, since put replaces the earlier one.
	 */
	public static BdfDictionary of(BdfEntry... entries) {
		BdfDictionary d = new BdfDictionary();
		for (BdfEntry e : entries) d.put(e.getKey(), e.getValue());
		return d;
	}

	/**
	 * A missing key and NULL_VALUE throw, as well as a value that is not a string.
	 */
	public String getString(String key) throws FormatException {
		return required(get(key), String.class);
	}

	/**
	 * Null for a missing key or NULL_VALUE, but a value of another type still throws.
	 */
	@Nullable
	public String getOptionalString(String key) throws FormatException {
		return optional(get(key), String.class);
	}

	/**
	 * Integer, Short and Byte values are widened to long as well.
	 */
	public long getLong(String key) throws FormatException {
		return required(get(key), Long.class);
	}

	@Nullable
	public Long getOptionalLong(String key) throws FormatException {
		return optional(get(key), Long.class);
	}

	public boolean getBoolean(String key) throws FormatException {
		return required(get(key), Boolean.class);
	}

	@Nullable
	public Boolean getOptionalBoolean(String key) throws FormatException {
		return optional(get(key), Boolean.class);
	}

	/**
	 * Also accepts a Bytes value and returns its array.
	 */
	public byte[] getRaw(String key) throws FormatException {
		return required(get(key), byte[].class);
	}

	@Nullable
	public byte[] getOptionalRaw(String key) throws FormatException {
		return optional(get(key), byte[].class);
	}

	public BdfList getList(String key) throws FormatException {
		return required(get(key), BdfList.class);
	}

	@Nullable
	public BdfList getOptionalList(String key) throws FormatException {
		return optional(get(key), BdfList.class);
	}

	/**
	 * Returns the nested dictionary itself, so changes to it show in this one.
	 */
	public BdfDictionary getDictionary(String key) throws FormatException {
		return required(get(key), BdfDictionary.class);
	}

	@Nullable
	public BdfDictionary getOptionalDictionary(String key)
			throws FormatException {
		return optional(get(key), BdfDictionary.class);
	}
}
