package org.vallavex.briar.desktop.threadedgroup.conversation

/**
 * Sealed, so subclasses must be declared in this package and module, letting a when over them be
 * exhaustive.
 */
sealed class ThreadedGroupConversationScreenState {

    object NoGroupSelected : ThreadedGroupConversationScreenState()

    object Loading : ThreadedGroupConversationScreenState()

    /**
     * The group's posts in [threadOrder], and the names of the actions that remove and share the group
     * (null where the user may not share it).
     */
    class Loaded(val name: String, val deleteLabel: String, val shareLabel: String?, val items: List<ThreadItem>) :
        ThreadedGroupConversationScreenState()
}
