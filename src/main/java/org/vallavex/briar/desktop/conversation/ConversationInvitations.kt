/*
 * Answers forum, blog and private group invitations in a conversation and draws invitation
 * requests and responses. respond chooses the sharing manager by the type of the shared object,
 * runs the answer through the DB executor and then calls onAnswered through onUiThread;
 * ConversationViewModel passes its reload there, so the conversation is refreshed after each
 * answer. InvitationView shows the buttons that call respond only while a request is still open.
 */
package org.vallavex.briar.desktop.conversation

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import java.util.logging.Level.WARNING
import java.util.logging.Logger.getLogger
import org.vallavex.bramble.api.db.DbException
import org.vallavex.briar.api.blog.Blog
import org.vallavex.briar.api.blog.BlogSharingManager
import org.vallavex.briar.api.forum.Forum
import org.vallavex.briar.api.forum.ForumSharingManager
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager
import org.vallavex.briar.api.sharing.InvitationItem
import org.vallavex.briar.api.sharing.InvitationRequest
import org.vallavex.briar.api.sharing.InvitationResponse
import org.vallavex.briar.desktop.threading.BriarExecutors

/** Answers the invitations to forums, blogs and private groups in a contact's conversation. */
class ConversationInvitations(
    private val forumSharingManager: ForumSharingManager,
    private val blogSharingManager: BlogSharingManager,
    private val groupInvitationManager: GroupInvitationManager,
    private val briarExecutors: BriarExecutors,
    private val onAnswered: () -> Unit,
) {

    fun respond(item: InvitationRequest<*>, accept: Boolean) = briarExecutors.onDbThread {
        try {
            // Anything that is neither a Forum nor a Blog goes to the group invitation manager, so
            // any further shareable type would be sent there as well.
            when (item.shareable) {
                is Forum -> forumSharingManager.respondToInvitation(item.contactId, item.shareableId, accept)
                is Blog -> blogSharingManager.respondToInvitation(item.contactId, item.shareableId, accept)
                else -> groupInvitationManager.respondToInvitation(item.contactId, item.shareableId, accept)
            }
        } catch (e: DbException) {
            // A failure is logged and swallowed; the caller gets no error state.
            LOG.log(WARNING, "Answering failed", e)
        }
        // Called after both success and failure, so the view reloads and shows whatever state the
        // database now holds.
        briarExecutors.onUiThread(onAnswered)
    }

    companion object {
        private val LOG = getLogger(ConversationInvitations::class.java.name)
    }
}

@Composable
fun InvitationView(item: InvitationItem, invitations: ConversationInvitations) {
    when (item) {
        is InvitationRequest<*> -> {
            val kind = when (item.shareable) {
                is Forum -> "forum"
                is Blog -> "blog"
                else -> "private group"
            }
            // isLocal tells whether the user sent the invitation, choosing "You shared the forum"
            // over "Invitation to the forum".
            Text(if (item.isLocal) "You shared the $kind \"${item.name}\"" else "Invitation to the $kind \"${item.name}\"")
            item.text?.let { Text(it) }
            // Accept and Decline appear only while the request is open.
            if (item.isOpen) Row {
                TextButton({ invitations.respond(item, true) }) { Text("Accept") }
                TextButton({ invitations.respond(item, false) }) { Text("Decline") }
            }
        }
        is InvitationResponse -> Text(if (item.isAccept) "Invitation accepted" else "Invitation declined")
    }
}
