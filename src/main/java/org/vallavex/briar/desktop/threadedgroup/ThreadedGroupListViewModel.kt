/*
 * Lists one client's groups for the screen and keeps the conversation view model on the selected
 * group. listGroups is read on the database thread, sorted newest first by latest, and the result
 * is set on the UI thread. The list reloads on onInit, on group added or removed events for this
 * client, on events that isNewPost accepts, and whenever the conversation calls onChange. create
 * checks a name at once and then makes and opens the group in the background.
 */
package org.vallavex.briar.desktop.threadedgroup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.vallavex.bramble.api.event.Event
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.event.EventListener
import org.vallavex.bramble.api.sync.ClientId
import org.vallavex.bramble.api.sync.GroupId
import org.vallavex.bramble.api.sync.event.GroupAddedEvent
import org.vallavex.bramble.api.sync.event.GroupRemovedEvent
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedConversationViewModel
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel

/** A forum or private group in the list. */
class GroupItem(val id: GroupId, val name: String, val unread: Int, val latest: Long)

/**
 * The list of a client's forums or private groups, newest activity first,
 * beside the open one.
 */
abstract class ThreadedGroupListViewModel(
    val conversation: ThreadedConversationViewModel,
    private val clientId: ClientId,
    private val briarExecutors: BriarExecutors,
    eventBus: EventBus,
) : ViewModel(), EventListener {

    var groups by mutableStateOf(emptyList<GroupItem>())
        private set

    var selected by mutableStateOf<GroupId?>(null)
        private set

    /** Why the name given for a new group was refused. */
    var error by mutableStateOf<String?>(null)
        private set

    init {
        eventBus.addListener(this)
        // From here on, every onChange call from the conversation reloads the whole list.
        conversation.onChange = ::loadGroups
    }

    protected abstract val maxNameLength: Int

    protected abstract fun listGroups(): List<GroupItem>

    protected abstract fun createGroup(name: String): GroupId

    /** Whether the event brings a post to one of the groups. */
    protected abstract fun isNewPost(e: Event): Boolean

    override fun onInit() {
        error = null
        loadGroups()
    }

    private fun loadGroups() = briarExecutors.onDbThread {
        val list = listGroups().sortedByDescending { it.latest }
        briarExecutors.onUiThread {
            groups = list
            // If a reload no longer contains the selected group, for example after it was removed,
            // the selection and the conversation are both cleared.
            if (list.none { it.id == selected }) select(null)
        }
    }

    override fun eventOccurred(e: Event) {
        // && binds tighter than ||, so group events count only for groups of this client, while
        // isNewPost can trigger a reload by itself.
        if (e is GroupAddedEvent && e.group.clientId == clientId ||
            e is GroupRemovedEvent && e.group.clientId == clientId || isNewPost(e)
        ) loadGroups()
    }

    fun select(g: GroupId?) {
        selected = g
        // The conversation is told only when its group differs, so selecting the open group again
        // does not reset it.
        if (conversation.groupId != g) conversation.setGroup(g)
    }

    fun onNameChange() {
        error = null
    }

    /** Creates a group and opens it; returns false if the name is refused. */
    fun create(name: String): Boolean {
        val n = name.trim()
        error = when {
            n.isEmpty() -> "Enter a name"
            // The limit counts UTF-8 bytes, not characters: with a limit of 10, five "é" (10
            // bytes) pass and six (12 bytes) are refused.
            n.toByteArray().size > maxNameLength -> "The name is too long"
            else -> null
        }
        // Only an accepted name reaches the database thread, and the return value reports that
        // acceptance, not whether createGroup succeeded.
        if (error == null) briarExecutors.onDbThread {
            val g = createGroup(n)
            briarExecutors.onUiThread {
                // The new group is selected directly rather than through select, so the
                // conversation is pointed at it even if it already showed another group.
                selected = g
                conversation.setGroup(g)
            }
            loadGroups()
        }
        return error == null
    }
}
