package org.vallavex.briar.desktop.privategroup

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.Event
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.identity.IdentityManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.bramble.api.sync.GroupId
import org.vallavex.bramble.api.system.Clock
import org.vallavex.briar.api.identity.AuthorManager
import org.vallavex.briar.api.privategroup.GroupMessageFactory
import org.vallavex.briar.api.privategroup.PrivateGroupFactory
import org.vallavex.briar.api.privategroup.PrivateGroupManager
import org.vallavex.briar.api.privategroup.event.GroupMessageReceivedEvent
import org.vallavex.briar.desktop.privategroup.conversation.PrivateGroupConversationViewModel
import org.vallavex.briar.desktop.threadedgroup.GroupItem
import org.vallavex.briar.desktop.threadedgroup.ThreadedGroupListViewModel
import org.vallavex.briar.desktop.threading.BriarExecutors

class PrivateGroupListViewModel
@Inject
constructor(
    private val clock: Clock,
    private val authorManager: AuthorManager,
    private val identityManager: IdentityManager,
    private val privateGroupManager: PrivateGroupManager,
    private val privateGroupFactory: PrivateGroupFactory,
    private val privateGroupMessageFactory: GroupMessageFactory,
    private val cryptoDispatcher: CoroutineDispatcher,
    private val threadViewModel: PrivateGroupConversationViewModel,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : ThreadedGroupListViewModel(threadViewModel, PrivateGroupManager.CLIENT_ID, briarExecutors, eventBus) {

    // Limits the names entered for new private groups.
    override val maxNameLength = PrivateGroupManager.MAX_GROUP_NAME_LENGTH

    // Makes one count query per group to get its unread count and latest message time.
    override fun listGroups() = privateGroupManager.privateGroups.map {
        val count = privateGroupManager.getGroupCount(it.id)
        GroupItem(it.id, it.name, count.unreadCount, count.latestMsgTime)
    }

    /** The user creates the group and is its first member. */
    override fun createGroup(name: String): GroupId {
        val author = identityManager.localAuthor
        val group = privateGroupFactory.createPrivateGroup(name, author)
        // The creator's join message carries the current time and is added together with the
        // group.
        val join = privateGroupMessageFactory.createJoinMessage(group.id, clock.currentTimeMillis(), author)
        privateGroupManager.addPrivateGroup(group, join)
        return group.id
    }

    // Only messages received in private groups count as new posts here.
    override fun isNewPost(e: Event) = e is GroupMessageReceivedEvent
}
