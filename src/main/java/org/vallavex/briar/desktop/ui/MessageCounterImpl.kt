package org.vallavex.briar.desktop.ui

import org.vallavex.bramble.api.contact.ContactManager
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.briar.api.blog.BlogManager
import org.vallavex.briar.api.conversation.ConversationManager
import org.vallavex.briar.api.forum.ForumManager
import org.vallavex.briar.api.privategroup.PrivateGroupManager
import org.vallavex.briar.desktop.threading.BriarExecutors
import javax.inject.Inject

class MessageCounterImpl
@Inject
constructor(
    private val contactManager: ContactManager,
    private val conversationManager: ConversationManager,
    private val forumManager: ForumManager,
    private val privateGroupManager: PrivateGroupManager,
    private val blogManager: BlogManager,
    private val briarExecutors: BriarExecutors,
    private val eventBus: EventBus,
) : MessageCounter
