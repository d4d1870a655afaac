package org.vallavex.briar.desktop.ui

interface BriarUi {

    /**
     * Opens the main window and returns when it has been closed.
     */
    fun start(onClose: () -> Unit)
}
