package org.vallavex.briar.api.autodelete;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.SECONDS;

/**
 * Keeps the auto-delete timer of each conversation. A timer set by either
 * side travels with that side's next message, and the other side applies
 * it, unless it has itself changed the timer since the last message it
 * sent. A timer of
 * {@link org.vallavex.briar.api.conversation.ConversationMessageHeader#NO_AUTO_DELETE_TIMER}
 * is off.
 */
@NotNullByDefault
public interface AutoDeleteManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.autodelete");

	int MAJOR_VERSION = 0;

	/**
	 * A timer that is on runs from 1,000 ms up to 365 days. That is 365 × 86,400,000 =
	 * 31,536,000,000 ms, beyond int, so timers are long.
	 */
	long MIN_AUTO_DELETE_TIMER_MS = SECONDS.toMillis(1);

	long MAX_AUTO_DELETE_TIMER_MS = DAYS.toMillis(365);

	/**
	 * Returns the conversation's timer as the user last saw it.
	 */
	long getAutoDeleteTimer(Transaction txn, ContactId c) throws DbException;

	/**
	 * Returns the timer to send with a message to the contact, recording
	 * that the contact will learn it.
	 */
	long getAutoDeleteTimer(Transaction txn, ContactId c, long timestamp)
			throws DbException;

	/**
	 * A local change. It is sent with our next message and overrides any timer the contact sends
	 * until then.
	 */
	void setAutoDeleteTimer(Transaction txn, ContactId c, long timer)
			throws DbException;

	/**
	 * Applies the timer of a message received from the contact.
	 */
	void receiveAutoDeleteTimer(Transaction txn, ContactId c, long timer,
			long timestamp) throws DbException;
}
