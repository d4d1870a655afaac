/*
 * Checks which private group joins and posts from one contact, Bob, are accepted in a group that
 * the local author created and shared with him. Bob's join carries an invitation signed for him,
 * and his post follows that join, so both are expected to be delivered. Messages that reuse his
 * invitation for Carol, join without one, name the creator's join as the poster's own, reply to a
 * parent in another group, or lack a body field must end INVALID. At the end the members must be
 * exactly the creator and Bob, and the only post Bob's.
 */
package org.vallavex.briar.privategroup;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.privategroup.PrivateGroup;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.test.TestApp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.vallavex.bramble.api.sync.Group.Visibility.SHARED;
import static org.vallavex.bramble.api.sync.MessageState.DELIVERED;
import static org.vallavex.bramble.api.sync.MessageState.INVALID;
import static org.vallavex.briar.test.TestApp.await;
import static org.vallavex.briar.test.TestApp.state;

class GroupMessageValidatorTest {

	@TempDir
	Path dir;

	private BriarDesktopApp app;

	@AfterEach
	void stop() {
		app.getLifecycleManager().stopServices();
	}

	@Test
	void onlyInvitedMembersJoinAndPost() throws Exception {
		app = TestApp.start(dir);
		DatabaseComponent db = app.getDatabaseComponent();
		PrivateGroupManager groups = app.getPrivateGroupManager();
		ClientHelper helper = app.getClientHelper();
		// Builds joins and posts directly, so that the test can give them authors and fields the
		// local user never would.
		GroupMessageFactoryImpl messages = new GroupMessageFactoryImpl(helper);
		LocalAuthor me = app.getIdentityManager().getLocalAuthor();
		LocalAuthor bob =
				app.getIdentityManager().createIdentity("Bob").getLocalAuthor();
		LocalAuthor carol = app.getIdentityManager().createIdentity("Carol")
				.getLocalAuthor();
		// Adds Bob without running contact hooks, so the group is shared with him by hand below.
		ContactId c = TestApp.addContact(app, bob);
		long now = System.currentTimeMillis();
		PrivateGroup pg = create("Group", me, now, messages);
		// The second group only supplies a message in another group, which serves as the foreign
		// parent.
		PrivateGroup other = create("Other", me, now, messages);
		MessageId myJoin = groups.getOwnJoinMessageId(pg.getId());
		Message elsewhere = messages.createGroupMessage(other.getId(), now,
				null, me, "Elsewhere", groups.getOwnJoinMessageId(other.getId()));
		// Stored locally so that the foreign parent exists when the reply is validated.
		groups.addLocalMessage(elsewhere);
		// Shares the group with Bob and reads back his Contact in the same write transaction,
		// since the invitation is signed over that Contact.
		Contact bobContact = db.transactionWithResult(false, txn -> {
			db.setGroupVisibility(txn, c, pg.getId(), SHARED);
			return db.getContact(txn, c);
		});

		// The creator's private key signs an invitation for Bob to this group, with timestamp now.
		byte[] invite = app.getGroupInvitationFactory().signInvitation(
				bobContact, pg.getId(), now, me.getPrivateKey());
		// Bob's join is dated one millisecond after the invitation it carries.
		Message join = messages.createJoinMessage(pg.getId(), now + 1, bob,
				now, invite);
		// Carol shows Bob's invitation; Bob joins as if he were the creator
		Message stolenInvite = messages.createJoinMessage(pg.getId(), now,
				carol, now, invite);
		// A join with no invitation at all.
		Message uninvited = messages.createJoinMessage(pg.getId(), now, bob);
		// Bob's post names his own join as the previous message.
		Message post = messages.createGroupMessage(pg.getId(), now, null, bob,
				"Hello", join.getId());
		// The same post, but naming the creator's join as Bob's previous message.
		Message othersJoin = messages.createGroupMessage(pg.getId(), now,
				null, bob, "As the creator", myJoin);
		Message foreignParent = messages.createGroupMessage(pg.getId(), now,
				elsewhere.getId(), bob, "Reply", join.getId());
		// Turns the valid post into its body list, drops element 4, and re-wraps it in the same
		// group.
		BdfList body = helper.toList(post);
		body.remove(4);
		Message missingField = helper.createMessage(pg.getId(), now, body);
		// The post is listed before the join it depends on, and it is still expected to end
		// DELIVERED.
		TestApp.receive(app, c, post, join, stolenInvite, uninvited,
				othersJoin, foreignParent, missingField);
		await(() -> state(app, post) == DELIVERED
				&& state(app, stolenInvite) == INVALID
				&& state(app, uninvited) == INVALID
				&& state(app, othersJoin) == INVALID
				&& state(app, foreignParent) == INVALID
				&& state(app, missingField) == INVALID);
		// Membership order is creator first, then Bob, and Carol never joins.
		assertEquals(List.of(me, bob), groups.getMembers(pg.getId()));
		assertEquals(List.of("Hello"), groups.getHeaders(pg.getId()).stream()
				.map(h -> h.getText()).toList());
	}

	/**
	 * Creates a group with the given creator and adds it together with a join message by that
	 * creator, dated now.
	 */
	private PrivateGroup create(String name, LocalAuthor creator, long now,
			GroupMessageFactoryImpl messages) throws Exception {
		PrivateGroup pg =
				app.getPrivateGroupFactory().createPrivateGroup(name, creator);
		app.getPrivateGroupManager().addPrivateGroup(pg,
				messages.createJoinMessage(pg.getId(), now, creator));
		return pg;
	}
}
