package org.vallavex.briar.desktop.blog

import javax.inject.Inject
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.identity.IdentityManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.briar.api.blog.BlogManager
import org.vallavex.briar.api.blog.BlogPostFactory
import org.vallavex.briar.desktop.blog.sharing.BlogSharingViewModel
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel

class FeedViewModel
@Inject
constructor(
    private val blogManager: BlogManager,
    private val blogPostFactory: BlogPostFactory,
    private val identityManager: IdentityManager,
    private val blogSharingViewModel: BlogSharingViewModel,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : ViewModel()
