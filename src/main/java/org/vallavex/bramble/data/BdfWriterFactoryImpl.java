/*
 * Returns a new BdfWriterImpl over the given stream on each call; the factory holds no state of
 * its own.
 */
package org.vallavex.bramble.data;

import java.io.OutputStream;

import javax.inject.Inject;

import org.vallavex.bramble.api.data.BdfWriter;
import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class BdfWriterFactoryImpl implements BdfWriterFactory {

	@Inject
	BdfWriterFactoryImpl() {
	}

	@Override
	public BdfWriter createWriter(OutputStream out) {
		return new BdfWriterImpl(out);
	}
}
