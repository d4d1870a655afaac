package org.vallavex.briar.desktop.threading

import org.vallavex.bramble.api.db.DatabaseExecutor
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.lifecycle.IoExecutor
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import java.util.concurrent.Executor
import javax.inject.Inject

class BriarExecutorsImpl
@Inject
constructor(
    @param:UiExecutor private val uiExecutor: Executor,
    @param:DatabaseExecutor private val dbExecutor: Executor,
    @param:IoExecutor private val ioExecutor: Executor,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
) : BriarExecutors {

    override fun onDbThread(task: () -> Unit) = dbExecutor.execute(task)

    override fun onIoThread(task: () -> Unit) = ioExecutor.execute(task)

    override fun onUiThread(task: () -> Unit) = uiExecutor.execute(task)
}
