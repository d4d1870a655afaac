/*
 * Runs one app instance, adds a second identity, Bob, as a contact, and feeds messages into Bob's
 * blog as if received from him, then waits for their validation states. Bob's post and his comment
 * quoting it must be delivered. A comment whose quoted copy was altered, a post signed by Carol
 * and a message lacking a field must all be invalid. The feed then holds only the two valid
 * entries, and the comment's quoted header carries the original post's text and author.
 */
package org.vallavex.briar.blog;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostHeader;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.test.TestApp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.vallavex.bramble.api.sync.MessageState.DELIVERED;
import static org.vallavex.bramble.api.sync.MessageState.INVALID;
import static org.vallavex.briar.test.TestApp.await;
import static org.vallavex.briar.test.TestApp.state;

class BlogPostValidatorTest {

	@TempDir
	Path dir;

	private BriarDesktopApp app;

	@AfterEach
	void stop() {
		app.getLifecycleManager().stopServices();
	}

	@Test
	void postsAndCommentsOfAContactAreChecked() throws Exception {
		app = TestApp.start(dir);
		BlogManager blogs = app.getBlogManager();
		ClientHelper helper = app.getClientHelper();
		BlogPostFactoryImpl posts =
				new BlogPostFactoryImpl(helper, System::currentTimeMillis);
		LocalAuthor bob =
				app.getIdentityManager().createIdentity("Bob").getLocalAuthor();
		LocalAuthor carol = app.getIdentityManager().createIdentity("Carol")
				.getLocalAuthor();
		ContactId c = TestApp.addContact(app, bob);
		// The cast relies on the blog manager implementing ContactHook, and the call creates Bob's
		// blog in the same write transaction, before any message arrives.
		TestApp.write(app, txn -> ((ContactHook) blogs).addingContact(txn,
				app.getDatabaseComponent().getContact(txn, c)));
		GroupId blog = blogs.getBlogs().stream()
				.filter(b -> b.getAuthor().equals(bob)).findAny()
				.orElseThrow().getId();

		Message post = posts.createBlogPost(blog, bob, "Bob's post");
		// The comment quotes the post by passing its timestamp and its body as a list.
		Message comment = posts.createBlogComment(blog, bob, "Indeed", bob,
				post.getTimestamp(), helper.toList(post));
		BdfList changed = helper.toList(post);
		// Changing element 1 of the copied list makes the quoted body differ from the post that is
		// sent.
		changed.set(1, "Not Bob's words");
		Message badQuote = posts.createBlogComment(blog, bob, "Quote", bob,
				post.getTimestamp(), changed);
		Message forged = posts.createBlogPost(blog, carol, "Forged");
		// changed is reused: it already has the altered element 1 and now loses element 2.
		changed.remove(2);
		// Built with createMessage directly, bypassing the post factory.
		Message missingField =
				helper.createMessage(blog, post.getTimestamp(), changed);
		TestApp.receive(app, c, post, comment, badQuote, forged, missingField);
		await(() -> state(app, comment) == DELIVERED
				&& state(app, post) == DELIVERED
				&& state(app, badQuote) == INVALID
				&& state(app, forged) == INVALID
				&& state(app, missingField) == INVALID);

		List<BlogPostHeader> feed = blogs.getFeed();
		// Only the post and the valid comment reach the feed.
		assertEquals(2, feed.size());
		BlogPostHeader h = feed.stream()
				.filter(p -> p.getId().equals(comment.getId())).findAny()
				.orElseThrow();
		assertEquals("Indeed", h.getText());
		BlogPostHeader quoted = h.getQuoted();
		assertNotNull(quoted);
		assertEquals(post.getId(), quoted.getId());
		assertEquals("Bob's post", quoted.getText());
		assertEquals(bob, quoted.getAuthor());
	}
}
