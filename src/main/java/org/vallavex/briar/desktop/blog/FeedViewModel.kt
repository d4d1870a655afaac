/*
 * Keeps a newest-first list of blog post headers as Compose state and lets the user post, comment
 * and share their own blog. Every change path ends in load, which reads blogManager.feed through
 * briarExecutors.onDbThread and publishes the sorted list through onUiThread, so posts is only
 * replaced from the UI side. The instance registers itself on the event bus when it is constructed
 * and reloads whenever a BlogPostReceivedEvent arrives, while local posts and comments reload
 * directly after they are stored.
 */
package org.vallavex.briar.desktop.blog

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import javax.inject.Inject
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.Event
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.event.EventListener
import org.vallavex.bramble.api.identity.IdentityManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.briar.api.blog.BlogManager
import org.vallavex.briar.api.blog.BlogPostFactory
import org.vallavex.briar.api.blog.BlogPostHeader
import org.vallavex.briar.api.blog.event.BlogPostReceivedEvent
import org.vallavex.briar.desktop.blog.sharing.BlogSharingViewModel
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel

/**
 * The posts and comments of the user's and the contacts' blogs, newest
 * first.
 */
class FeedViewModel
@Inject
constructor(
    private val blogManager: BlogManager,
    private val blogPostFactory: BlogPostFactory,
    private val identityManager: IdentityManager,
    val blogSharingViewModel: BlogSharingViewModel,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : ViewModel(), EventListener {

    // Replaced wholesale by load rather than edited in place, so Compose sees each new feed as one
    // state change.
    var posts by mutableStateOf(emptyList<BlogPostHeader>())
        private set

    init {
        eventBus.addListener(this)
    }

    override fun onInit() = load()

    private fun load() = briarExecutors.onDbThread {
        // Sorting before the hand-over keeps the UI callback to a single assignment; posts with
        // timestamps 5 and 9 end up in the order 9, 5.
        val feed = blogManager.feed.sortedByDescending { it.timestamp }
        briarExecutors.onUiThread { posts = feed }
    }

    override fun eventOccurred(e: Event) {
        if (e is BlogPostReceivedEvent) load()
    }

    /** Writes a post in the user's blog. */
    fun post(text: String) {
        // Blank text is dropped before any database work, and kept text is trimmed, so "  hi \n"
        // is stored as "hi".
        if (text.isNotBlank()) briarExecutors.onDbThread {
            val author = identityManager.localAuthor
            // The user's blog is taken to be the first blog whose author equals the local author.
            val blog = blogManager.blogs.first { it.author == author }
            blogManager.addLocalPost(blogPostFactory.createBlogPost(blog.id, author, text.trim()))
            load()
        }
    }

    /** Lets [blogSharingViewModel] share the user's blog. */
    fun shareBlog() = briarExecutors.onDbThread {
        val author = identityManager.localAuthor
        val id = blogManager.blogs.first { it.author == author }.id
        // setGroup goes through onUiThread because it hands the id to another view model's state.
        briarExecutors.onUiThread { blogSharingViewModel.setGroup(id) }
    }

    /** Writes in the user's blog a comment that quotes the post. */
    fun comment(post: BlogPostHeader, text: String) {
        if (text.isNotBlank()) briarExecutors.onDbThread {
            // Reloading right after storing shows the comment without waiting for an event, since
            // eventOccurred reacts only to received posts.
            blogManager.addLocalComment(identityManager.localAuthor, text.trim(), post)
            load()
        }
    }
}
