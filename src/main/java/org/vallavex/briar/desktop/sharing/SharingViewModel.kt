/*
 * Holds the state of a form for sharing one group: the contacts offered, the ones ticked and an
 * optional message. setGroup must come first, because onShare and the contact reload both return
 * early while no group is set. Database work runs through briarExecutors on the database thread,
 * and its results are posted back to the UI thread. Subclasses decide through canBeShared which
 * contacts are offered and through invite what sharing one contact does.
 */
package org.vallavex.briar.desktop.sharing

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.logging.Level.WARNING
import java.util.logging.Logger.getLogger
import org.vallavex.bramble.api.contact.ContactId
import org.vallavex.bramble.api.contact.ContactManager
import org.vallavex.bramble.api.db.DbException
import org.vallavex.bramble.api.sync.GroupId
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel

/**
 * Shares a group with chosen contacts: those who may be invited to it, with
 * an optional message.
 */
abstract class SharingViewModel(
    private val contactManager: ContactManager,
    private val briarExecutors: BriarExecutors,
) : ViewModel() {

    /**
     * A contact offered for sharing, with the name to show: the contact's alias if it has one,
     * otherwise the author name.
     */
    class Candidate(val id: ContactId, val name: String)

    private var groupId: GroupId? = null

    var candidates by mutableStateOf(emptyList<Candidate>())
        private set
    var selected by mutableStateOf(emptySet<ContactId>())
        private set
    var message by mutableStateOf("")
        private set

    protected abstract fun canBeShared(g: GroupId, c: ContactId): Boolean

    protected abstract fun invite(g: GroupId, c: ContactId, text: String?)

    fun setGroup(g: GroupId) {
        groupId = g
        selected = emptySet()
        message = ""
        reload()
    }

    fun onToggle(c: ContactId) {
        // Ticking the same contact twice leaves it unticked, because the set first gains it and
        // then loses it.
        selected = if (c in selected) selected - c else selected + c
    }

    fun onMessageChange(text: String) {
        message = text
    }

    fun onShare() {
        val g = groupId ?: return
        // The selection and the message are read here, before the database task, so edits made
        // while the invitations run do not change what is sent.
        val chosen = selected
        // Blank or whitespace-only text is sent as null, so "  " means no message.
        val text = message.trim().ifEmpty { null }
        briarExecutors.onDbThread {
            try {
                // A DbException from one invitation ends the loop, so the contacts after it are
                // not invited, but the form is still cleared and reloaded.
                chosen.forEach { invite(g, it, text) }
            } catch (e: DbException) {
                LOG.log(WARNING, "Sharing failed", e)
            }
            briarExecutors.onUiThread {
                selected = emptySet()
                message = ""
                reload()
            }
        }
    }

    private fun reload() {
        val g = groupId ?: return
        briarExecutors.onDbThread {
            try {
                val list = contactManager.contacts.filter { canBeShared(g, it.id) }
                    .map { Candidate(it.id, it.alias ?: it.author.name) }
                // The result is dropped if setGroup picked another group while the list was
                // loading, so one group's candidates never show for another.
                briarExecutors.onUiThread { if (groupId == g) candidates = list }
            } catch (e: DbException) {
                LOG.log(WARNING, "Loading contacts failed", e)
            }
        }
    }

    companion object {
        private val LOG = getLogger(SharingViewModel::class.java.name)
    }
}
