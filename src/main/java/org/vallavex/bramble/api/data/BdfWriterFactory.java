/*
 * Creates a BdfWriter that writes BDF values to the given output stream.
 */
package org.vallavex.bramble.api.data;

import java.io.OutputStream;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BdfWriterFactory {

	BdfWriter createWriter(OutputStream out);
}
