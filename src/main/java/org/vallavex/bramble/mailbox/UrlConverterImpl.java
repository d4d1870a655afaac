package org.vallavex.bramble.mailbox;

import javax.inject.Inject;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class UrlConverterImpl implements UrlConverter {

	@Inject
	UrlConverterImpl() {
	}

	/**
	 * Expects the bare onion name. An argument that already ends in .onion would get the suffix
	 * twice.
	 */
	@Override
	public String convertOnionToBaseUrl(String onion) {
		return "http://" + onion + ".onion";
	}
}
