package org.vallavex.briar.desktop.threadedgroup.conversation

/**
 * Sealed, so subclasses must be declared in this package and module, letting a when over them be
 * exhaustive.
 */
sealed class ThreadedGroupConversationScreenState {
}
