/*
 * Checks the database component against a real H2 database in a temporary folder: transactions and
 * events, settings, contacts, message metadata, dependencies, and the sync bookkeeping for sends,
 * acks, offers and requests. Each test starts from the state open() builds: one identity, one
 * group and one contact, with the group not yet visible to that contact. The message factory gives
 * each test message an id taken from its single body byte, so message(n) rebuilt later has the
 * same id. The clock reads now[0], which tests advance to get past resend waits. The event bus
 * only records broadcasts into events.
 */
package org.vallavex.bramble.db;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.UniqueId;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.contact.event.ContactAddedEvent;
import org.vallavex.bramble.api.crypto.AgreementPrivateKey;
import org.vallavex.bramble.api.crypto.AgreementPublicKey;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.SignaturePrivateKey;
import org.vallavex.bramble.api.crypto.SignaturePublicKey;
import org.vallavex.bramble.api.db.ContactExistsException;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.MessageDeletedException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.db.NoSuchContactException;
import org.vallavex.bramble.api.db.PendingContactExistsException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.identity.Identity;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.settings.SettingsUpdatedEvent;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.MessageState;
import org.vallavex.bramble.api.sync.MessageStatus;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.sync.Group.Visibility.INVISIBLE;
import static org.vallavex.bramble.api.sync.Group.Visibility.SHARED;
import static org.vallavex.bramble.api.sync.Group.Visibility.VISIBLE;
import static org.vallavex.bramble.api.sync.Message.MESSAGE_HEADER_LENGTH;
import static org.vallavex.bramble.api.sync.MessageState.DELIVERED;
import static org.vallavex.bramble.api.sync.MessageState.PENDING;
import static org.vallavex.bramble.api.sync.MessageState.UNKNOWN;

class DatabaseComponentImplTest {

	/**
	 * Latency passed when sending and offering; tests advance the clock by twice this to get past
	 * the resend wait.
	 */
	private static final long LATENCY = 1000;
	/**
	 * Byte limit for messages to send, 1 << 20 = 1048576, far above the size of the one-byte test
	 * messages.
	 */
	private static final int MAX = 1 << 20;

	@TempDir
	Path dir;

	/**
	 * Kept in an array so the clock lambda given to H2Database reads whatever value the test last
	 * set; it starts at 1000.
	 */
	private final long[] now = {1000};
	/**
	 * Every event broadcast on the bus, in order; tests search it after transactions end.
	 */
	private final List<Event> events = new ArrayList<>();
	/**
	 * The id is zero except for its first byte, which is copied from the body's first byte. For
	 * example, body {3} gives an id starting with 3, so bodies with the same first byte give equal
	 * ids.
	 */
	private final MessageFactory messages = new MessageFactory() {
		@Override
		public Message createMessage(GroupId g, long timestamp, byte[] b) {
			byte[] id = new byte[UniqueId.LENGTH];
			id[0] = b[0];
			return new Message(new MessageId(id), g, timestamp, b);
		}

		@Override
		public Message createMessage(MessageId m, byte[] raw) {
			// Reverses getRawMessage: the group id is the first UniqueId.LENGTH bytes and the body
			// starts at MESSAGE_HEADER_LENGTH. The timestamp is not kept and comes back as 0.
			byte[] g = Arrays.copyOf(raw, UniqueId.LENGTH);
			return new Message(m, new GroupId(g), 0,
					Arrays.copyOfRange(raw, MESSAGE_HEADER_LENGTH, raw.length));
		}

		@Override
		public byte[] getRawMessage(Message m) {
			// The raw form is a MESSAGE_HEADER_LENGTH-byte header starting with the group id,
			// followed by the body.
			byte[] raw = new byte[MESSAGE_HEADER_LENGTH + m.getBody().length];
			System.arraycopy(m.getGroupId().getBytes(), 0, raw, 0,
					UniqueId.LENGTH);
			System.arraycopy(m.getBody(), 0, raw, MESSAGE_HEADER_LENGTH,
					m.getBody().length);
			return raw;
		}
	};
	private DatabaseComponentImpl db;
	private final LocalAuthor me = new LocalAuthor(id(1), 1, "me",
			new SignaturePublicKey(new byte[32]),
			new SignaturePrivateKey(new byte[32]));
	private final Group group = new Group(new GroupId(bytes(9)),
			new ClientId("client"), 0, new byte[0]);
	/**
	 * Set by open() to the id of the contact for author(2).
	 */
	private ContactId contact;

