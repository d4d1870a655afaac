package org.vallavex.bramble.record;

import javax.inject.Inject;

import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class RecordWriterFactoryImpl implements RecordWriterFactory {

	@Inject
	RecordWriterFactoryImpl() {
	}
}
