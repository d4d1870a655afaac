/*
 * Specialises SharingViewModel for private groups. Each member passes a group and, where needed, a
 * contact to the group invitation manager. invite first signs the invitation with the local
 * author's private key. leaveGroup and isDissolved are also used by the private-group conversation
 * view model.
 */
package org.vallavex.briar.desktop.privategroup.sharing

import javax.inject.Inject
import org.vallavex.bramble.api.contact.ContactId
import org.vallavex.bramble.api.sync.GroupId
import kotlinx.coroutines.CoroutineDispatcher
import org.vallavex.bramble.api.connection.ConnectionRegistry
import org.vallavex.bramble.api.contact.ContactManager
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.identity.IdentityManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.briar.api.conversation.ConversationManager
import org.vallavex.briar.api.identity.AuthorManager
import org.vallavex.briar.api.privategroup.PrivateGroupManager
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.sharing.SharingViewModel

class PrivateGroupSharingViewModel
@Inject
constructor(
    private val privateGroupManager: PrivateGroupManager,
    private val privateGroupInvitationManager: GroupInvitationManager,
    private val privateGroupInvitationFactory: GroupInvitationFactory,
    private val identityManager: IdentityManager,
    private val contactManager: ContactManager,
    private val authorManager: AuthorManager,
    private val conversationManager: ConversationManager,
    private val connectionRegistry: ConnectionRegistry,
    private val cryptoDispatcher: CoroutineDispatcher,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : SharingViewModel(contactManager, briarExecutors) {

    // Answers for one group and contact pair; the invitation manager decides.
    override fun canBeShared(g: GroupId, c: ContactId) = privateGroupInvitationManager.canBeShared(g, c)

    override fun invite(g: GroupId, c: ContactId, text: String?) {
        // One timestamp is used both in the signature and in the sent invitation, so the two
        // always agree; reading the clock twice could give two different values.
        val timestamp = System.currentTimeMillis()
        // The signing call is given the contact, the group and the timestamp along with the
        // private key.
        val signature = privateGroupInvitationFactory.signInvitation(
            contactManager.getContact(c), g, timestamp, identityManager.localAuthor.privateKey
        )
        privateGroupInvitationManager.sendInvitation(g, c, text, timestamp, signature)
    }

    /** Removes the group and tells the others: the creator dissolves it, a member leaves. On the database thread. */
    fun leaveGroup(g: GroupId) = privateGroupInvitationManager.leaveGroup(g)

    /** On the database thread. */
    fun isDissolved(g: GroupId) = privateGroupInvitationManager.isDissolved(g)
}
