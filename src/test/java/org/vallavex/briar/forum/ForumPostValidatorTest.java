/*
 * Feeds hand-made forum posts from a contact into a running component and checks which ones
 * validation delivers and which it marks invalid. It then checks what the forum manager shows for
 * the delivered posts. The contact is a second local identity, Bob, added as a contact, and both
 * forums are shared with him. Every message goes in through TestApp.receive for that contact, and
 * the test polls message states until validation has settled.
 */
package org.vallavex.briar.forum;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.briar.api.client.PostHeader;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.test.TestApp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.vallavex.bramble.api.sync.Group.Visibility.SHARED;
import static org.vallavex.bramble.api.sync.MessageState.DELIVERED;
import static org.vallavex.bramble.api.sync.MessageState.INVALID;
import static org.vallavex.briar.api.identity.AuthorInfo.Status.VERIFIED;
import static org.vallavex.briar.test.TestApp.await;
import static org.vallavex.briar.test.TestApp.state;

class ForumPostValidatorTest {

	@TempDir
	Path dir;

	private BriarDesktopApp app;

	@AfterEach
	void stop() {
		app.getLifecycleManager().stopServices();
	}

	@Test
	void postsFromAContactAreCheckedAndShown() throws Exception {
		app = TestApp.start(dir);
		ForumManager forums = app.getForumManager();
		ClientHelper helper = app.getClientHelper();
		// Posts come from the real factory, so they carry Bob's signature.
		ForumPostFactoryImpl posts = new ForumPostFactoryImpl(helper);
		LocalAuthor bob =
				app.getIdentityManager().createIdentity("Bob").getLocalAuthor();
		ContactId c = TestApp.addContact(app, bob);
		Forum f = forums.addForum("Rules"), other = forums.addForum("Other");
		TestApp.write(app, txn -> {
			for (Forum forum : List.of(f, other)) {
				app.getDatabaseComponent().setGroupVisibility(txn, c,
						forum.getId(), SHARED);
			}
		});
		long now = System.currentTimeMillis();
		// This post lives in the other forum and serves only as a parent from the wrong forum.
		Message elsewhere = posts.createPost(other.getId(), now, null, bob, "x");
		Message post = posts.createPost(f.getId(), now, null, bob, "Hello");
		// The reply's timestamp is one millisecond after its parent's.
		Message reply =
				posts.createPost(f.getId(), now + 1, post.getId(), bob, "Hi");
		Message foreignParent =
				posts.createPost(f.getId(), now, elsewhere.getId(), bob, "y");
		BdfList body = helper.toList(post);
		// Replacing the string at index 2 changes what was signed, so the signature no longer
		// matches.
		body.set(2, "Not what Bob signed");
		Message badSignature = helper.createMessage(f.getId(), now, body);
		// Dropping index 3 from the already altered list leaves it one field short.
		body.remove(3);
		Message missingField = helper.createMessage(f.getId(), now, body);
		// reply is handed in before post, its parent, and is still expected to end DELIVERED.
		TestApp.receive(app, c, elsewhere, reply, post, foreignParent,
				badSignature, missingField);
		await(() -> state(app, reply) == DELIVERED
				&& state(app, foreignParent) == INVALID
				&& state(app, badSignature) == INVALID
				&& state(app, missingField) == INVALID);

		List<PostHeader> headers = forums.getPostHeaders(f.getId());
		// Only post and reply are listed, because the invalid messages and the other forum's post
		// are left out.
		assertEquals(2, headers.size());
		PostHeader h = headers.stream()
				.filter(p -> p.getId().equals(reply.getId())).findAny()
				.orElseThrow();
		assertEquals(post.getId(), h.getParentId());
		assertEquals("Hi", h.getText());
		assertEquals(bob, h.getAuthor());
		// Bob's author status is VERIFIED, and neither post is read, so both count as unread.
		assertEquals(VERIFIED, h.getAuthorInfo().getStatus());
		assertFalse(h.isRead());
		assertEquals(2, forums.getGroupCount(f.getId()).getUnreadCount());
	}
}
