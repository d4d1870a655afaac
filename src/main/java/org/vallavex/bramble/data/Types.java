package org.vallavex.bramble.data;

/**
 * The tag bytes of BDF. A long is followed by 8 bytes, big-endian; a string
 * or raw value by a 4-byte length and that many bytes; a list by its items
 * and {@link #END}; a dictionary by string keys, each followed by its value,
 * and {@link #END}.
 */
interface Types {

	int NULL = 0x00;
	int FALSE = 0x01;
	int TRUE = 0x02;
	int LONG = 0x03;
	int STRING = 0x04;
	int RAW = 0x05;
	int LIST = 0x06;
	int DICTIONARY = 0x07;
	/**
	 * Closes a list or dictionary. Met where a value is expected, it is an unknown tag.
	 */
	int END = 0x08;
}
