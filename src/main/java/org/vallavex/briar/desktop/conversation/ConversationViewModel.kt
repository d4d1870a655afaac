package org.vallavex.briar.desktop.conversation

import javax.inject.Inject
import org.vallavex.bramble.api.connection.ConnectionRegistry
import org.vallavex.bramble.api.contact.ContactManager
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.briar.api.attachment.AttachmentReader
import org.vallavex.briar.api.blog.BlogSharingManager
import org.vallavex.briar.api.conversation.ConversationManager
import org.vallavex.briar.api.forum.ForumSharingManager
import org.vallavex.briar.api.identity.AuthorManager
import org.vallavex.briar.api.introduction.IntroductionManager
import org.vallavex.briar.api.messaging.MessagingManager
import org.vallavex.briar.api.messaging.PrivateMessageFactory
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager
import org.vallavex.briar.desktop.DesktopFeatureFlags
import org.vallavex.briar.desktop.attachment.media.ImageCompressor
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel

class ConversationViewModel
@Inject
constructor(
    private val connectionRegistry: ConnectionRegistry,
    private val contactManager: ContactManager,
    private val authorManager: AuthorManager,
    private val conversationManager: ConversationManager,
    private val introductionManager: IntroductionManager,
    private val forumSharingManager: ForumSharingManager,
    private val groupInvitationManager: GroupInvitationManager,
    private val blogSharingManager: BlogSharingManager,
    private val messagingManager: MessagingManager,
    private val privateMessageFactory: PrivateMessageFactory,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val attachmentReader: AttachmentReader,
    private val imageCompressor: ImageCompressor,
    private val desktopFeatureFlags: DesktopFeatureFlags,
    private val eventBus: EventBus,
) : ViewModel()
