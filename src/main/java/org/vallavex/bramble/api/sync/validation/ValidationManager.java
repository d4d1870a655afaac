package org.vallavex.bramble.api.sync.validation;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Validates the messages received from contacts with the validator of their
 * client, stores their metadata and dependencies, and delivers them to the
 * client's hook once every message they depend on has been delivered. A
 * message that depends on an invalid one is invalid.
 */
@NotNullByDefault
public interface ValidationManager {

	/**
	 * Registers the validator of a client. Called before the services start.
	 */
	void registerMessageValidator(ClientId c, int majorVersion,
			MessageValidator v);

	/**
	 * Registers the hook to which a client's valid messages are delivered.
	 * Called before the services start.
	 */
	void registerIncomingMessageHook(ClientId c, int majorVersion,
			IncomingMessageHook hook);

	/**
	 * Returns the context of a valid message and throws InvalidMessageException otherwise. The
	 * group is passed in so the validator can check the message against it.
	 */
	interface MessageValidator {

		MessageContext validateMessage(Message m, Group g)
				throws InvalidMessageException;
	}

	/**
	 * Returning false delivers the message but does not share it. Throwing makes the message
	 * INVALID, and with it every message that depends on it.
	 */
	interface IncomingMessageHook {

		/**
		 * Called within the transaction that delivers the message. Returns
		 * true if the message should be shared with the contacts that share
		 * its group. Throws {@link InvalidMessageException} to make the
		 * message invalid instead.
		 */
		boolean incomingMessage(Transaction txn, Message m, Metadata meta)
				throws DbException, InvalidMessageException;
	}
}
