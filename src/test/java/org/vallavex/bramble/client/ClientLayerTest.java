/*
 * Tests the validation and client-versioning layers of a real app by feeding in messages as if
 * they came from a contact. The first test registers a validator that reads a body made of a
 * validity flag and a list of dependency IDs. It checks that messages wait as PENDING until their
 * dependencies arrive, turn INVALID when a dependency is invalid or lies in another group, and are
 * delivered in dependency order. The second test checks how the contact's version updates change
 * the visibility of a client. In each test, registrations come before start(), which starts
 * services and adds the contact.
 */
package org.vallavex.bramble.client;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.MessageState;
import org.vallavex.bramble.api.sync.validation.InvalidMessageException;
import org.vallavex.bramble.api.sync.validation.MessageContext;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.test.TestApp;

import static java.util.Arrays.asList;
import static java.util.concurrent.TimeUnit.DAYS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.sync.Group.Visibility.INVISIBLE;
import static org.vallavex.bramble.api.sync.Group.Visibility.SHARED;
import static org.vallavex.bramble.api.sync.Group.Visibility.VISIBLE;
import static org.vallavex.bramble.api.sync.MessageState.INVALID;
import static org.vallavex.bramble.api.sync.MessageState.PENDING;
import static org.vallavex.bramble.api.versioning.ClientVersioningManager.CLIENT_ID;
import static org.vallavex.briar.test.TestApp.await;
import static org.vallavex.briar.test.TestApp.write;

class ClientLayerTest {

	private static final ClientId TEST = new ClientId("test.client");

	@TempDir
	Path dir;

	private BriarDesktopApp app;
	private DatabaseComponent db;
	private ClientHelper helper;
	private ContactId contactId;

	/**
	 * Starts services, then creates a second author named Bob in the same app and adds him as a
	 * contact, so received messages have a contact to come from.
	 */
	private void start() throws DbException {
		TestApp.start(app);
		db = app.getDatabaseComponent();
		helper = app.getClientHelper();
		Author bob = app.getIdentityManager().createIdentity("Bob")
				.getLocalAuthor();
		contactId = TestApp.addContact(app, bob);
	}

	@AfterEach
	void stop() {
		app.getLifecycleManager().stopServices();
	}

	@Test
	void messagesWaitForTheirDependenciesAndFailWithThem() throws Exception {
		app = TestApp.create(dir);
		List<MessageId> delivered = new CopyOnWriteArrayList<>();
		ValidationManager validation = app.getValidationManager();
		// Body: valid or not, then the IDs of the dependencies
		validation.registerMessageValidator(TEST, 0, (m, g) -> {
			try {
				BdfList body = helper.toList(m);
				// A false flag makes the message invalid at once, before any dependency is read.
				if (!body.getBoolean(0)) throw new InvalidMessageException();
				List<MessageId> deps = new ArrayList<>();
				for (Object id : body.getList(1))
					deps.add(new MessageId((byte[]) id));
				// The dependencies are handed to the validation manager, which the test expects to
				// hold the message until each of them is delivered.
				return new MessageContext(new Metadata(), deps);
			} catch (FormatException e) {
				throw new InvalidMessageException(e);
			}
		});
		// Records each delivered message, so the last assertion can check the order.
		validation.registerIncomingMessageHook(TEST, 0, (txn, m, meta) -> {
			delivered.add(m.getId());
			return true;
		});
		start();
		Group g = group(), other = group();
		write(app, txn -> {
			db.addGroup(txn, g);
			db.addGroup(txn, other);
			// Only g is shared with the contact; other stays unshared.
			db.setGroupVisibility(txn, contactId, g.getId(), SHARED);
		});
		// A valid message stored locally in the other group, so a dependency on it exists but
		// crosses groups.
		Message elsewhere = message(other, true);
		write(app, txn -> db.addLocalMessage(txn, elsewhere, new Metadata(),
				true));
		// b depends on a and c on b; onBad depends on the invalid message, and onOther on a
		// message in the other group.
		Message a = message(g, true), b = message(g, true, a),
				c = message(g, true, b), bad = message(g, false),
				onBad = message(g, true, bad),
				onOther = message(g, true, elsewhere);
		// b and c arrive before a, so both must wait as PENDING.
		receive(b, c);
		await(() -> state(b) == PENDING && state(c) == PENDING);
		// onOther fails even though its dependency exists and is valid, because that dependency
		// lies in another group.
		receive(bad, onBad, onOther);
		await(() -> state(bad) == INVALID && state(onBad) == INVALID
				&& state(onOther) == INVALID);
		// Once a arrives the chain resolves, and a, b and c are delivered in that order while none
		// of the invalid set is.
		receive(a);
		await(() -> delivered.size() == 3);
		assertEquals(asList(a.getId(), b.getId(), c.getId()), delivered);
	}

