package org.vallavex.bramble.data;

import javax.inject.Inject;

import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MetadataParserImpl implements MetadataParser {

	private final BdfReaderFactory bdfReaderFactory;

	@Inject
	MetadataParserImpl(BdfReaderFactory bdfReaderFactory) {
		this.bdfReaderFactory = bdfReaderFactory;
	}
}
