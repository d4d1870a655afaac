package org.vallavex.briar.introduction;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class SessionParserImpl implements SessionParser {

	private final ClientHelper clientHelper;

	@Inject
	SessionParserImpl(ClientHelper clientHelper) {
		this.clientHelper = clientHelper;
	}
}
