/*
 * Drives the forum sharing and group invitation protocols with hand-built messages from a contact,
 * Bob, and checks which messages validation refuses and which ones are delivered but end the
 * session. start builds one instance and adds Bob without contact hooks. It then runs each
 * manager's addingContact hook by hand and shares that manager's contact group with Bob. receive
 * wraps a body in that contact group with a rising timestamp, stores it as if Bob sent it, and
 * returns its final state. open reports whether an invitation from Bob is still open, which shows
 * whether a session survived.
 */
package org.vallavex.briar.sharing;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageState;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.privategroup.PrivateGroup;
import org.vallavex.briar.api.sharing.InvitationItem;
import org.vallavex.briar.api.sharing.InvitationRequest;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.test.TestApp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.sync.Group.Visibility.INVISIBLE;
import static org.vallavex.bramble.api.sync.Group.Visibility.SHARED;
import static org.vallavex.bramble.api.sync.MessageState.DELIVERED;
import static org.vallavex.bramble.api.sync.MessageState.INVALID;
import static org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory.SIGNING_LABEL_INVITE;
import static org.vallavex.briar.sharing.SharingManagerImpl.ACCEPT;
import static org.vallavex.briar.sharing.SharingManagerImpl.INVITE;

/**
 * Messages from a contact, Bob, that the protocol must refuse or that abort
 * the session.
 */
class SharingProtocolTest {

	@TempDir
	Path dir;

	private BriarDesktopApp app;
	private LocalAuthor bob;
	private ContactId contactId;
	/**
	 * receive increments this for every message, so no two messages share a timestamp. The group
	 * test reads it as the signed timestamp.
	 */
	private long time = System.currentTimeMillis();

	@AfterEach
	void stop() {
		app.getLifecycleManager().stopServices();
	}

	/**
	 * Each test must call this first, because every other helper relies on app, bob and contactId.
	 */
	private void start() throws Exception {
		app = TestApp.start(dir);
		bob = app.getIdentityManager().createIdentity("Bob").getLocalAuthor();
		contactId = TestApp.addContact(app, bob);
		// Both managers are used through casts, once as ContactHook and once as
		// SharingManagerImpl.
		for (Object hook : new Object[] {app.getForumSharingManager(),
				app.getGroupInvitationManager()}) {
			TestApp.write(app, txn -> {
				Contact c = app.getDatabaseComponent().getContact(txn, contactId);
				((ContactHook) hook).addingContact(txn, c);
				// Sharing the contact group lets Bob's messages in it reach validation.
				app.getDatabaseComponent().setGroupVisibility(txn, contactId,
						((SharingManagerImpl<?>) hook).getContactGroup(c).getId(),
						SHARED);
			});
		}
	}

	/**
	 * Waits until the message ends DELIVERED or INVALID and returns which. If it reaches neither
	 * within await's limit, the test fails.
	 */
	private MessageState receive(Object manager, Object... body)
			throws Exception {
		SharingManagerImpl<?> m = (SharingManagerImpl<?>) manager;
		Contact c = app.getContactManager().getContact(contactId);
		Message msg = app.getClientHelper().createMessage(
				m.getContactGroup(c).getId(), time++, BdfList.of(body));
		TestApp.receive(app, contactId, msg);
		TestApp.await(() -> TestApp.state(app, msg) == DELIVERED
				|| TestApp.state(app, msg) == INVALID);
		return TestApp.state(app, msg);
	}

	/**
	 * True as soon as one open request from Bob is found; false when there are no items or none is
	 * open.
	 */
	private boolean open(Object manager) throws Exception {
		for (InvitationItem i : ((SharingManagerImpl<?>) manager)
				.getInvitationItems(contactId)) {
			if (i instanceof InvitationRequest && ((InvitationRequest<?>) i).isOpen())
				return true;
		}
		return false;
	}

	@Test
	void forumInvitationsOutOfTurnAbortOrAreRefused() throws Exception {
		start();
		Object forums = app.getForumSharingManager();
		// Adding and then removing Theirs keeps its descriptor while we no longer have that forum,
		// so Bob can invite us to it.
		Forum ours = app.getForumManager().addForum("Ours");
		Forum theirs = app.getForumManager().addForum("Theirs");
		app.getForumManager().removeForum(theirs);
		BdfList descriptor = app.getClientHelper().toList(
				theirs.getGroup().getDescriptor());

		// A group that its descriptor does not make
		assertEquals(INVALID, receive(forums, INVITE, ours.getId(), descriptor,
				null, null));
		// A response without a request aborts: our forum stays ours
		assertEquals(DELIVERED, receive(forums, ACCEPT, ours.getId()));
		// The forum's visibility to Bob stays INVISIBLE, so the aborted session did not share it.
		assertEquals(INVISIBLE, visibility(ours.getId()));
		// A second invitation to the same forum aborts the first
		assertEquals(DELIVERED, receive(forums, INVITE, theirs.getId(),
				descriptor, "Hi", null));
		// The first invitation opens a request.
		assertTrue(open(forums));
		assertEquals(DELIVERED, receive(forums, INVITE, theirs.getId(),
				descriptor, "Hi again", null));
		// After the repeated invitation, no request remains open.
		assertFalse(open(forums));
		// Answering the invitation whose session was ended throws.
		assertThrows(IllegalStateException.class, () -> app
				.getForumSharingManager().respondToInvitation(contactId,
						theirs.getId(), true));
	}

	@Test
	void groupInvitationsNeedTheCreatorsSignatureOfTheToken()
			throws Exception {
		start();
		Object invitations = app.getGroupInvitationManager();
		// The id of the contact group belongs to the signed data, which ties a token to this
		// contact.
		GroupId contactGroup = ((SharingManagerImpl<?>) invitations)
				.getContactGroup(app.getContactManager().getContact(contactId))
				.getId();
		LocalAuthor carol =
				app.getIdentityManager().createIdentity("Carol").getLocalAuthor();
		// Carol is tried first and then Bob, so both the refused and the accepted valid signature
		// are covered.
		for (LocalAuthor creator : new LocalAuthor[] {carol, bob}) {
			PrivateGroup g = app.getPrivateGroupFactory().createPrivateGroup(
					"Club", creator);
			BdfList descriptor = app.getClientHelper().toList(
					g.getGroup().getDescriptor());
			// Kept fixed because receive keeps incrementing time.
			long signed = time;
			// Signs the signed timestamp, the contact group and the group id under
			// SIGNING_LABEL_INVITE with the candidate creator's key.
			byte[] signature = app.getClientHelper().sign(SIGNING_LABEL_INVITE,
					BdfList.of(signed, contactGroup, g.getId()),
					creator.getPrivateKey());
			// A forged token: the signed timestamp is not the one sent
			assertEquals(INVALID, receive(invitations, INVITE, g.getId(),
					descriptor, null, BdfList.of(signed + 1, signature)));
			// Only the creator, Bob, may invite
			assertEquals(creator == bob ? DELIVERED : INVALID,
					receive(invitations, INVITE, g.getId(), descriptor, null,
							BdfList.of(signed, signature)));
		}
		// After the loop, Bob's signed invitation to his own group is the one left open.
		assertTrue(open(invitations));
	}

	/**
	 * Reads the group's visibility to Bob in a read-only transaction.
	 */
	private Object visibility(GroupId g) throws Exception {
		return app.getDatabaseComponent().transactionWithResult(true,
				txn -> app.getDatabaseComponent().getGroupVisibility(txn,
						contactId, g));
	}
}
