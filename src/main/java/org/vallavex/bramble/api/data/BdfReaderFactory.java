/*
 * Creates a BdfReader that reads BDF values from the given input stream.
 */
package org.vallavex.bramble.api.data;

import java.io.InputStream;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BdfReaderFactory {

	BdfReader createReader(InputStream in);
}
