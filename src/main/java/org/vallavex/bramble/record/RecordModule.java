/*
 * Binds the record reader and writer factories. Neither provider is scoped, so each request builds
 * a new factory instance.
 */
package org.vallavex.bramble.record;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;

@Module
public class RecordModule {

	@Provides
	RecordReaderFactory provideRecordReaderFactory() {
		return new RecordReaderFactoryImpl();
	}

	@Provides
	RecordWriterFactory provideRecordWriterFactory() {
		return new RecordWriterFactoryImpl();
	}
}
