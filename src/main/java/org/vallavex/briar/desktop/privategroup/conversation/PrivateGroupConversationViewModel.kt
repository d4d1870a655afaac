package org.vallavex.briar.desktop.privategroup.conversation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.identity.IdentityManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.bramble.api.system.Clock
import org.vallavex.briar.api.privategroup.GroupMessageFactory
import org.vallavex.briar.api.privategroup.PrivateGroupManager
import org.vallavex.briar.desktop.privategroup.sharing.PrivateGroupSharingViewModel
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedConversationViewModel
import org.vallavex.briar.desktop.threading.BriarExecutors

class PrivateGroupConversationViewModel
@Inject
constructor(
    private val sharingViewModel: PrivateGroupSharingViewModel,
    private val privateGroupManager: PrivateGroupManager,
    private val privateGroupMessageFactory: GroupMessageFactory,
    private val identityManager: IdentityManager,
    private val clock: Clock,
    private val cryptoDispatcher: CoroutineDispatcher,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : ThreadedConversationViewModel()
