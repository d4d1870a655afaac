/*
 * A single thread in run drives the session. It registers for events, resets the contact's unseen
 * messages and sends the protocol version, then loops writing batches of acks, requests and
 * messages taken from the database. Between batches it waits on a lock until an event sets wake,
 * interrupt sets interrupted, or the keep-alive deadline passes. Event handlers on other threads
 * touch only those two flags, so only the run thread uses the database and the writer.
 * Interruption ends the loop and closes the output stream, and the listener is removed on every
 * exit.
 */
package org.vallavex.bramble.sync;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Collections;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.event.ContactRemovedEvent;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.lifecycle.LifecycleEvent;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.SyncRecordWriter;
import org.vallavex.bramble.api.sync.SyncSession;
import org.vallavex.bramble.api.sync.event.GroupVisibilityUpdatedEvent;
import org.vallavex.bramble.api.sync.event.MessageSharedEvent;
import org.vallavex.bramble.api.sync.event.MessageToAckEvent;
import org.vallavex.bramble.api.sync.event.MessageToRequestEvent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.STOPPING;
import static org.vallavex.bramble.api.sync.SyncRecord.ACK;
import static org.vallavex.bramble.api.sync.SyncRecord.MAX_MESSAGE_IDS;
import static org.vallavex.bramble.api.sync.SyncRecord.PROTOCOL_VERSION;
import static org.vallavex.bramble.api.sync.SyncRecord.REQUEST;

/**
 * Sends whatever the database has for the contact whenever an event may
 * have made more, and an empty ack when nothing else has been sent for half
 * the max idle time.
 */
@ThreadSafe
@NotNullByDefault
class DuplexOutgoingSession implements SyncSession, EventListener {

	/**
	 * 64 * 1024 = 65536, the length limit handed to the database for the messages of one batch.
	 */
	private static final int MAX_BATCH_LENGTH = 64 * 1024;

	private final DatabaseComponent db;
	private final EventBus eventBus;
	private final Clock clock;
	private final ContactId contactId;
	/**
	 * keepAlive is half of maxIdleTime by integer division, e.g. 60000 gives 30000 and 1 gives 0.
	 */
	private final long maxLatency, keepAlive;
	private final OutputStream out;
	private final SyncRecordWriter writer;

	private final Object lock = new Object();
	@GuardedBy("lock")
	private boolean wake = true, interrupted = false;

	DuplexOutgoingSession(DatabaseComponent db, EventBus eventBus,
			Clock clock, ContactId contactId, long maxLatency,
			int maxIdleTime, OutputStream out, SyncRecordWriter writer) {
		this.db = db;
		this.eventBus = eventBus;
		this.clock = clock;
		this.contactId = contactId;
		this.maxLatency = maxLatency;
		keepAlive = maxIdleTime / 2;
		this.out = out;
		this.writer = writer;
	}

	@Override
	public void run() throws IOException {
		// Registered before anything is written so events during startup still set wake.
		eventBus.addListener(this);
		try {
			db.transaction(false,
					txn -> db.resetUnseenMessagesToSend(txn, contactId));
			writer.writeVersions(new byte[] {PROTOCOL_VERSION});
			writer.flush();
			long lastWrite = clock.currentTimeMillis();
			// Example: with lastWrite at 1000 and keepAlive 30000, the wait ends by 31000 even if
			// no event comes.
			while (waitForWork(lastWrite + keepAlive)) {
				boolean written = writeBatch();
				// Example: woken 20000 ms after the last write with nothing to send and keepAlive
				// 30000, no ack goes out and the loop waits again until the deadline.
				if (!written && clock.currentTimeMillis() - lastWrite
						>= keepAlive) {
					writer.writeIds(ACK, Collections.emptyList());
					written = true;
				}
				if (written) {
					writer.flush();
					lastWrite = clock.currentTimeMillis();
					// After any write the loop wakes itself, so it writes batches back to back
					// until one comes back empty, since a full batch may have left more behind.
					wakeUp();
				}
			}
			// Reached only after waitForWork reports interruption; an exception skips this close.
			out.close();
		} catch (DbException e) {
			throw new IOException(e);
		} catch (InterruptedException e) {
			// Restores the thread's interrupt status before wrapping the exception.
			Thread.currentThread().interrupt();
			throw new IOException(e);
		} finally {
			eventBus.removeListener(this);
		}
	}

	/**
	 * Waits until there may be work or the deadline has passed; returns
	 * false once the session has been interrupted.
	 */
	private boolean waitForWork(long deadline) throws InterruptedException {
		synchronized (lock) {
			long wait;
			// The remaining wait is recomputed on every pass, so spurious wake-ups just loop
			// again; once the deadline has passed there is no wait at all.
			while (!wake && !interrupted
					&& (wait = deadline - clock.currentTimeMillis()) > 0) {
				lock.wait(wait);
			}
			// Clearing wake consumes every event seen so far; later events set it again for the
			// next pass.
			wake = false;
			return !interrupted;
		}
	}

	private boolean writeBatch() throws DbException, IOException {
		// Acks, requests and messages are each fetched in a separate write transaction, with acks
		// and requests capped at MAX_MESSAGE_IDS ids each.
		Collection<MessageId> acks = db.transactionWithResult(false,
				txn -> db.getMessagesToAck(txn, contactId, MAX_MESSAGE_IDS));
		if (!acks.isEmpty()) writer.writeIds(ACK, acks);
		Collection<MessageId> requests = db.transactionWithResult(false,
				txn -> db.getMessagesToRequest(txn, contactId,
						MAX_MESSAGE_IDS));
		if (!requests.isEmpty()) writer.writeIds(REQUEST, requests);
		Collection<Message> messages = db.transactionWithResult(false,
				txn -> db.getRequestedMessagesToSend(txn, contactId,
						MAX_BATCH_LENGTH, maxLatency));
		// Ordinary messages are fetched only when no requested message is due, so one batch
		// carries only one of the two kinds.
		if (messages.isEmpty()) {
			messages = db.transactionWithResult(false,
					txn -> db.getMessagesToSend(txn, contactId,
							MAX_BATCH_LENGTH, maxLatency));
		}
		for (Message m : messages) writer.writeMessage(m);
		return !acks.isEmpty() || !requests.isEmpty() || !messages.isEmpty();
	}

	private void wakeUp() {
		synchronized (lock) {
			wake = true;
			lock.notifyAll();
		}
	}

	@Override
	public void interrupt() {
		synchronized (lock) {
			interrupted = true;
			lock.notifyAll();
		}
	}

	@Override
	public void eventOccurred(Event e) {
		// Shared messages wake every session; no contact is checked for this event.
		if (e instanceof MessageSharedEvent) {
			wakeUp();
		} else if (e instanceof MessageToAckEvent) {
			if (((MessageToAckEvent) e).getContactId().equals(contactId))
				wakeUp();
		} else if (e instanceof MessageToRequestEvent) {
			if (((MessageToRequestEvent) e).getContactId().equals(contactId))
				wakeUp();
		} else if (e instanceof GroupVisibilityUpdatedEvent) {
			if (((GroupVisibilityUpdatedEvent) e).getAffectedContacts()
					.contains(contactId)) wakeUp();
		} else if (e instanceof ContactRemovedEvent) {
			// Removal of this contact, or the lifecycle reaching STOPPING, ends the session
			// through interrupt, the same path as an outside call.
			if (((ContactRemovedEvent) e).getContactId().equals(contactId))
				interrupt();
		} else if (e instanceof LifecycleEvent) {
			if (((LifecycleEvent) e).getLifecycleState() == STOPPING)
				interrupt();
		}
	}
}
