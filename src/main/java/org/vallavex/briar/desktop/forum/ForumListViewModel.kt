package org.vallavex.briar.desktop.forum

import javax.inject.Inject
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.Event
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.bramble.api.sync.GroupId
import org.vallavex.briar.api.forum.ForumManager
import org.vallavex.briar.api.forum.event.ForumPostReceivedEvent
import org.vallavex.briar.desktop.forum.conversation.ForumConversationViewModel
import org.vallavex.briar.desktop.threadedgroup.GroupItem
import org.vallavex.briar.desktop.threadedgroup.ThreadedGroupListViewModel
import org.vallavex.briar.desktop.threading.BriarExecutors

/**
 * Supplies forums to the shared threaded group list.
 */
class ForumListViewModel
@Inject
constructor(
    private val forumManager: ForumManager,
    private val threadViewModel: ForumConversationViewModel,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : ThreadedGroupListViewModel(threadViewModel, ForumManager.CLIENT_ID, briarExecutors, eventBus) {

    override val maxNameLength = ForumManager.MAX_FORUM_NAME_LENGTH

    // Makes one count query per forum, for its unread count and latest message time.
    override fun listGroups() = forumManager.forums.map {
        val count = forumManager.getGroupCount(it.id)
        GroupItem(it.id, it.name, count.unreadCount, count.latestMsgTime)
    }

    // Returns the new forum's id.
    override fun createGroup(name: String): GroupId = forumManager.addForum(name).id

    // Any received forum post counts, whatever forum it belongs to.
    override fun isNewPost(e: Event) = e is ForumPostReceivedEvent
}
