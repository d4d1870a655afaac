/*
 * Extends ArrayList with typed getters that read an element by index, check its range, then
 * convert it through BdfValues. Each required getter throws FormatException for a null, NULL_VALUE
 * or wrongly typed element; each optional one returns null for a null or NULL_VALUE element but
 * still throws for a wrong type or an index out of range.
 */
package org.vallavex.bramble.api.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.data.BdfValues.optional;
import static org.vallavex.bramble.api.data.BdfValues.required;

/**
 * A list of BDF values. The getters throw {@link FormatException} if the
 * index is out of range or the value has the wrong type; the optional forms
 * return null for a null value.
 */
@NotThreadSafe
@NotNullByDefault
public class BdfList extends ArrayList<Object> {

	public BdfList() {
		super();
	}

	public BdfList(Collection<?> items) {
		super(items);
	}

	/**
	 * Wraps the varargs array as a list and then copies it into the new list, so later changes to
	 * the array do not reach the list.
	 */
	public static BdfList of(Object... items) {
		return new BdfList(Arrays.asList(items));
	}

	@Nullable
	private Object at(int index) throws FormatException {
		// Checks the range itself so a bad index becomes FormatException rather than
		// IndexOutOfBoundsException; for example, index 3 in a list of size 3 throws.
		if (index < 0 || index >= size()) throw new FormatException();
		return get(index);
	}

	public String getString(int index) throws FormatException {
		return required(at(index), String.class);
	}

	@Nullable
	public String getOptionalString(int index) throws FormatException {
		return optional(at(index), String.class);
	}

	/**
	 * A stored Integer, Short or Byte is widened to long here; for example, an Integer 7 returns
	 * 7L.
	 */
	public long getLong(int index) throws FormatException {
		return required(at(index), Long.class);
	}

	@Nullable
	public Long getOptionalLong(int index) throws FormatException {
		return optional(at(index), Long.class);
	}

	public boolean getBoolean(int index) throws FormatException {
		return required(at(index), Boolean.class);
	}

	@Nullable
	public Boolean getOptionalBoolean(int index) throws FormatException {
		return optional(at(index), Boolean.class);
	}

	public byte[] getRaw(int index) throws FormatException {
		return required(at(index), byte[].class);
	}

	@Nullable
	public byte[] getOptionalRaw(int index) throws FormatException {
		return optional(at(index), byte[].class);
	}

	public BdfList getList(int index) throws FormatException {
		return required(at(index), BdfList.class);
	}

	@Nullable
	public BdfList getOptionalList(int index) throws FormatException {
		return optional(at(index), BdfList.class);
	}

	public BdfDictionary getDictionary(int index) throws FormatException {
		return required(at(index), BdfDictionary.class);
	}

	@Nullable
	public BdfDictionary getOptionalDictionary(int index)
			throws FormatException {
		return optional(at(index), BdfDictionary.class);
	}
}
