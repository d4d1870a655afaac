package org.vallavex.bramble.data;

import javax.inject.Inject;

import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class BdfWriterFactoryImpl implements BdfWriterFactory {

	@Inject
	BdfWriterFactoryImpl() {
	}
}
