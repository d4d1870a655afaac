package org.vallavex.bramble.record;

import javax.inject.Inject;

import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class RecordReaderFactoryImpl implements RecordReaderFactory {

	@Inject
	RecordReaderFactoryImpl() {
	}
}