	@Test
	void versionUpdatesSetTheVisibilityOfClients() throws Exception {
		app = TestApp.create(dir);
		ClientVersioningManager versioning = app.getClientVersioningManager();
		List<Visibility> changes = new CopyOnWriteArrayList<>();
		// Registered with 0 and 1, which reappear in the local update checked below; the listener
		// records each visibility change.
		versioning.registerClient(TEST, 0, 1, (txn, c, v) -> changes.add(v));
		start();
		// Calls the contact hook directly, so versioning makes its group and first update for the
		// contact.
		write(app, txn -> ((ContactHook) versioning).addingContact(txn,
				db.getContact(txn, contactId)));
		// Takes the first group of the versioning client at 0 and assumes it is the one the hook
		// just made.
		Group g = db.transactionWithResult(true,
				txn -> db.getGroups(txn, CLIENT_ID, 0).iterator().next());
		// Our update lists the client; theirs has not come yet
		BdfList ours = db.transactionWithResult(true, txn -> helper
				.getMessageAsList(txn, db.getMessageIds(txn, g.getId())
						.iterator().next()));
		assertTrue(ours.getList(0).contains(BdfList.of(TEST.getString(), 0L,
				1L)));
		// With no update from the contact yet, the client is only VISIBLE.
		assertEquals(VISIBLE, visibility(versioning));

		long now = System.currentTimeMillis();
		// The contact's version 2 lists TEST with 0 and 0, so the client becomes SHARED.
		receive(update(g, now, 2, BdfList.of(TEST.getString(), 0, 0)));
		await(() -> changes.size() == 1);
		assertEquals(SHARED, visibility(versioning));
		// An older update that comes late changes nothing; a newer one
		// without the client hides it, whatever the order
		receive(update(g, now, 1), update(g, now, 3));
		await(() -> changes.size() == 2);
		assertEquals(asList(SHARED, INVISIBLE), changes);
		// An update from too far in the future is invalid
		Message future = update(g, now + DAYS.toMillis(2), 4,
				BdfList.of(TEST.getString(), 0, 0));
		receive(future);
		await(() -> state(future) == INVALID);
		// The refused update leaves the visibility as it was.
		assertEquals(INVISIBLE, visibility(versioning));
	}

	/**
	 * Random 32-byte IDs give each call a distinct group for TEST with an empty descriptor.
	 */
	private static Group group() {
		byte[] id = new byte[32];
		new Random().nextBytes(id);
		return new Group(new GroupId(id), TEST, 0, new byte[0]);
	}

	/**
	 * Builds the layout the registered validator reads: the validity flag, then the list of
	 * dependency IDs.
	 */
	private Message message(Group g, boolean valid, Message... deps)
			throws FormatException {
		BdfList ids = new BdfList();
		for (Message m : deps) ids.add(m.getId());
		return helper.createMessage(g.getId(), System.currentTimeMillis(),
				BdfList.of(valid, ids));
	}

	/**
	 * The body is the list of client entries followed by the version number.
	 */
	private Message update(Group g, long timestamp, long version,
			BdfList... clients) throws FormatException {
		return helper.createMessage(g.getId(), timestamp,
				BdfList.of(new BdfList(asList(clients)), version));
	}

	private void receive(Message... messages) throws DbException {
		TestApp.receive(app, contactId, messages);
	}

	private MessageState state(Message m) {
		return TestApp.state(app, m);
	}

	private Visibility visibility(ClientVersioningManager versioning)
			throws DbException {
		return db.transactionWithResult(true, txn ->
				versioning.getClientVisibility(txn, contactId, TEST, 0));
	}
}
