/*
 * Runs two full components in one process, each with its own account, data directory and free
 * ports, and makes them contacts of each other. It checks that forums, blogs and private groups
 * shared through the sharing view models reach the other side and keep working. TwoContacts holds
 * both apps. connect starts them and waits until each has the other as a connected contact, after
 * which bobAtAlice and aliceAtBob resolve. inviteAndAccept then carries one invitation from
 * Alice's share dialog to Bob's conversation and back. The onion directory property is set before
 * the apps start and cleared after both are stopped.
 */
package org.vallavex.briar.desktop.sharing

import java.nio.file.Path
import javax.inject.Provider
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import org.vallavex.bramble.api.sync.GroupId
import org.vallavex.bramble.api.system.Clock
import org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SUCCESS
import org.vallavex.briar.api.sharing.InvitationRequest
import org.vallavex.briar.api.sharing.InvitationResponse
import org.vallavex.briar.api.blog.BlogPostFactory
import org.vallavex.briar.blog.BlogPostFactoryImpl_Factory
import org.vallavex.briar.desktop.BriarDesktopApp
import org.vallavex.briar.desktop.DaggerBriarDesktopApp
import org.vallavex.briar.desktop.DesktopCoreModule
import org.vallavex.briar.desktop.blog.FeedViewModel
import org.vallavex.briar.desktop.conversation.ConversationViewModel
import org.vallavex.briar.desktop.forum.sharing.ForumSharingViewModel
import org.vallavex.briar.desktop.injectEagerSingletons
import org.vallavex.briar.desktop.privategroup.PrivateGroupListViewModel
import org.vallavex.briar.desktop.privategroup.sharing.PrivateGroupSharingViewModel
import org.vallavex.briar.test.TestApp.freePort
import org.vallavex.onionwrapper.TorWrapper

/**
 * Polls every 50 ms, for 120 seconds by default. seconds * 1000 is Int arithmetic, so 120 gives
 * 120000 ms.
 */
private fun await(seconds: Int = 120, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out" }
        Thread.sleep(50)
    }
}

/** Alice and Bob, two connected contacts, and what each does through the view models. */
abstract class TwoContacts {

    @TempDir
    lateinit var dir: Path

    lateinit var alice: BriarDesktopApp
    lateinit var bob: BriarDesktopApp

    /**
     * Builds a component over a subdirectory named after the user, with two free ports. It creates
     * an account whose password is "password " plus the name, then starts services with the
     * resulting database key. A failed creation or start fails the test.
     */
    private fun start(name: String): BriarDesktopApp {
        val app = DaggerBriarDesktopApp.builder()
            .desktopCoreModule(DesktopCoreModule(dir.resolve(name), freePort(), freePort())).build()
        app.injectEagerSingletons()
        assertTrue(app.getAccountManager().createAccount(name, "password $name"))
        assertEquals(SUCCESS, app.getLifecycleManager().startServices(app.getAccountManager().databaseKey!!))
        return app
    }

    fun connect() {
        // Set before either component is built, so both see the same onion directory.
        System.setProperty(TorWrapper.ONION_DIR_PROPERTY, dir.resolve("onions").toString())
        alice = start("alice")
        bob = start("bob")
        // Each side adds the other's handshake link as a pending contact.
        alice.getContactManager().addPendingContact(bob.getContactManager().handshakeLink, "bob")
        bob.getContactManager().addPendingContact(alice.getContactManager().handshakeLink, "alice")
        // bobAtAlice and aliceAtBob call single(), so the && chain reads them only after both size
        // checks have passed.
        await {
            bob.getContactManager().contacts.size == 1 && alice.getContactManager().contacts.size == 1 &&
                alice.getConnectionRegistry().isConnected(bobAtAlice) && bob.getConnectionRegistry().isConnected(aliceAtBob)
        }
    }

    /**
     * Recomputed on each read. single() throws unless there is exactly one contact.
     */
    val bobAtAlice get() = alice.getContactManager().contacts.single().id
    val aliceAtBob get() = bob.getContactManager().contacts.single().id

    /**
     * Fetches the view model of class c from the app's provider, initialises it and points it at
     * group g.
     */
    fun <VM : SharingViewModel> share(app: BriarDesktopApp, c: Class<VM>, g: GroupId) =
        app.getViewModelProvider().get(c).apply { onInit(); setGroup(g) }

    /** Blogs are shared from the feed. */
    fun shareBlog(g: GroupId) =
        alice.getViewModelProvider().get(FeedViewModel::class.java).blogSharingViewModel.apply { setGroup(g) }

