/*
 * Implements MessageEncoder, which declares no methods, and is built through its Inject
 * constructor with a ClientHelper and a Clock held in final fields.
 */
package org.vallavex.bramble.transport.agreement;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MessageEncoderImpl implements MessageEncoder {

	private final ClientHelper clientHelper;
	private final Clock clock;

	@Inject
	MessageEncoderImpl(ClientHelper clientHelper,
			Clock clock) {
		this.clientHelper = clientHelper;
		this.clock = clock;
	}
}
