/*
 * Adapts the validation manager's incoming-message hook for clients that work in BDF. It parses
 * the message body into a list and the stored metadata into a dictionary, then calls the
 * subclass's abstract method with both. A FormatException from parsing or from the subclass
 * becomes an InvalidMessageException.
 */
package org.vallavex.bramble.api.client;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.validation.InvalidMessageException;
import org.vallavex.bramble.api.sync.validation.ValidationManager.IncomingMessageHook;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A hook that receives the body and metadata of a delivered message as BDF;
 * a {@link FormatException} makes the message invalid.
 */
@NotNullByDefault
public abstract class BdfIncomingMessageHook implements IncomingMessageHook {

	private final ClientHelper clientHelper;

	protected BdfIncomingMessageHook(ClientHelper clientHelper) {
		this.clientHelper = clientHelper;
	}

	/**
	 * Implemented by clients; the boolean it returns is passed back unchanged by the public
	 * method.
	 */
	protected abstract boolean incomingMessage(Transaction txn, Message m,
			BdfList body, BdfDictionary meta)
			throws DbException, FormatException;

	@Override
	public boolean incomingMessage(Transaction txn, Message m, Metadata meta)
			throws DbException, InvalidMessageException {
		try {
			// Both parses sit inside the try, so a malformed body or malformed metadata
			// invalidates the message just as a subclass's FormatException does.
			return incomingMessage(txn, m, clientHelper.toList(m),
					clientHelper.parseMetadata(meta));
		} catch (FormatException e) {
			// Keeps the FormatException as the cause.
			throw new InvalidMessageException(e);
		}
	}
}
