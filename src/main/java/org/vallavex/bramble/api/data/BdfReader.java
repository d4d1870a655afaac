package org.vallavex.bramble.api.data;

import java.io.IOException;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Reads BDF values from a stream. Each value is one of: null, a boolean, a
 * long, a UTF-8 string, raw bytes, a list or a dictionary with string keys
 * in strictly ascending order. Strings and raw values longer than
 * {@link #MAX_LENGTH} bytes, and lists and dictionaries nested more than
 * {@link #MAX_NESTING} deep, are format errors.
 */
@NotNullByDefault
public interface BdfReader {

	/**
	 * 65,536 bytes, the longest string or raw value that is still accepted.
	 */
	int MAX_LENGTH = 64 * 1024;

	/**
	 * Sixteen levels of nesting are accepted; seventeen are a format error.
	 */
	int MAX_NESTING = 16;

	/**
	 * True when the stream holds no more values.
	 */
	boolean eof() throws IOException;

	/**
	 * Reads any value; null is returned as
	 * {@link BdfDictionary#NULL_VALUE}.
	 */
	Object readObject() throws IOException;

	long readLong() throws IOException;

	String readString() throws IOException;

	byte[] readRaw() throws IOException;

	BdfList readList() throws IOException;

	BdfDictionary readDictionary() throws IOException;

	/**
	 * Throws {@link FormatException} if anything is left in the stream.
	 */
	void readEof() throws IOException;
}