    /** Alice invites Bob with a message; Bob accepts in his conversation with her. */
    fun inviteAndAccept(vm: SharingViewModel, g: GroupId, name: String) {
        // Bob is offered once Alice knows that his app shares such groups
        await { vm.setGroup(g); Thread.sleep(100); vm.candidates.map { it.id } == listOf(bobAtAlice) }
        // The loop above calls setGroup again each round and sleeps 100 ms before reading
        // candidates. It ends once Bob alone is offered.
        vm.onToggle(bobAtAlice)
        // The spaces around the message are dropped by the time Bob reads it, since his request
        // text is checked as "Join us".
        vm.onMessageChange(" Join us ")
        vm.onShare()
        // No second invitation while one is open
        await { vm.candidates.isEmpty() }
        // Bob's conversation with Alice. The single() below also requires the request to be his
        // only message.
        val atBob = bob.getViewModelProvider().get(ConversationViewModel::class.java).apply { setContact(aliceAtBob) }
        await { atBob.messages.any { it is InvitationRequest<*> && it.isOpen } }
        val request = atBob.messages.single() as InvitationRequest<*>
        assertEquals(name, request.name)
        assertEquals("Join us", request.text)
        // Once Bob accepts, his conversation holds exactly two messages and no open request, and
        // Alice's side then shows an accepting response.
        atBob.invitations.respond(request, true)
        await { atBob.messages.size == 2 && atBob.messages.none { it is InvitationRequest<*> && it.isOpen } }
        val atAlice = alice.getViewModelProvider().get(ConversationViewModel::class.java).apply { setContact(bobAtAlice) }
        await { atAlice.messages.any { it is InvitationResponse && it.isAccept } }
    }

    @AfterEach
    fun stop() {
        // Runs after each test and expects connect to have set both apps.
        for (app in listOf(alice, bob)) app.getLifecycleManager().stopServices()
        System.clearProperty(TorWrapper.ONION_DIR_PROPERTY)
    }
}

class ForumSharingJobTest : TwoContacts() {

    @Test
    fun sharedForumKeepsSyncingBothWays() {
        connect()
        val forums = alice.getForumManager()
        val forum = forums.addForum("Kitchen")
        // Alice posts before sharing, so the post must reach Bob through the share.
        forums.addLocalPost(forums.createLocalPost(forum.id, "From Alice", System.currentTimeMillis(), null,
            alice.getIdentityManager().localAuthor))
        inviteAndAccept(share(alice, ForumSharingViewModel::class.java, forum.id), forum.id, "Kitchen")

        val atBob = bob.getForumManager()
        // Bob holds the forum together with the post written before the invitation.
        await { atBob.forums.any { it.id == forum.id } && atBob.getPostHeaders(forum.id).size == 1 }
        atBob.addLocalPost(atBob.createLocalPost(forum.id, "From Bob", System.currentTimeMillis(), null,
            bob.getIdentityManager().localAuthor))
        // Bob's post travels back, so Alice sees two posts.
        await { forums.getPostHeaders(forum.id).size == 2 }
        // Neither offers it to the other again
        val again = share(bob, ForumSharingViewModel::class.java, forum.id)
        // A fixed half-second pause rather than polling, because the expected empty list would
        // already hold at the start.
        Thread.sleep(500)
        assertTrue(again.candidates.isEmpty())
    }
}

class BlogSharingJobTest : TwoContacts() {

    @Test
    fun sharedBlogReachesTheFeed() {
        connect()
        // A blog that Bob lacks: one of another identity of Alice's
        val carol = alice.getIdentityManager().createIdentity("Carol").localAuthor
        val blog = alice.getBlogFactory().createBlog(carol)
        val db = alice.getDatabaseComponent()
        // Adds the blog's group straight to Alice's database.
        db.transaction<Exception>(false) { db.addGroup(it, blog.group) }
        // Builds a post factory from its generated factory, with Alice's client helper and a clock
        // of system time, so a post can be signed by Carol.
        val factory: Provider<out BlogPostFactory> =
            BlogPostFactoryImpl_Factory.create({ alice.getClientHelper() }, { Clock { System.currentTimeMillis() } })
        val posts = factory.get()
        alice.getBlogManager().addLocalPost(posts.createBlogPost(blog.id, carol, "From Carol"))
        // Bob has Alice's own blog already
        val own = alice.getBlogManager().blogs.first { it.author.name == "alice" }
        val ownShare = shareBlog(own.id)
        Thread.sleep(500)
        // Bob already has this blog, so he is not offered it.
        assertTrue(ownShare.candidates.isEmpty())

        inviteAndAccept(shareBlog(blog.id), blog.id, "Carol")
        // The accepted blog's post shows up in Bob's feed.
        await { bob.getBlogManager().feed.any { it.text == "From Carol" } }
    }
}

class PrivateGroupInvitationJobTest : TwoContacts() {

    @Test
    fun inviteeJoinsPostsReachTheCreatorAndDissolvingIsTold() {
        connect()
        // create returns true when the group is made, and selected is set later, hence the wait.
        val groups = alice.getViewModelProvider().get(PrivateGroupListViewModel::class.java).apply { onInit() }
        assertTrue(groups.create("Club"))
        await { groups.selected != null }
        val g = groups.selected!!
        // The invitation carries the group's name, Club.
        inviteAndAccept(share(alice, PrivateGroupSharingViewModel::class.java, g), g, "Club")

        val atBob = bob.getViewModelProvider().get(PrivateGroupListViewModel::class.java).apply { onInit() }
        // Bob sees exactly one group once he has joined.
        await { atBob.groups.size == 1 }
        atBob.select(g)
        atBob.conversation.post("From Bob")
        await { alice.getPrivateGroupManager().getHeaders(g).any { it.text == "From Bob" } }
        // Both the creator and the invitee are listed as members.
        assertEquals(setOf("alice", "bob"), alice.getPrivateGroupManager().getMembers(g).map { it.name }.toSet())

        // Alice, as creator, deletes the group, and Bob's app then records it as dissolved.
        groups.conversation.deleteGroup()
        await { bob.getGroupInvitationManager().isDissolved(g) }
    }
}
