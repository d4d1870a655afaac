package org.vallavex.briar.desktop.threading

/**
 * The executors that view models run their work on: the database, IO and UI
 * threads.
 */
interface BriarExecutors {

    fun onDbThread(task: () -> Unit)

    fun onIoThread(task: () -> Unit)

    fun onUiThread(task: () -> Unit)
}
