package org.vallavex.bramble.sync;

import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MessageFactoryImpl implements MessageFactory {

	private final CryptoComponent crypto;

	@Inject
	MessageFactoryImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}
}
