package org.vallavex.bramble.api.db;

import java.util.TreeMap;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The metadata of a group or message: encoded values by key. A value equal to
 * {@link #REMOVE} removes its key when merged.
 */
@NotNullByDefault
public class Metadata extends TreeMap<String, byte[]> {

	/**
	 * Entries iterate in sorted key order, as in any TreeMap; put this marker under a key to
	 * delete that key on merge.
	 */
	public static final byte[] REMOVE = new byte[0];
}
