/*
 * Pairs a string key with any value, fixed once made, so BdfDictionary.of can take its entries as
 * varargs.
 */
package org.vallavex.bramble.api.data;

import java.util.AbstractMap;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A key and value for {@link BdfDictionary#of(BdfEntry...)}.
 */
@Immutable
@NotNullByDefault
public class BdfEntry extends AbstractMap.SimpleImmutableEntry<String, Object> {

	public BdfEntry(String key, Object value) {
		super(key, value);
	}
}
