package org.vallavex.briar.desktop.contact

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.logging.Level.WARNING
import java.util.logging.Logger
import javax.inject.Inject
import org.vallavex.bramble.api.connection.ConnectionRegistry
import org.vallavex.bramble.api.contact.ContactId
import org.vallavex.bramble.api.contact.ContactManager
import org.vallavex.bramble.api.contact.PendingContactId
import org.vallavex.bramble.api.contact.PendingContactState
import org.vallavex.bramble.api.contact.event.ContactAddedEvent
import org.vallavex.bramble.api.contact.event.ContactAliasChangedEvent
import org.vallavex.bramble.api.contact.event.ContactRemovedEvent
import org.vallavex.bramble.api.contact.event.PendingContactAddedEvent
import org.vallavex.bramble.api.contact.event.PendingContactRemovedEvent
import org.vallavex.bramble.api.contact.event.PendingContactStateChangedEvent
import org.vallavex.bramble.api.db.DbException
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.Event
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.event.EventListener
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.bramble.api.plugin.event.ContactConnectedEvent
import org.vallavex.bramble.api.plugin.event.ContactDisconnectedEvent
import org.vallavex.briar.api.attachment.AttachmentHeader
import org.vallavex.briar.api.conversation.ConversationManager
import org.vallavex.briar.api.conversation.event.ConversationMessageReadEvent
import org.vallavex.briar.api.conversation.event.ConversationMessageReceivedEvent
import org.vallavex.briar.api.conversation.event.ConversationMessagesDeletedEvent
import org.vallavex.briar.api.identity.AuthorManager
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel

/** An entry of the contact list: a contact or a pending contact. */
sealed interface ContactListItem {
    /**
     * The name shown, filtered on and sorted by.
     */
    val displayName: String
}

data class ContactItem(
    val id: ContactId,
    val name: String,
    val alias: String?,
    val avatar: AttachmentHeader?,
    val isConnected: Boolean,
    val unread: Int,
) : ContactListItem {
    /**
     * An alias the user set takes precedence over the author's own name.
     */
    override val displayName get() = alias ?: name
}

data class PendingContactItem(
    val id: PendingContactId,
    val alias: String,
    val state: PendingContactState,
) : ContactListItem {
    override val displayName get() = alias
}

class ContactListViewModel
@Inject
constructor(
    private val contactManager: ContactManager,
    private val authorManager: AuthorManager,
    private val conversationManager: ConversationManager,
    private val connectionRegistry: ConnectionRegistry,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : ViewModel(), EventListener {

    // Contacts and pending contacts in one list, replaced as a whole on the UI thread.
    private var all by mutableStateOf(emptyList<ContactListItem>())

    var filter by mutableStateOf("")
        private set

    /** The contacts and pending contacts whose names hold the filter, by name. */
    val items
        get() = all.filter { it.displayName.contains(filter.trim(), ignoreCase = true) }
            .sortedBy { it.displayName.lowercase() }

    // onInit runs again each time a conversation closes. This flag keeps the listener from being
    // added twice, which would reload twice per event.
    private var listening = false

    override fun onInit() {
        if (!listening) {
            eventBus.addListener(this)
            listening = true
        }
        reload()
    }

    override fun onCleared() {
        eventBus.removeListener(this)
        super.onCleared()
    }

    fun onFilterChange(text: String) {
        filter = text
    }

    // A failure is only logged; the list changes only when a removal event arrives.
    fun removeContact(id: ContactId) = briarExecutors.onDbThread {
        try {
            contactManager.removeContact(id)
        } catch (e: DbException) {
            LOG.log(WARNING, "Could not remove a contact", e)
        }
    }

    // Same as removeContact, for a contact not yet added.
    fun removePendingContact(id: PendingContactId) = briarExecutors.onDbThread {
        try {
            contactManager.removePendingContact(id)
        } catch (e: DbException) {
            LOG.log(WARNING, "Could not remove a pending contact", e)
        }
    }

    // Every event that can change a name, state, connection or unread count reloads the whole
    // list.
    override fun eventOccurred(e: Event) {
        when (e) {
            is ContactAddedEvent, is ContactRemovedEvent, is ContactAliasChangedEvent,
            is PendingContactAddedEvent, is PendingContactRemovedEvent, is PendingContactStateChangedEvent,
            is ContactConnectedEvent, is ContactDisconnectedEvent,
            is ConversationMessageReceivedEvent, is ConversationMessageReadEvent, is ConversationMessagesDeletedEvent,
            -> reload()
        }
    }

    // Each reload reads every contact's author info, connection state and message count. If any
    // read fails, the old list stays and the error is logged.
    private fun reload() = briarExecutors.onDbThread {
        try {
            val contacts = contactManager.getContacts().map {
                ContactItem(it.id, it.author.name, it.alias,
                    authorManager.getAuthorInfo(it.author.id).avatarHeader, connectionRegistry.isConnected(it.id),
                    conversationManager.getGroupCount(it.id).unreadCount,
                )
            }
            val pending = contactManager.getPendingContacts().map {
                // first is the pending contact, second its state.
                PendingContactItem(it.first.id, it.first.alias, it.second)
            }
            // Order here does not matter, since items sorts by name.
            briarExecutors.onUiThread { all = contacts + pending }
        } catch (e: DbException) {
            LOG.log(WARNING, "Could not load contacts", e)
        }
    }

    private companion object {
        val LOG: Logger = Logger.getLogger(ContactListViewModel::class.java.name)
    }
}
