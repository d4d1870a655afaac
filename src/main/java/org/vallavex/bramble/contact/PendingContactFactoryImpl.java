package org.vallavex.bramble.contact;

import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.FormatException;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class PendingContactFactoryImpl implements PendingContactFactory {

	private final CryptoComponent crypto;
	private final Clock clock;

	@Inject
	PendingContactFactoryImpl(CryptoComponent crypto,
			Clock clock) {
		this.crypto = crypto;
		this.clock = clock;
	}

	@Override
	public PendingContact createPendingContact(String link, String alias)
			throws FormatException {
		throw new UnsupportedOperationException();
	}

	@Override
	public String createHandshakeLink(PublicKey k) {
		throw new UnsupportedOperationException();
	}
}
