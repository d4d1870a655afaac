/*
 * Supplies the forum-specific answers that SharingViewModel asks for, so the general sharing
 * screen can work with forums. Both hooks pass straight through to ForumSharingManager. The first
 * checks whether a forum can be shared with a contact, and the second sends the invitation. The
 * base class gets the contact manager and the executors.
 */
package org.vallavex.briar.desktop.forum.sharing

import javax.inject.Inject
import org.vallavex.bramble.api.contact.ContactId
import org.vallavex.bramble.api.sync.GroupId
import org.vallavex.bramble.api.connection.ConnectionRegistry
import org.vallavex.bramble.api.contact.ContactManager
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.briar.api.conversation.ConversationManager
import org.vallavex.briar.api.forum.ForumSharingManager
import org.vallavex.briar.api.identity.AuthorManager
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.sharing.SharingViewModel

class ForumSharingViewModel
@Inject
constructor(
    private val forumSharingManager: ForumSharingManager,
    private val contactManager: ContactManager,
    private val authorManager: AuthorManager,
    private val conversationManager: ConversationManager,
    private val connectionRegistry: ConnectionRegistry,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : SharingViewModel(contactManager, briarExecutors) {

    // Delegates to the sharing manager for this exact pair of forum and contact.
    override fun canBeShared(g: GroupId, c: ContactId) = forumSharingManager.canBeShared(g, c)

    // The text is nullable, so an invitation can be sent without a message.
    override fun invite(g: GroupId, c: ContactId, text: String?) =
        forumSharingManager.sendInvitation(g, c, text)
}
