/*
 * Supplies the private-group versions of ThreadedConversationViewModel's hooks by delegating to
 * the private-group managers. load builds the Loaded state from the group, the local user's role
 * and the message headers, and addPost has the message factory build a post that is then stored
 * locally. Leaving and the dissolved check go through the sharing view model, and isNewPost picks
 * out received messages for one group.
 */
package org.vallavex.briar.desktop.privategroup.conversation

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
import org.vallavex.briar.api.privategroup.GroupMessageFactory
import org.vallavex.briar.api.privategroup.PrivateGroupManager
import org.vallavex.briar.api.privategroup.event.GroupMessageReceivedEvent
import org.vallavex.briar.desktop.privategroup.sharing.PrivateGroupSharingViewModel
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedConversationViewModel
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedGroupConversationScreenState.Loaded
import org.vallavex.briar.desktop.threadedgroup.conversation.threadOrder
import org.vallavex.briar.desktop.threadedgroup.conversation.toThreadItem
import org.vallavex.briar.desktop.threading.BriarExecutors

class PrivateGroupConversationViewModel
@Inject
constructor(
    override val sharingViewModel: PrivateGroupSharingViewModel,
    private val privateGroupManager: PrivateGroupManager,
    private val privateGroupMessageFactory: GroupMessageFactory,
    private val identityManager: IdentityManager,
    private val clock: Clock,
    private val cryptoDispatcher: CoroutineDispatcher,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : ThreadedConversationViewModel(briarExecutors, eventBus) {

    override fun load(g: GroupId): Loaded {
        val group = privateGroupManager.getPrivateGroup(g)
        // The local user is the creator when the group's creator equals their local author. For
        // example, a creator gets "Dissolve group" and "Invite members", while a member gets
        // "Leave group" and null for the invite action.
        val creator = group.creator == identityManager.localAuthor
        return Loaded(
            if (sharingViewModel.isDissolved(g)) "${group.name} (dissolved)" else group.name,
            if (creator) "Dissolve group" else "Leave group",
            if (creator) "Invite members" else null,
            threadOrder(privateGroupManager.getHeaders(g).map { it.toThreadItem() }),
        )
    }

    override fun addPost(g: GroupId, text: String, parent: MessageId?) {
        // The post carries the current clock time, the optional parent it answers, the local
        // author and the id of the author's own join message in the group.
        val post = privateGroupMessageFactory.createGroupMessage(g, clock.currentTimeMillis(), parent,
            identityManager.localAuthor, text, privateGroupManager.getOwnJoinMessageId(g))
        privateGroupManager.addLocalMessage(post)
    }

    override fun setRead(g: GroupId, m: MessageId) = privateGroupManager.setReadFlag(g, m, true)

    override fun removeGroup(g: GroupId) = sharingViewModel.leaveGroup(g)

    // Any other event type, or a message for another group, gives false.
    override fun isNewPost(e: Event, g: GroupId) = e is GroupMessageReceivedEvent && e.groupId == g
}
