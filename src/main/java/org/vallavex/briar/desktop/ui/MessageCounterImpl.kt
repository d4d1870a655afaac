package org.vallavex.briar.desktop.ui

import org.vallavex.bramble.api.contact.ContactManager
import org.vallavex.bramble.api.contact.event.ContactRemovedEvent
import org.vallavex.bramble.api.db.DbException
import org.vallavex.bramble.api.event.Event
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.event.EventListener
import org.vallavex.bramble.api.sync.event.GroupRemovedEvent
import org.vallavex.briar.api.blog.BlogManager
import org.vallavex.briar.api.blog.event.BlogPostReceivedEvent
import org.vallavex.briar.api.conversation.ConversationManager
import org.vallavex.briar.api.conversation.event.ConversationMessageReadEvent
import org.vallavex.briar.api.conversation.event.ConversationMessageReceivedEvent
import org.vallavex.briar.api.conversation.event.ConversationMessagesDeletedEvent
import org.vallavex.briar.api.forum.ForumManager
import org.vallavex.briar.api.forum.event.ForumPostReceivedEvent
import org.vallavex.briar.api.privategroup.PrivateGroupManager
import org.vallavex.briar.api.privategroup.event.GroupMessageReceivedEvent
import org.vallavex.briar.desktop.threading.BriarExecutors
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level.WARNING
import java.util.logging.Logger
import javax.inject.Inject

class MessageCounterImpl
@Inject
constructor(
    private val contactManager: ContactManager,
    private val conversationManager: ConversationManager,
    private val forumManager: ForumManager,
    private val privateGroupManager: PrivateGroupManager,
    private val blogManager: BlogManager,
    private val briarExecutors: BriarExecutors,
    private val eventBus: EventBus,
) : MessageCounter, EventListener {

    private val listeners = CopyOnWriteArrayList<(UnreadCounts) -> Unit>()
    private val newBlogPosts = AtomicInteger()

    override fun addListener(listener: (UnreadCounts) -> Unit) {
        if (listeners.isEmpty()) eventBus.addListener(this)
        listeners.add(listener)
        refresh()
    }

    override fun clearBlogs() {
        newBlogPosts.set(0)
        refresh()
    }

    override fun eventOccurred(e: Event) {
        when (e) {
            is BlogPostReceivedEvent -> {
                newBlogPosts.incrementAndGet()
                refresh()
            }
            is ConversationMessageReceivedEvent, is ConversationMessageReadEvent, is ConversationMessagesDeletedEvent,
            is ContactRemovedEvent, is ForumPostReceivedEvent, is GroupMessageReceivedEvent, is GroupRemovedEvent,
            -> refresh()
        }
    }

    override fun refresh() = briarExecutors.onDbThread {
        try {
            val counts = count()
            briarExecutors.onUiThread { listeners.forEach { it(counts) } }
        } catch (e: DbException) {
            LOG.log(WARNING, "Could not count unread messages", e)
        }
    }

    /** Counts on the database thread. */
    internal fun count() = UnreadCounts(
        contactManager.getContacts().sumOf { conversationManager.getGroupCount(it.id).unreadCount },
        forumManager.getForums().sumOf { forumManager.getGroupCount(it.id).unreadCount },
        privateGroupManager.getPrivateGroups().sumOf { privateGroupManager.getGroupCount(it.id).unreadCount },
        newBlogPosts.get(),
    )

    private companion object {
        val LOG: Logger = Logger.getLogger(MessageCounterImpl::class.java.name)
    }
}
