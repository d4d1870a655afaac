/*
 * Keeps, for one transport, each contact's TransportKeys in memory together with a table from
 * every expected incoming tag to the contact, key slot and stream number it encodes. start loads
 * keys from the database, rotates them to the current time period and schedules rotation on the
 * database executor at each period boundary. Each change to a contact's keys is written to the
 * given transaction and then, under one lock, stored in memory, with put rebuilding that contact's
 * tags. Outgoing streams take the current stream counter and store it plus one; incoming tags mark
 * their stream number seen and slide the window.
 */
package org.vallavex.bramble.transport;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.Bytes;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.transport.IncomingKeys;
import org.vallavex.bramble.api.transport.OutgoingKeys;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.bramble.api.transport.TransportKeys;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.transport.TransportConstants.PROTOCOL_VERSION;
import static org.vallavex.bramble.api.transport.TransportConstants.TAG_LENGTH;
import static org.vallavex.bramble.api.transport.TransportConstants.getTimePeriodLength;

/**
 * Expects, for each incoming key set, the tags of the {@link #WINDOW_SIZE}
 * stream numbers from the lowest one not yet received.
 */
@ThreadSafe
@NotNullByDefault
class TransportKeyManagerImpl implements TransportKeyManager {

	private static final Logger LOG =
			getLogger(TransportKeyManagerImpl.class.getName());

	/**
	 * Must equal the 32 bits of the int bitmap, since bit i of that int stands for window position
	 * i.
	 */
	static final int WINDOW_SIZE = 32;

	private final DatabaseComponent db;
	private final TransportCrypto transportCrypto;
	private final Executor dbExecutor;
	private final TaskScheduler scheduler;
	private final Clock clock;
	private final TransportId transportId;
	/**
	 * Milliseconds per key period; the current period index is the clock time divided by this.
	 */
	private final long timePeriodLength;

	private final Object lock = new Object();
	/**
	 * Contact to its current keys; put keeps tags in step with these, and every read or write
	 * holds lock.
	 */
	@GuardedBy("lock")
	private final Map<ContactId, TransportKeys> keys = new HashMap<>();
	/**
	 * Tags are wrapped in Bytes so lookups compare content rather than array identity.
	 */
	@GuardedBy("lock")
	private final Map<Bytes, TagContext> tags = new HashMap<>();

	TransportKeyManagerImpl(DatabaseComponent db,
			TransportCrypto transportCrypto, Executor dbExecutor,
			TaskScheduler scheduler, Clock clock, TransportId transportId,
			long maxLatency) {
		this.db = db;
		this.transportCrypto = transportCrypto;
		this.dbExecutor = dbExecutor;
		this.scheduler = scheduler;
		this.clock = clock;
		this.transportId = transportId;
		timePeriodLength = getTimePeriodLength(maxLatency);
	}

	@Override
	public void start(Transaction txn) throws DbException {
		synchronized (lock) {
			// Loaded keys replace any held for the same contacts; their tags are built by the put
			// calls inside the rotate that follows.
			keys.putAll(db.getTransportKeys(txn, transportId));
			rotate(txn);
		}
		// Delay to the next period boundary: with 1000 ms periods and a clock of 12,300 ms, 12,300
		// % 1000 is 300, so the first rotation runs after 700 ms and then every 1000 ms.
		long delay = timePeriodLength
				- clock.currentTimeMillis() % timePeriodLength;
		// Scheduled after the lock is released; each scheduled run opens its own transaction.
		scheduler.scheduleWithFixedDelay(this::rotate, dbExecutor, delay,
				timePeriodLength, MILLISECONDS);
	}

	private void rotate() {
		try {
			// The scheduled task has no caller transaction, so it opens one; a DbException is
			// logged rather than thrown, so it does not leave this task.
			db.transaction(false, txn -> {
				synchronized (lock) {
					rotate(txn);
				}
			});
		} catch (DbException e) {
			LOG.log(WARNING, "Could not rotate keys", e);
		}
	}

