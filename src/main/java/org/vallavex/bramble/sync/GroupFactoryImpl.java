package org.vallavex.bramble.sync;

import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class GroupFactoryImpl implements GroupFactory {

	private final CryptoComponent crypto;

	@Inject
	GroupFactoryImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}
}
