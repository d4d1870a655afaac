/*
 * Collects, under the object's lock, the IDs an outgoing session reports as acked or sent, so that
 * a caller can check afterwards whether the session wrote anything at all.
 */
package org.vallavex.bramble.api.sync;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * What an outgoing session has written: the messages acked and sent.
 */
@ThreadSafe
@NotNullByDefault
public class OutgoingSessionRecord {

	/**
	 * Duplicates are kept; only isEmpty reads these lists.
	 */
	private final List<MessageId> acked = new ArrayList<>(),
			sent = new ArrayList<>();

	public synchronized void onAckSent(Collection<MessageId> ids) {
		acked.addAll(ids);
	}

	public synchronized void onMessageSent(MessageId id) {
		sent.add(id);
	}

	public synchronized boolean isEmpty() {
		return acked.isEmpty() && sent.isEmpty();
	}
}
