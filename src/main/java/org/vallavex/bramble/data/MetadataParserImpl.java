package org.vallavex.bramble.data;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfReader;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MetadataParserImpl implements MetadataParser {

	private final BdfReaderFactory bdfReaderFactory;

	@Inject
	MetadataParserImpl(BdfReaderFactory bdfReaderFactory) {
		this.bdfReaderFactory = bdfReaderFactory;
	}

	@Override
	public BdfDictionary parse(Metadata m) throws FormatException {
		BdfDictionary d = new BdfDictionary();
		for (Map.Entry<String, byte[]> e : m.entrySet()) {
			// Empty values are skipped. No encoded object is empty, since each starts with a tag
			// byte.
			if (e.getValue().length == 0) continue;
			BdfReader r = bdfReaderFactory.createReader(
					new ByteArrayInputStream(e.getValue()));
			try {
				d.put(e.getKey(), r.readObject());
				// Each value must hold exactly one object, so trailing bytes throw
				// FormatException.
				r.readEof();
			} catch (FormatException ex) {
				throw ex;
			} catch (IOException ex) {
				throw new AssertionError(ex);
			}
		}
		return d;
	}
}
