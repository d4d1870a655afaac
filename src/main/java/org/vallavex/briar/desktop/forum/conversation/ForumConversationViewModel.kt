/*
 * Turns the shared threaded conversation screen into a forum one by answering its hooks with
 * ForumManager calls. load reads the forum's name and post headers and builds the Loaded state.
 * addPost, setRead and removeGroup write through the same manager. isNewPost tells the base class
 * which bus events are new posts in the open group. The base class gets the executors and the
 * event bus.
 */
package org.vallavex.briar.desktop.forum.conversation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.Event
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.identity.IdentityManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.bramble.api.sync.GroupId
import org.vallavex.bramble.api.sync.MessageId
import org.vallavex.bramble.api.system.Clock
import org.vallavex.briar.api.forum.ForumManager
import org.vallavex.briar.api.forum.event.ForumPostReceivedEvent
import org.vallavex.briar.desktop.forum.sharing.ForumSharingViewModel
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedConversationViewModel
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedGroupConversationScreenState.Loaded
import org.vallavex.briar.desktop.threadedgroup.conversation.threadOrder
import org.vallavex.briar.desktop.threadedgroup.conversation.toThreadItem
import org.vallavex.briar.desktop.threading.BriarExecutors

class ForumConversationViewModel
@Inject
constructor(
    override val sharingViewModel: ForumSharingViewModel,
    private val forumManager: ForumManager,
    private val identityManager: IdentityManager,
    private val clock: Clock,
    private val cryptoDispatcher: CoroutineDispatcher,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : ThreadedConversationViewModel(briarExecutors, eventBus) {

    // The two labels are fixed strings. Each post header becomes a thread item through
    // toThreadItem, and the whole list then goes through threadOrder before it reaches the screen.
    override fun load(g: GroupId) = Loaded(
        forumManager.getForum(g).name,
        "Delete forum",
        "Share forum",
        threadOrder(forumManager.getPostHeaders(g).map { it.toThreadItem() }),
    )

    override fun addPost(g: GroupId, text: String, parent: MessageId?) {
        // The post is stamped with the clock's current time and signed as the local author. It
        // must be created before it is added, because addLocalPost takes the finished post.
        val post = forumManager.createLocalPost(g, text, clock.currentTimeMillis(), parent,
            identityManager.localAuthor)
        forumManager.addLocalPost(post)
    }

    // Only ever sets the flag to true; nothing here marks a post unread again.
    override fun setRead(g: GroupId, m: MessageId) = forumManager.setReadFlag(g, m, true)

    // The forum object is looked up by its id first, because removeForum takes the forum and not
    // the id.
    override fun removeGroup(g: GroupId) = forumManager.removeForum(forumManager.getForum(g))

    // True only for a ForumPostReceivedEvent whose groupId equals g. Any other event type, or a
    // post in another group, gives false.
    override fun isNewPost(e: Event, g: GroupId) = e is ForumPostReceivedEvent && e.groupId == g
}