	@GuardedBy("lock")
	private void rotate(Transaction txn) throws DbException {
		// Integer division gives the period index: 12,300 ms with 1000 ms periods is period 12.
		long period = clock.currentTimeMillis() / timePeriodLength;
		for (Map.Entry<ContactId, TransportKeys> e :
				new HashMap<>(keys).entrySet()) {
			TransportKeys k =
					transportCrypto.rotateTransportKeys(e.getValue(), period);
			// Identity check: only a different object returned by rotation is written to the
			// database, but put still runs for every contact so its tags are rebuilt.
			if (k != e.getValue()) db.setTransportKeys(txn, e.getKey(), k);
			put(e.getKey(), k);
		}
	}

	@Override
	public void addRotationKeys(Transaction txn, ContactId c,
			SecretKey rootKey, long timestamp, boolean alice, boolean active)
			throws DbException {
		// The derivation period comes from the given timestamp; the keys are then rotated to the
		// clock's period before they are stored.
		TransportKeys k = transportCrypto.deriveRotationKeys(transportId,
				rootKey, timestamp / timePeriodLength, alice, active);
		k = transportCrypto.rotateTransportKeys(k,
				clock.currentTimeMillis() / timePeriodLength);
		// Derivation and rotation run before the lock is taken; only the store and the tag rebuild
		// hold it.
		synchronized (lock) {
			db.setTransportKeys(txn, c, k);
			put(c, k);
		}
	}

	@GuardedBy("lock")
	private void put(ContactId c, TransportKeys k) {
		// Removes every tag of this contact first, so tags from an earlier window or period do not
		// linger; this scans all contacts' tags.
		tags.values().removeIf(t -> t.contactId.equals(c));
		keys.put(c, k);
		IncomingKeys[] in = incoming(k);
		// Slots 0, 1 and 2 are the previous, current and next incoming keys, the order incoming
		// returns them in.
		for (int slot = 0; slot < in.length; slot++) {
			long base = in[slot].getWindowBase();
			int bitmap = bitmap(in[slot]);
			for (int i = 0; i < WINDOW_SIZE; i++) {
				// A set bit means that stream number was already received, so no tag is expected
				// for it.
				if ((bitmap & bit(i)) != 0) continue;
				byte[] tag = new byte[TAG_LENGTH];
				transportCrypto.encodeTag(tag, in[slot].getTagKey(),
						PROTOCOL_VERSION, base + i);
				// Each slot adds at most WINDOW_SIZE entries, so one contact has at most 96 tags.
				tags.put(new Bytes(tag), new TagContext(c, slot, base + i));
			}
		}
	}

	private static IncomingKeys[] incoming(TransportKeys k) {
		// This order fixes the slot numbers held in TagContext and used to rebuild TransportKeys.
		return new IncomingKeys[] {k.getPreviousIncomingKeys(),
				k.getCurrentIncomingKeys(), k.getNextIncomingKeys()};
	}

	private static int bitmap(IncomingKeys k) {
		// A bitmap that is not exactly four bytes counts as 0, meaning no number in the window is
		// seen; four bytes are read big-endian, the ByteBuffer default.
		byte[] b = k.getWindowBitmap();
		return b.length == 4 ? ByteBuffer.wrap(b).getInt() : 0;
	}

	private static int bit(int i) {
		// Position 0 is the most significant bit, 1 << 31, and position 31 is 1 << 0.
		return 1 << (WINDOW_SIZE - 1 - i);
	}

	@Override
	public void removeContact(ContactId c) {
		synchronized (lock) {
			// Only memory changes here; no database call is made.
			keys.remove(c);
			tags.values().removeIf(t -> t.contactId.equals(c));
		}
	}

	@Override
	public boolean canSendOutgoingStreams(ContactId c) {
		synchronized (lock) {
			TransportKeys k = keys.get(c);
			// False when the contact has no keys or its current outgoing keys are not active.
			return k != null && k.getCurrentOutgoingKeys().isActive();
		}
	}

