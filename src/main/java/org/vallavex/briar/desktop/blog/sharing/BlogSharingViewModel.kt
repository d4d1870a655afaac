/*
 * Plugs blogs into the shared SharingViewModel flow, where the base class drives the choice of
 * contacts and this subclass answers the two blog-specific questions: whether a blog can go to a
 * given contact, and how the invitation is sent. FeedViewModel.shareBlog feeds it the user's blog
 * id through setGroup before any sharing happens.
 */
package org.vallavex.briar.desktop.blog.sharing

import javax.inject.Inject
import org.vallavex.bramble.api.contact.ContactId
import org.vallavex.bramble.api.sync.GroupId
import org.vallavex.bramble.api.connection.ConnectionRegistry
import org.vallavex.bramble.api.contact.ContactManager
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.briar.api.blog.BlogManager
import org.vallavex.briar.api.blog.BlogSharingManager
import org.vallavex.briar.api.conversation.ConversationManager
import org.vallavex.briar.api.identity.AuthorManager
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.sharing.SharingViewModel

class BlogSharingViewModel
@Inject
constructor(
    private val blogManager: BlogManager,
    private val blogSharingManager: BlogSharingManager,
    private val contactManager: ContactManager,
    private val authorManager: AuthorManager,
    private val conversationManager: ConversationManager,
    private val connectionRegistry: ConnectionRegistry,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : SharingViewModel(contactManager, briarExecutors) {

    // Asked per contact, so the base class can tell which contacts may receive the group given by
    // g.
    override fun canBeShared(g: GroupId, c: ContactId) = blogSharingManager.canBeShared(g, c)

    // Passes the optional text unchanged to the blog sharing manager together with the group and
    // contact.
    override fun invite(g: GroupId, c: ContactId, text: String?) =
        blogSharingManager.sendInvitation(g, c, text)
}
