package org.vallavex.briar.desktop.threadedgroup.conversation

import org.vallavex.bramble.api.sync.MessageId

/**
 * A post of a forum or private group, shown in its thread.
 */
open class ThreadItem(
    val id: MessageId,
    val parentId: MessageId?,
    val text: String,
    val timestamp: Long,
    val isRead: Boolean,
)
