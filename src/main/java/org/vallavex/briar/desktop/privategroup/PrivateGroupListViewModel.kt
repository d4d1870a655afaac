package org.vallavex.briar.desktop.privategroup

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.identity.IdentityManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.bramble.api.system.Clock
import org.vallavex.briar.api.identity.AuthorManager
import org.vallavex.briar.api.privategroup.GroupMessageFactory
import org.vallavex.briar.api.privategroup.PrivateGroupFactory
import org.vallavex.briar.api.privategroup.PrivateGroupManager
import org.vallavex.briar.desktop.privategroup.conversation.PrivateGroupConversationViewModel
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel

class PrivateGroupListViewModel
@Inject
constructor(
    private val clock: Clock,
    private val authorManager: AuthorManager,
    private val identityManager: IdentityManager,
    private val privateGroupManager: PrivateGroupManager,
    private val privateGroupFactory: PrivateGroupFactory,
    private val privateGroupMessageFactory: GroupMessageFactory,
    private val cryptoDispatcher: CoroutineDispatcher,
    private val threadViewModel: PrivateGroupConversationViewModel,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : ViewModel()
