/*
 * Stores typed values as their text form and parses them back, so each getter returns the caller's
 * default when the key is missing or unreadable.
 */
package org.vallavex.bramble.api.settings;

import java.util.Hashtable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The settings of one namespace: a map of strings with typed accessors.
 */
@NotNullByDefault
public class Settings extends Hashtable<String, String> {

	public boolean getBoolean(String key, boolean defaultValue) {
		String s = get(key);
		// Matching is exact and case-sensitive: "TRUE", "yes" or a missing key all give the
		// default.
		if ("true".equals(s)) return true;
		if ("false".equals(s)) return false;
		return defaultValue;
	}

	public void putBoolean(String key, boolean value) {
		put(key, String.valueOf(value));
	}

	public int getInt(String key, int defaultValue) {
		String s = get(key);
		if (s == null) return defaultValue;
		try {
			// parseInt also throws on values outside int range, so "3000000000" or "12a" gives the
			// default rather than an error.
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public void putInt(String key, int value) {
		put(key, String.valueOf(value));
	}

	public long getLong(String key, long defaultValue) {
		String s = get(key);
		if (s == null) return defaultValue;
		try {
			return Long.parseLong(s);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public void putLong(String key, long value) {
		put(key, String.valueOf(value));
	}
}
