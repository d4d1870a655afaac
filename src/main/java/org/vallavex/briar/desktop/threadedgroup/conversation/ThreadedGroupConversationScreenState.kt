package org.vallavex.briar.desktop.threadedgroup.conversation

/**
 * Sealed, so subclasses must be declared in this package and module, letting a when over them be
 * exhaustive.
 */
sealed class ThreadedGroupConversationScreenState {

    object NoGroupSelected : ThreadedGroupConversationScreenState()

    object Loading : ThreadedGroupConversationScreenState()

    /** The group's posts in [threadOrder], and the name of the action that removes the group. */
    class Loaded(val name: String, val deleteLabel: String, val items: List<ThreadItem>) :
        ThreadedGroupConversationScreenState()
}