	@Nullable
	@Override
	public StreamContext getStreamContext(Transaction txn, ContactId c)
			throws DbException {
		synchronized (lock) {
			TransportKeys k = keys.get(c);
			if (k == null) return null;
			OutgoingKeys out = k.getCurrentOutgoingKeys();
			if (!out.isActive()) return null;
			// The caller gets the counter value before the increment while the stored keys hold
			// counter + 1, both under the lock, so two calls never hand out the same stream
			// number.
			TransportKeys next = new TransportKeys(transportId,
					k.getPreviousIncomingKeys(), k.getCurrentIncomingKeys(),
					k.getNextIncomingKeys(), new OutgoingKeys(out.getTagKey(),
					out.getHeaderKey(), out.getTimePeriod(),
					out.getStreamCounter() + 1, true), k.getRootKey(),
					k.isAlice());
			db.setTransportKeys(txn, c, next);
			// A plain keys.put is enough because the incoming keys are unchanged, so the tag table
			// stays valid.
			keys.put(c, next);
			return new StreamContext(c, null, transportId, out.getTagKey(),
					out.getHeaderKey(), out.getStreamCounter(),
					k.isHandshakeMode());
		}
	}

	@Nullable
	@Override
	public StreamContext getStreamContext(Transaction txn, byte[] tag)
			throws DbException {
		synchronized (lock) {
			// A tag not in the table, whether already received, outside every window or unknown,
			// gives null.
			TagContext t = tags.get(new Bytes(tag));
			if (t == null) return null;
			TransportKeys k = keys.get(t.contactId);
			// k is present whenever a tag is, because put and removeContact change both maps under
			// the lock.
			IncomingKeys[] in = incoming(k);
			IncomingKeys i = in[t.slot];
			// Mark the number seen and move the window past seen numbers
			long base = i.getWindowBase();
			// Example: base 10, bitmap 0, stream number 12 sets position 2 (1 << 29) and base
			// stays 10; if 10 arrives next, positions 0 and 2 are set, the loop shifts once to
			// base 11 with the old position 2 now at position 1, and stops because 11 is unseen.
			int bitmap = bitmap(i) | bit((int) (t.streamNumber - base));
			// Shifting left drops the seen number at position 0 and adds an unseen position at the
			// end, so the window starts at the lowest unseen number.
			while ((bitmap & bit(0)) != 0) {
				bitmap <<= 1;
				base++;
			}
			in[t.slot] = new IncomingKeys(i.getTagKey(), i.getHeaderKey(),
					i.getTimePeriod(), base,
					ByteBuffer.allocate(4).putInt(bitmap).array());
			// The outgoing keys are copied with their tag key, header key, period and counter
			// kept, and true as the last argument.
			OutgoingKeys out = k.getCurrentOutgoingKeys();
			TransportKeys next = new TransportKeys(transportId, in[0], in[1],
					in[2], new OutgoingKeys(out.getTagKey(), out.getHeaderKey(),
					out.getTimePeriod(), out.getStreamCounter(), true),
					k.getRootKey(), k.isAlice());
			db.setTransportKeys(txn, t.contactId, next);
			// put rather than keys.put, because the window moved: the received tag is dropped and
			// tags for numbers entering the window are added.
			put(t.contactId, next);
			// The stream number comes from the tag table, the value the tag was built from, not
			// from the moved window.
			return new StreamContext(t.contactId, null, transportId,
					i.getTagKey(), i.getHeaderKey(), t.streamNumber,
					k.isHandshakeMode());
		}
	}

	/**
	 * Value in the tag table: the contact, the incoming slot (0 previous, 1 current, 2 next) and
	 * the stream number a tag encodes.
	 */
	private static class TagContext {

		private final ContactId contactId;
		private final int slot;
		private final long streamNumber;

		private TagContext(ContactId contactId, int slot, long streamNumber) {
			this.contactId = contactId;
			this.slot = slot;
			this.streamNumber = streamNumber;
		}
	}
}
