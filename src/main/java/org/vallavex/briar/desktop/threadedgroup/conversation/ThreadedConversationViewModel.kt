package org.vallavex.briar.desktop.threadedgroup.conversation

import org.vallavex.bramble.api.sync.MessageId
import org.vallavex.briar.desktop.viewmodel.ViewModel

/**
 * The state of an open forum or private group: its posts as threads, the
 * selected post, and the read marks.
 */
abstract class ThreadedConversationViewModel : ViewModel() {

    open fun deleteGroup() {}

    open fun markAllThreadItemsRead() {}

    open fun markThreadItemsRead(ids: List<MessageId>) {}

    open fun selectThreadItem(item: ThreadItem?) {}
}
