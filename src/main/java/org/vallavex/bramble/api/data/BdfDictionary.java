package org.vallavex.bramble.api.data;

import java.util.TreeMap;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.nullsafety.NotNullByDefault;

@NotThreadSafe
@NotNullByDefault
public class BdfDictionary extends TreeMap<String, Object> {
}
