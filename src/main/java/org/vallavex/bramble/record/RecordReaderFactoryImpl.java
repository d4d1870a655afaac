/*
 * Wraps each given InputStream in a new RecordReaderImpl. The factory holds no state, so one
 * instance can serve any number of streams.
 */
package org.vallavex.bramble.record;

import java.io.InputStream;

import javax.inject.Inject;

import org.vallavex.bramble.api.record.RecordReader;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class RecordReaderFactoryImpl implements RecordReaderFactory {

	@Inject
	RecordReaderFactoryImpl() {
	}

	@Override
	public RecordReader createRecordReader(InputStream in) {
		return new RecordReaderImpl(in);
	}
}
