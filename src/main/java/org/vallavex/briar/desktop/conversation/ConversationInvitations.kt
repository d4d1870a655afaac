package org.vallavex.briar.desktop.conversation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.logging.Level.WARNING
import java.util.logging.Logger.getLogger
import org.vallavex.bramble.api.contact.ContactId
import org.vallavex.bramble.api.db.DbException
import org.vallavex.briar.api.blog.Blog
import org.vallavex.briar.api.blog.BlogSharingManager
import org.vallavex.briar.api.forum.Forum
import org.vallavex.briar.api.forum.ForumSharingManager
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager
import org.vallavex.briar.api.sharing.InvitationItem
import org.vallavex.briar.api.sharing.InvitationRequest
import org.vallavex.briar.desktop.threading.BriarExecutors

/**
 * The invitations to forums, blogs and private groups in a contact's
 * conversation, and their answers.
 */
class ConversationInvitations(
    private val forumSharingManager: ForumSharingManager,
    private val blogSharingManager: BlogSharingManager,
    private val groupInvitationManager: GroupInvitationManager,
    private val briarExecutors: BriarExecutors,
) {

    var items by mutableStateOf(emptyList<InvitationItem>())
        private set

    fun load(c: ContactId) = briarExecutors.onDbThread {
        try {
            val all = (forumSharingManager.getInvitationItems(c) + blogSharingManager.getInvitationItems(c) +
                groupInvitationManager.getInvitationItems(c)).sortedBy { it.timestamp }
            briarExecutors.onUiThread { items = all }
        } catch (e: DbException) {
            LOG.log(WARNING, "Loading invitations failed", e)
        }
    }

    fun respond(item: InvitationRequest<*>, accept: Boolean) = briarExecutors.onDbThread {
        try {
            when (item.shareable) {
                is Forum -> forumSharingManager.respondToInvitation(item.contactId, item.shareableId, accept)
                is Blog -> blogSharingManager.respondToInvitation(item.contactId, item.shareableId, accept)
                else -> groupInvitationManager.respondToInvitation(item.contactId, item.shareableId, accept)
            }
        } catch (e: DbException) {
            LOG.log(WARNING, "Answering failed", e)
        }
        load(item.contactId)
    }

    companion object {
        private val LOG = getLogger(ConversationInvitations::class.java.name)
    }
}
