/*
 * Builds each introduction message as a BDF list in the layout IntroductionValidator checks, then
 * has ClientHelper wrap it in a Message for the group.
 */
package org.vallavex.briar.introduction;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MessageEncoderImpl implements MessageEncoder {

	private final ClientHelper clientHelper;
	private final MessageFactory messageFactory;

	@Inject
	MessageEncoderImpl(ClientHelper clientHelper,
			MessageFactory messageFactory) {
		this.clientHelper = clientHelper;
		this.messageFactory = messageFactory;
	}

	@Override
	public Message encodeMessage(GroupId g, long timestamp, int type,
			byte[] sessionId, @Nullable MessageId previous,
			Object... fields) {
		// A missing previous ID and any null field become NULL_VALUE, so entry positions stay
		// fixed; a first REQUEST without text encodes as [type, id, NULL, author, NULL].
		BdfList body = BdfList.of(type, sessionId, previous == null
				? BdfDictionary.NULL_VALUE : previous.getBytes());
		for (Object f : fields)
			body.add(f == null ? BdfDictionary.NULL_VALUE : f);
		try {
			return clientHelper.createMessage(g, timestamp, body);
		} catch (FormatException e) {
			// The method declares no checked exception, so an encoding failure surfaces as an
			// AssertionError.
			throw new AssertionError(e);
		}
	}
}
