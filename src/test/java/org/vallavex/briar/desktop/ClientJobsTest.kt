/*
 * Drives forums, private groups and blogs through their view models, on one freshly created
 * account per test. get() fetches a view model from the app's provider and calls onInit before it
 * is used. items reads the open conversation's list, which is empty until it is loaded.
 * createAndPost serves both the forum and private group lists, which share
 * ThreadedGroupListViewModel, and each test ends by deleting what it made. State changes are
 * awaited with waitFor rather than read at once.
 */
package org.vallavex.briar.desktop

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import org.vallavex.bramble.api.sync.Group.Visibility.SHARED
import org.vallavex.briar.desktop.blog.FeedViewModel
import org.vallavex.briar.desktop.forum.ForumListViewModel
import org.vallavex.briar.desktop.login.Instance
import org.vallavex.briar.desktop.login.createAccount
import org.vallavex.briar.desktop.login.waitFor
import org.vallavex.briar.desktop.privategroup.PrivateGroupListViewModel
import org.vallavex.briar.desktop.threadedgroup.ThreadedGroupListViewModel
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedGroupConversationScreenState.Loaded
import org.vallavex.briar.desktop.threadedgroup.conversation.authorName
import org.vallavex.briar.desktop.viewmodel.ViewModel
import org.vallavex.briar.test.TestApp
import java.nio.file.Path

/** Forums, private groups and blogs as the user drives them through the view models. */
class ClientJobsTest {

    @TempDir
    lateinit var dir: Path

    private lateinit var instance: Instance

    /**
     * Valid only after a test assigns instance, which stop() also uses.
     */
    private val app get() = instance.app

    private fun <VM : ViewModel> get(c: Class<VM>) = app.getViewModelProvider().get(c).also { it.onInit() }

    /**
     * as? yields null while the state is not Loaded, so callers see an empty list instead of an
     * exception.
     */
    private val ThreadedGroupListViewModel.items get() = (conversation.state as? Loaded)?.items ?: emptyList()

    @AfterEach
    fun stop() = instance.stop()

    /** Creates a group by name, posts, replies to the first post and posts again. */
    private fun ThreadedGroupListViewModel.createAndPost() {
        // Blank and 101-character names are refused, and the blank one sets the "Enter a name"
        // error.
        assertFalse(create(" "))
        assertEquals("Enter a name", error)
        assertFalse(create("x".repeat(101)))
        assertTrue(create("Kitchen"))
        waitFor { groups.size == 1 && conversation.state is Loaded }
        conversation.post("First")
        waitFor { items.size == 1 }
        // Selecting the first post makes the next post a reply to it.
        conversation.selectThreadItem(items[0])
        conversation.post("Reply")
        waitFor { items.size == 2 }
        conversation.post("Second")
        waitFor { items.size == 3 }
        // The reply sits under First at depth 1, while Second is top level.
        assertEquals(listOf("First" to 0, "Reply" to 1, "Second" to 0), items.map { it.text to it.depth })
    }

    @Test
    fun forumPostsRepliesReadMarksAndDeletion() {
        instance = createAccount(dir)
        val forums = get(ForumListViewModel::class.java)
        forums.createAndPost()

        // A reply from a contact arrives unread
        val bob = app.getIdentityManager().createIdentity("Bob").localAuthor
        val contact = TestApp.addContact(app, bob)
        val forum = forums.conversation.groupId!!
        // Shares the forum with the contact so that Bob's post, received below, can appear in it.
        TestApp.write(app) { app.getDatabaseComponent().setGroupVisibility(it, contact, forum, SHARED) }
        val first = forums.items[0]
        // Bob's reply is built locally with a timestamp just after the first post and that post as
        // parent, then delivered as coming from the contact.
        TestApp.receive(app, contact, app.getForumManager().createLocalPost(forum, "From Bob",
            first.timestamp + 1, first.id, bob))
        // Four items are the three own posts plus Bob's, and only Bob's counts as unread.
        waitFor { forums.items.size == 4 && forums.groups[0].unread == 1 }
        assertFalse(forums.items.first { it.text == "From Bob" }.isRead)
        forums.conversation.markAllThreadItemsRead()
        waitFor { forums.groups[0].unread == 0 && forums.items.all { it.isRead } }

        forums.conversation.deleteGroup()
        waitFor { forums.groups.isEmpty() }
    }

    @Test
    fun privateGroupHasItsCreatorAsMemberAndIsDissolved() {
        instance = createAccount(dir)
        val groups = get(PrivateGroupListViewModel::class.java)
        groups.createAndPost()
        // A private group's conversation offers dissolving rather than plain deletion.
        assertEquals("Dissolve group", (groups.conversation.state as Loaded).deleteLabel)
        val members = app.getPrivateGroupManager().getMembers(groups.selected!!)
        // The creator, the account's own identity named Alice, is the only member.
        assertEquals(listOf("Alice"), members.map { it.name })
        groups.conversation.deleteGroup()
        waitFor { groups.groups.isEmpty() }
    }

    @Test
    fun blogPostAndCommentShowInTheFeed() {
        instance = createAccount(dir)
        val feed = get(FeedViewModel::class.java)
        feed.post("My first post")
        waitFor { feed.posts.size == 1 }
        feed.comment(feed.posts[0], "My comment")
        waitFor { feed.posts.size == 2 }
        // The comment is the only feed entry with a quoted post.
        val comment = feed.posts.first { it.quoted != null }
        assertEquals("My comment", comment.text)
        assertEquals("My first post", comment.quoted!!.text)
        // The own author is shown with a "(me)" suffix.
        assertEquals("Alice (me)", authorName(comment.author, comment.authorInfo))
    }
}