	private static byte[] bytes(int first) {
		// 32 bytes, zero except the first, so different small ints give different ids and keys.
		byte[] b = new byte[32];
		b[0] = (byte) first;
		return b;
	}

	private static AuthorId id(int first) {
		return new AuthorId(bytes(first));
	}

	private static Author author(int first) {
		return new Author(id(first), 1, "a" + first,
				new SignaturePublicKey(bytes(first)));
	}

	private Message message(int first) {
		// Stamped with the clock's current value; the id depends only on first.
		return messages.createMessage(group.getId(), now[0],
				new byte[] {(byte) first});
	}

	@BeforeEach
	void open() throws Exception {
		// The database and key folders live under the per-test temporary directory, so each test
		// opens a fresh database.
		DatabaseConfig config = new DatabaseConfig() {
			@Override
			public File getDatabaseDirectory() {
				return dir.resolve("db").toFile();
			}

			@Override
			public File getDatabaseKeyDirectory() {
				return dir.resolve("key").toFile();
			}
		};
		// Listener methods do nothing; broadcasting only appends to events.
		EventBus bus = new EventBus() {
			@Override
			public void addListener(EventListener l) {
			}

			@Override
			public void removeListener(EventListener l) {
			}

			@Override
			public void broadcast(Event e) {
				events.add(e);
			}
		};
		// Shutdown hooks are accepted and ignored.
		ShutdownManager shutdown = new ShutdownManager() {
			@Override
			public int addShutdownHook(Runnable hook) {
				return 0;
			}

			@Override
			public boolean removeShutdownHook(int handle) {
				return true;
			}
		};
		db = new DatabaseComponentImpl(new H2Database(config, messages,
				() -> now[0]), bus, Runnable::run, shutdown);
		db.open(new SecretKey(new byte[32]));
		// Setup runs in one committed write transaction; later tests rely on exactly one contact
		// existing.
		contact = db.transactionWithResult(false, txn -> {
			db.addIdentity(txn, new Identity(me, new KeyPair(
					new AgreementPublicKey(new byte[32]),
					new AgreementPrivateKey(new byte[32])), 0));
			db.addGroup(txn, group);
			return db.addContact(txn, author(2), me.getId(), null, false);
		});
	}

	@AfterEach
	void close() throws DbException {
		db.close();
	}

