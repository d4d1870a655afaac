package org.vallavex.briar.desktop.ui

/** The unread items of each section of the sidebar. */
data class UnreadCounts(val contacts: Int = 0, val forums: Int = 0, val privateGroups: Int = 0, val blogs: Int = 0)

/**
 * Counts the unread messages of each section of the sidebar.
 */
interface MessageCounter {

    /** Calls the listener, on the UI thread, with the counts now and whenever they may have changed. */
    fun addListener(listener: (UnreadCounts) -> Unit)

    /** Counts again, for read marks that no event tells of. */
    fun refresh()

    /** Blog posts have no read marks: their count is of those received since the user last saw the feed. */
    fun clearBlogs()
}
