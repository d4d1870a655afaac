/*
 * Injectable MessageEncoder implementation holding the ClientHelper and MessageFactory passed to
 * its constructor.
 */
package org.vallavex.briar.privategroup.invitation;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MessageEncoderImpl implements MessageEncoder {

	private final ClientHelper clientHelper;
	private final MessageFactory messageFactory;

	/**
	 * Built by MessageEncoderImpl_Factory; unscoped, so each request makes a new instance.
	 */
	@Inject
	MessageEncoderImpl(ClientHelper clientHelper,
			MessageFactory messageFactory) {
		this.clientHelper = clientHelper;
		this.messageFactory = messageFactory;
	}
}
