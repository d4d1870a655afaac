/*
 * Returns a new BdfReaderImpl over the given stream on each call; the factory holds no state of
 * its own.
 */
package org.vallavex.bramble.data;

import java.io.InputStream;

import javax.inject.Inject;

import org.vallavex.bramble.api.data.BdfReader;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class BdfReaderFactoryImpl implements BdfReaderFactory {

	@Inject
	BdfReaderFactoryImpl() {
	}

	@Override
	public BdfReader createReader(InputStream in) {
		return new BdfReaderImpl(in);
	}
}
