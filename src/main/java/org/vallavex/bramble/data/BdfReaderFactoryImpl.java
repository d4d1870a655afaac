package org.vallavex.bramble.data;

import javax.inject.Inject;

import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class BdfReaderFactoryImpl implements BdfReaderFactory {

	@Inject
	BdfReaderFactoryImpl() {
	}
}
