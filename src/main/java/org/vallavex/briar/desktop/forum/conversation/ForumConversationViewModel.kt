package org.vallavex.briar.desktop.forum.conversation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.identity.IdentityManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.bramble.api.system.Clock
import org.vallavex.briar.api.forum.ForumManager
import org.vallavex.briar.desktop.forum.sharing.ForumSharingViewModel
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedConversationViewModel
import org.vallavex.briar.desktop.threading.BriarExecutors

class ForumConversationViewModel
@Inject
constructor(
    private val forumSharingViewModel: ForumSharingViewModel,
    private val forumManager: ForumManager,
    private val identityManager: IdentityManager,
    private val clock: Clock,
    private val cryptoDispatcher: CoroutineDispatcher,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : ThreadedConversationViewModel()
