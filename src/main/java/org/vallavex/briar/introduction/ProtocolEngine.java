/*
 * Base for the introduction protocol engines, providing the one step they share: encoding a
 * session message for one side and storing it as our own.
 */
package org.vallavex.briar.introduction;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
abstract class ProtocolEngine {

	private final ClientHelper clientHelper;
	private final MessageEncoder messageEncoder;

	ProtocolEngine(ClientHelper clientHelper, MessageEncoder messageEncoder) {
		this.clientHelper = clientHelper;
		this.messageEncoder = messageEncoder;
	}

	/**
	 * Sends a message of the session to the given side, after the last one.
	 */
	void send(Transaction txn, Session s, int side, long timestamp, int type,
			Object... fields) throws DbException {
		// The message goes to that side's group and names the side's last message as previous,
		// which chains it after that message for the receiver's validator.
		Message m = messageEncoder.encodeMessage(s.groups[side], timestamp,
				type, s.id, s.last[side], fields);
		try {
			clientHelper.addLocalMessage(txn, m, IntroductionValidator
					.metadata(m, type, s.id, true), true);
		} catch (FormatException e) {
			throw new AssertionError(e);
		}
		// Updated only after the message is stored, so a failed store leaves the chain at the last
		// stored message.
		s.last[side] = m.getId();
	}
}
