/*
 * Wraps each given OutputStream in a new RecordWriterImpl. The factory holds no state, so one
 * instance can serve any number of streams.
 */
package org.vallavex.bramble.record;

import java.io.OutputStream;

import javax.inject.Inject;

import org.vallavex.bramble.api.record.RecordWriter;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class RecordWriterFactoryImpl implements RecordWriterFactory {

	@Inject
	RecordWriterFactoryImpl() {
	}

	@Override
	public RecordWriter createRecordWriter(OutputStream out) {
		return new RecordWriterImpl(out);
	}
}
