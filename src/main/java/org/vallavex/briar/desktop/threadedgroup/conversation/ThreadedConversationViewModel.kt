package org.vallavex.briar.desktop.threadedgroup.conversation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.vallavex.bramble.api.event.Event
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.event.EventListener
import org.vallavex.bramble.api.sync.GroupId
import org.vallavex.bramble.api.sync.MessageId
import org.vallavex.briar.desktop.sharing.SharingViewModel
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedGroupConversationScreenState.Loaded
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedGroupConversationScreenState.Loading
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedGroupConversationScreenState.NoGroupSelected
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel

/**
 * The state of an open forum or private group: its posts as threads, the
 * selected post, and the read marks. The subclass reads and writes its
 * client's posts on the database thread.
 */
abstract class ThreadedConversationViewModel(
    private val briarExecutors: BriarExecutors,
    eventBus: EventBus,
) : ViewModel(), EventListener {

    var groupId: GroupId? = null
        private set

    var state by mutableStateOf<ThreadedGroupConversationScreenState>(NoGroupSelected)
        private set

    /** The post that the next one replies to. */
    var selectedThreadItem by mutableStateOf<ThreadItem?>(null)
        private set

    /** Called on the database thread when posts were added or marked read. */
    var onChange: () -> Unit = {}

    init {
        eventBus.addListener(this)
    }

    abstract val sharingViewModel: SharingViewModel

    protected abstract fun load(g: GroupId): Loaded

    protected abstract fun addPost(g: GroupId, text: String, parent: MessageId?)

    protected abstract fun setRead(g: GroupId, m: MessageId)

    protected abstract fun removeGroup(g: GroupId)

    /** Whether the event brings a new post to the group. */
    protected abstract fun isNewPost(e: Event, g: GroupId): Boolean

    fun setGroup(g: GroupId?) {
        groupId = g
        selectedThreadItem = null
        state = if (g == null) NoGroupSelected else Loading
        reload()
    }

    private fun reload() {
        val g = groupId ?: return
        briarExecutors.onDbThread {
            val loaded = load(g)
            briarExecutors.onUiThread { if (groupId == g) state = loaded }
        }
    }

    override fun eventOccurred(e: Event) {
        val g = groupId
        if (g != null && isNewPost(e, g)) briarExecutors.onUiThread(::reload)
    }

    /** Posts the text, as a reply to the selected post if there is one. */
    fun post(text: String) {
        val g = groupId ?: return
        if (text.isBlank()) return
        val parent = selectedThreadItem?.id
        selectedThreadItem = null
        briarExecutors.onDbThread {
            addPost(g, text.trim(), parent)
            onChange()
            briarExecutors.onUiThread(::reload)
        }
    }

    fun deleteGroup() {
        val g = groupId ?: return
        setGroup(null)
        briarExecutors.onDbThread { removeGroup(g) }
    }

    fun markAllThreadItemsRead() =
        markThreadItemsRead(((state as? Loaded)?.items ?: emptyList()).filter { !it.isRead }.map { it.id })

    fun markThreadItemsRead(ids: List<MessageId>) {
        val g = groupId ?: return
        if (ids.isEmpty()) return
        briarExecutors.onDbThread {
            ids.forEach { setRead(g, it) }
            onChange()
            briarExecutors.onUiThread(::reload)
        }
    }

    fun selectThreadItem(item: ThreadItem?) {
        selectedThreadItem = item
        if (item != null && !item.isRead) markThreadItemsRead(listOf(item.id))
    }
}
