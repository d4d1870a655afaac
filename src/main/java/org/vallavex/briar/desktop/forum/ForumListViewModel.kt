package org.vallavex.briar.desktop.forum

import javax.inject.Inject
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.briar.api.forum.ForumManager
import org.vallavex.briar.desktop.forum.conversation.ForumConversationViewModel
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel

class ForumListViewModel
@Inject
constructor(
    private val forumManager: ForumManager,
    private val threadViewModel: ForumConversationViewModel,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : ViewModel()