	@Test
	void eventsAreBroadcastOnlyAfterCommit() throws Exception {
		// Started and ended without a commit, so the contact added here does not stay: there is no
		// verified ContactAddedEvent and still only one contact.
		Transaction txn = db.startTransaction(false);
		db.addContact(txn, author(3), me.getId(), null, true);
		db.endTransaction(txn);
		assertFalse(events.stream().anyMatch(e -> e instanceof
				ContactAddedEvent && ((ContactAddedEvent) e).isVerified()));
		assertEquals(1, db.transactionWithResult(true, db::getContacts).size());
		// A removal inside a transaction opened with true is refused with
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> db.transaction(
				true, t -> db.removeContact(t, contact)));
		// transaction() commits, and only after that does the verified ContactAddedEvent appear.
		db.transaction(false, t -> db.addContact(t, author(3), me.getId(),
				null, true));
		assertTrue(events.stream().anyMatch(e -> e instanceof
				ContactAddedEvent && ((ContactAddedEvent) e).isVerified()));
	}

	@Test
	void settingsMergeByNamespaceAndReportOnlyChanges() throws Exception {
		Settings s = new Settings();
		s.putBoolean("dark", true);
		db.transaction(false, txn -> db.mergeSettings(txn, s, "ui"));
		// The second merge changes nothing, so only one SettingsUpdatedEvent is counted.
		db.transaction(false, txn -> db.mergeSettings(txn, s, "ui"));
		assertEquals(1, events.stream()
				.filter(e -> e instanceof SettingsUpdatedEvent).count());
		assertTrue(db.transactionWithResult(true,
				txn -> db.getSettings(txn, "ui")).getBoolean("dark", false));
		// Settings are kept per namespace, so another namespace stays empty.
		assertTrue(db.transactionWithResult(true,
				txn -> db.getSettings(txn, "other")).isEmpty());
	}

	@Test
	void contactsAndPendingContacts() throws Exception {
		db.transaction(false, txn -> {
			// The setup contact already links author(2) to the local author, so adding it again
			// fails.
			assertThrows(ContactExistsException.class, () -> db.addContact(
					txn, author(2), me.getId(), null, true));
			db.setContactAlias(txn, contact, "Bob");
			db.setContactVerified(txn, contact);
			assertEquals("Bob", db.getContact(txn, contact).getAlias());
			assertTrue(db.getContactsByAuthorId(txn, id(2)).iterator().next()
					.isVerified());
			db.removeContact(txn, contact);
			assertThrows(NoSuchContactException.class,
					() -> db.getContact(txn, contact));
			PendingContact p = new PendingContact(new PendingContactId(
					bytes(5)), new AgreementPublicKey(bytes(5)), "Carol", 7);
			db.addPendingContact(txn, p);
			// The exception carries the pending contact that is already stored, here with the same
			// alias.
			PendingContactExistsException e = assertThrows(
					PendingContactExistsException.class,
					() -> db.addPendingContact(txn, p));
			assertEquals("Carol", e.getPendingContact().getAlias());
			db.removePendingContact(txn, p.getId());
			assertTrue(db.getPendingContacts(txn).isEmpty());
		});
	}

	@Test
	void metadataMergesAndQueriesSeeDeliveredMessagesOnly()
			throws Exception {
		Metadata meta = new Metadata();
		meta.put("type", new byte[] {1});
		meta.put("tmp", new byte[] {2});
		db.transaction(false, txn -> {
			db.addLocalMessage(txn, message(1), meta, false);
			db.receiveMessage(txn, contact, message(2)); // not visible: dropped
			db.setGroupVisibility(txn, contact, group.getId(), VISIBLE);
			db.receiveMessage(txn, contact, message(3));
			// Message 3 gets the same metadata as message 1, so only their state separates them in
			// the query below.
			db.mergeMessageMetadata(txn, message(3).getId(), meta);
			Metadata remove = new Metadata();
			remove.put("tmp", Metadata.REMOVE);
			db.mergeMessageMetadata(txn, message(1).getId(), remove);
			Metadata query = new Metadata();
			query.put("type", new byte[] {1});
			// Only message 1 matches. Message 3 was received and is still waiting for validation,
			// as getMessagesToValidate shows, so the query skips it.
			assertEquals(singletonList(message(1).getId()), new ArrayList<>(
					db.getMessageMetadata(txn, group.getId(), query).keySet()));
			// The REMOVE entry merged above deleted the tmp key from message 1.
			assertFalse(db.getMessageMetadata(txn, message(1).getId())
					.containsKey("tmp"));
			assertFalse(db.containsMessage(txn, message(2).getId()));
			assertEquals(singletonList(message(3).getId()),
					db.getMessagesToValidate(txn));
			db.removeGroup(txn, group);
			// Removing the group also removes its messages.
			assertFalse(db.containsMessage(txn, message(3).getId()));
		});
	}

	@Test
	void dependenciesDecideWhatToDeliverAndShare() throws Exception {
		db.transaction(false, txn -> {
			Message parent = message(1), child = message(2);
			db.setGroupVisibility(txn, contact, group.getId(), SHARED);
			db.receiveMessage(txn, contact, child);
			db.addMessageDependencies(txn, child, asList(parent.getId()));
			db.setMessageState(txn, child.getId(), PENDING);
			// The parent is not in the database yet, so its dependency state reads UNKNOWN.
			assertEquals(UNKNOWN, db.getMessageDependencies(txn,
					child.getId()).get(parent.getId()));
			// A pending message whose dependency is not delivered is not returned for delivery.
			assertTrue(db.getMessagesToDeliver(txn).isEmpty());
			db.receiveMessage(txn, contact, parent);
			db.setMessageState(txn, parent.getId(), DELIVERED);
			// Once the parent is delivered, the pending child becomes deliverable.
			assertEquals(singletonList(child.getId()),
					db.getMessagesToDeliver(txn));
			assertEquals(PENDING, db.getMessageDependents(txn,
					parent.getId()).get(child.getId()));
			db.setMessageState(txn, child.getId(), DELIVERED);
			db.setMessageShared(txn, child.getId());
			// Sharing the child makes its dependency due for sharing as well; the parent is
			// listed, and the child, already shared, is not.
			assertEquals(singletonList(parent.getId()),
					db.getMessagesToShare(txn));
		});
	}

	@Test
	void sharedMessagesAreSentUntilAckedAndRetriedAfterTimeout()
			throws Exception {
		db.transaction(false, txn -> {
			db.addLocalMessage(txn, message(1), new Metadata(), true);
			db.addLocalMessage(txn, message(2), new Metadata(), false);
			db.setGroupVisibility(txn, contact, group.getId(), VISIBLE);
			// Message 1 was added shared and message 2 was not; VISIBLE alone sends nothing.
			assertTrue(send(txn).isEmpty()); // visible is not shared
			db.setGroupVisibility(txn, contact, group.getId(), SHARED);
			assertEquals(singletonList(message(1).getId()), send(txn));
			// A message that was just sent is not sent again until the wait has passed.
			assertTrue(send(txn).isEmpty());
			// The clock goes from 1000 to 3000, past the wait, so message 1 is sent again.
			now[0] += 2 * LATENCY;
			assertEquals(singletonList(message(1).getId()), send(txn));
			MessageStatus s = db.getMessageStatus(txn, contact,
					message(1).getId());
			assertTrue(s.isSent() && !s.isSeen());
			db.receiveAck(txn, contact, singletonList(message(1).getId()));
			assertTrue(db.getMessageStatus(txn, contact, message(1).getId())
					.isSeen());
			now[0] += 2 * LATENCY;
			// The clock is now 5000, but the ack means nothing is resent.
			assertTrue(send(txn).isEmpty());
			db.setGroupVisibility(txn, contact, group.getId(), INVISIBLE);
			// Making the group invisible clears the contact's statuses for its messages.
			assertTrue(db.getMessageStatus(txn, contact, group.getId())
					.isEmpty());
		});
	}

	@Test
	void receivedMessagesAreAckedOnceAndNotSentBack() throws Exception {
		db.transaction(false, txn -> {
			db.setGroupVisibility(txn, contact, group.getId(), SHARED);
			db.receiveMessage(txn, contact, message(1));
			db.setMessageShared(txn, message(1).getId());
			// A received message is listed for acking once; the second call returns nothing.
			assertEquals(singletonList(message(1).getId()),
					db.getMessagesToAck(txn, contact, 10));
			assertTrue(db.getMessagesToAck(txn, contact, 10).isEmpty());
			// A message that came from the contact is not sent back to it.
			assertTrue(send(txn).isEmpty());
			// The state stays UNKNOWN because nothing set it after the message was received.
			assertEquals(MessageState.UNKNOWN,
					db.getMessageState(txn, message(1).getId()));
		});
	}

	@Test
	void offersAreAckedOrRequestedAndRequestsAreSent() throws Exception {
		db.transaction(false, txn -> {
			db.setGroupVisibility(txn, contact, group.getId(), SHARED);
			db.addLocalMessage(txn, message(1), new Metadata(), true);
			db.addLocalMessage(txn, message(3), new Metadata(), true);
			// Both local shared messages are offered once; a second call with the clock unchanged
			// returns none.
			assertEquals(2, db.getMessagesToOffer(txn, contact, 10, LATENCY)
					.size());
			assertTrue(db.getMessagesToOffer(txn, contact, 10, LATENCY)
					.isEmpty());
			MessageId unknown = message(2).getId();
			// Message 1 is known here, so it is acked; the unknown id is requested, and only once.
			db.receiveOffer(txn, contact, asList(message(1).getId(), unknown));
			assertEquals(singletonList(message(1).getId()),
					db.getMessagesToAck(txn, contact, 10));
			assertEquals(singletonList(unknown),
					db.getMessagesToRequest(txn, contact, 10));
			assertTrue(db.getMessagesToRequest(txn, contact, 10).isEmpty());
			db.receiveRequest(txn, contact, asList(message(1).getId(),
					message(3).getId()));
			// Message 1 was offered back to us, so the contact has it
			assertEquals(1, db.getRequestedMessagesToSend(txn, contact, MAX,
					LATENCY).size());
			// After deletion, getMessage reports the message with MessageDeletedException.
			db.deleteMessage(txn, message(3).getId());
			assertThrows(MessageDeletedException.class,
					() -> db.getMessage(txn, message(3).getId()));
		});
	}

	/**
	 * Collects the ids that getMessagesToSend returns under limit MAX and LATENCY. The call also
	 * records the send, which later calls see.
	 */
	private Collection<MessageId> send(Transaction txn) throws DbException {
		List<MessageId> ids = new ArrayList<>();
		for (Message m : db.getMessagesToSend(txn, contact, MAX, LATENCY))
			ids.add(m.getId());
		return ids;
	}
}
