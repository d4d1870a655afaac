package org.vallavex.briar.desktop.threadedgroup.conversation

import org.vallavex.bramble.api.identity.Author
import org.vallavex.bramble.api.sync.MessageId
import org.vallavex.briar.api.client.PostHeader
import org.vallavex.briar.api.identity.AuthorInfo
import org.vallavex.briar.api.identity.AuthorInfo.Status.OURSELVES

/**
 * A post of a forum or private group, shown in its thread.
 */
open class ThreadItem(
    val id: MessageId,
    val parentId: MessageId?,
    val text: String,
    val timestamp: Long,
    val isRead: Boolean,
    val author: String,
) {
    /** How deep in its thread the post is: 0 for a post that replies to none. */
    var depth = 0
}

/**
 * Orders posts as threads: each post followed by its replies, oldest first at
 * each level. A reply whose parent is not here counts as a post.
 */
fun threadOrder(items: List<ThreadItem>): List<ThreadItem> {
    val ids = items.map { it.id }.toSet()
    val children = items.sortedBy { it.timestamp }.groupBy { it.parentId?.takeIf { p -> p in ids } }
    val ordered = ArrayList<ThreadItem>()
    fun add(parent: MessageId?, depth: Int) {
        children[parent]?.forEach {
            it.depth = depth
            ordered.add(it)
            add(it.id, depth + 1)
        }
    }
    add(null, 0)
    return ordered
}

fun PostHeader.toThreadItem() = ThreadItem(id, parentId, text, timestamp, isRead, authorName(author, authorInfo))

/** The author as the user knows it: by the alias given, if any. */
fun authorName(author: Author, info: AuthorInfo) = when {
    info.status == OURSELVES -> "${author.name} (me)"
    info.alias != null -> "${info.alias} (${author.name})"
    else -> author.name
}
