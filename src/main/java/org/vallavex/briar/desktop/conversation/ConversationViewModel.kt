/*
 * Holds everything one conversation screen shows and carries out its actions against the
 * messaging, contact and conversation managers. setContact selects the contact, registers the
 * instance on the event bus once and calls reload, which reads the contact, headers, timer and
 * attachment bytes through the DB executor and publishes them together on the UI side. send,
 * markRead and setAutoDelete reload by themselves; deletions and contact removal rely on bus
 * events that eventOccurred filters by contact id. onDb wraps each task so that a DbException is
 * logged instead of propagating.
 */
package org.vallavex.briar.desktop.conversation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit.DAYS
import java.util.logging.Level.WARNING
import java.util.logging.Logger
import javax.inject.Inject
import org.vallavex.bramble.api.contact.ContactId
import org.vallavex.bramble.api.contact.event.ContactAliasChangedEvent
import org.vallavex.bramble.api.contact.event.ContactRemovedEvent
import org.vallavex.bramble.api.db.DbException
import org.vallavex.bramble.api.event.Event
import org.vallavex.bramble.api.event.EventListener
import org.vallavex.bramble.api.sync.MessageId
import org.vallavex.bramble.api.sync.event.MessagesAckedEvent
import org.vallavex.bramble.api.sync.event.MessagesSentEvent
import org.vallavex.briar.api.conversation.ConversationMessageHeader
import org.vallavex.briar.api.conversation.ConversationMessageHeader.NO_AUTO_DELETE_TIMER
import org.vallavex.briar.api.conversation.event.ConversationMessageReceivedEvent
import org.vallavex.briar.api.conversation.event.ConversationMessagesDeletedEvent
import org.vallavex.briar.api.messaging.PrivateMessageFactory.MAX_IMAGE_SIZE
import org.vallavex.briar.api.messaging.PrivateMessageFactory.MAX_PRIVATE_MESSAGE_TEXT_LENGTH
import org.vallavex.briar.api.messaging.PrivateMessageHeader
import org.vallavex.bramble.api.connection.ConnectionRegistry
import org.vallavex.bramble.api.contact.ContactManager
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.briar.api.attachment.AttachmentHeader
import org.vallavex.briar.api.attachment.AttachmentReader
import org.vallavex.briar.api.blog.BlogSharingManager
import org.vallavex.briar.api.conversation.ConversationManager
import org.vallavex.briar.api.forum.ForumSharingManager
import org.vallavex.briar.api.identity.AuthorManager
import org.vallavex.briar.api.introduction.IntroductionManager
import org.vallavex.briar.api.messaging.MessagingManager
import org.vallavex.briar.api.messaging.PrivateMessageFactory
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager
import org.vallavex.briar.desktop.DesktopFeatureFlags
import org.vallavex.briar.desktop.attachment.media.ImageCompressor
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel

class ConversationViewModel
@Inject
constructor(
    private val connectionRegistry: ConnectionRegistry,
    private val contactManager: ContactManager,
    private val authorManager: AuthorManager,
    private val conversationManager: ConversationManager,
    private val introductionManager: IntroductionManager,
    private val forumSharingManager: ForumSharingManager,
    private val groupInvitationManager: GroupInvitationManager,
    private val blogSharingManager: BlogSharingManager,
    private val messagingManager: MessagingManager,
    private val privateMessageFactory: PrivateMessageFactory,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val attachmentReader: AttachmentReader,
    private val imageCompressor: ImageCompressor,
    private val desktopFeatureFlags: DesktopFeatureFlags,
    private val eventBus: EventBus,
) : ViewModel(), EventListener {

    // Null until setContact runs; every action that needs a contact returns null and does nothing
    // while it is null.
    var contactId by mutableStateOf<ContactId?>(null)
        private set
    var contactName by mutableStateOf("")
        private set
    var contactAvatar by mutableStateOf<AttachmentHeader?>(null)
        private set

    /** False once the contact has been deleted. */
    var contactExists by mutableStateOf(true)
        private set

    /** The conversation's items, oldest first. */
    var messages by mutableStateOf(emptyList<ConversationMessageHeader>())
        private set

    /** The bytes of the attachments that have arrived. */
    var images by mutableStateOf(emptyMap<MessageId, ByteArray>())
        private set
    var autoDeleteTimer by mutableStateOf(NO_AUTO_DELETE_TIMER)
        private set
    var text by mutableStateOf("")
        private set

    /** The image to send with the next message, shrunk to fit. */
    var image by mutableStateOf<ByteArray?>(null)
        private set
    var error by mutableStateOf<String?>(null)
        private set

    // Guards addListener so repeated setContact calls register the listener once; onCleared
    // removes it.
    private var listening = false

    // reload is passed as onAnswered, so answering an invitation refreshes the conversation.
    val invitations = ConversationInvitations(forumSharingManager, blogSharingManager, groupInvitationManager,
        briarExecutors) { reload() }

    fun setContact(id: ContactId) {
        if (!listening) {
            eventBus.addListener(this)
            listening = true
        }
        contactId = id
        contactExists = true
        // Clearing messages and images first keeps the previous contact's items off screen while
        // the new load runs.
        messages = emptyList()
        images = emptyMap()
        error = null
        reload()
    }

    override fun onCleared() {
        eventBus.removeListener(this)
        super.onCleared()
    }

    fun onTextChange(t: String) {
        text = t
    }

    fun attachImage(file: File) = briarExecutors.onIoThread {
        try {
            // The image is compressed to MAX_IMAGE_SIZE while it is read, and use closes the
            // stream even when compression throws.
            val bytes = file.inputStream().use { imageCompressor.compressImage(it, MAX_IMAGE_SIZE) }
            briarExecutors.onUiThread { image = bytes; error = null }
        } catch (e: IOException) {
            briarExecutors.onUiThread { error = "Could not read the image" }
        }
    }

    fun removeImage() {
        image = null
    }

    // The limit counts the UTF-8 bytes of the untrimmed text, so "é" counts as 2; an image with
    // blank text may still be sent.
    val canSend get() = (text.isNotBlank() || image != null) &&
        text.toByteArray().size <= MAX_PRIVATE_MESSAGE_TEXT_LENGTH

    fun send() {
        val c = contactId ?: return
        if (!canSend) return
        // Text that is blank after trimming becomes null, so an image-only message carries no
        // text.
        val t = text.trim().ifEmpty { null }
        val img = image
        // The inputs are cleared before the DB work starts, so the composer empties at once.
        text = ""
        image = null
        onDb("send a message") {
            // Example of the timestamp rule below: with the last message at 1000 ms and the clock
            // at 1000, ts becomes 1001; a clock at 1500 gives 1500.
            db.transaction<DbException>(false) { txn ->
                val g = messagingManager.getContactGroupId(txn, c)
                // A message made in the same millisecond as the last still sorts after it
                val ts = maxOf(System.currentTimeMillis(), (messages.lastOrNull()?.timestamp ?: 0) + 1)
                // The attachment is stored first and gets the same timestamp as the message that
                // lists it.
                val attachments = listOfNotNull(img?.let {
                    messagingManager.addLocalAttachment(txn, privateMessageFactory.createAttachment(g, ts, JPEG, it))
                })
                // The timer is looked up for the message's own timestamp inside the same
                // transaction.
                val timer = messagingManager.getAutoDeleteTimer(txn, c, ts)
                messagingManager.addLocalMessage(
                    txn, privateMessageFactory.createPrivateMessage(g, ts, t, attachments, timer),
                )
            }
            reload()
        }
    }

    /** Marks the contact's items that the user has seen read. */
    fun markRead(items: Collection<ConversationMessageHeader>) {
        // Local items and items already read are skipped, and an empty remainder makes no DB call
        // at all.
        val unread = items.filter { !it.isLocal && !it.isRead }
        if (unread.isEmpty()) return
        onDb("mark messages read") {
            unread.forEach { conversationManager.setReadFlag(it.groupId, it.id, true) }
            reload()
        }
    }

    // No reload here; eventOccurred reloads when a ConversationMessagesDeletedEvent for this
    // contact arrives.
    fun delete(ids: Collection<MessageId>) = contactId?.let { c ->
        onDb("delete messages") { conversationManager.deleteMessages(c, ids) }
    }

    fun deleteAll() = contactId?.let { c ->
        onDb("delete messages") { conversationManager.deleteAllMessages(c) }
    }

    /** Turns the auto-delete timer on, with [timer] milliseconds, or off. */
    fun setAutoDelete(on: Boolean, timer: Long = DEFAULT_AUTO_DELETE_TIMER) = contactId?.let { c ->
        onDb("set the timer") {
            // Off is stored as NO_AUTO_DELETE_TIMER; on with the default stores 7 × 24 × 3600 ×
            // 1000 = 604800000 ms.
            messagingManager.setAutoDeleteTimer(c, if (on) timer else NO_AUTO_DELETE_TIMER)
            reload()
        }
    }

    fun rename(alias: String) = contactId?.let { c ->
        onDb("rename the contact") {
            try {
                // A blank alias is stored as null, so the next reload falls back to the author's
                // own name.
                contactManager.setContactAlias(c, alias.trim().ifEmpty { null })
                briarExecutors.onUiThread { error = null }
            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException from setContactAlias is shown as a name that is too
                // long.
                briarExecutors.onUiThread { error = "The name is too long" }
            }
        }
    }

    // Nothing changes here directly; a ContactRemovedEvent for this contact sets contactExists to
    // false, which sends the screen back.
    fun deleteContact() = contactId?.let { c ->
        onDb("delete the contact") { contactManager.removeContact(c) }
    }

    override fun eventOccurred(e: Event) {
        // Events that arrive before any contact is set are ignored.
        val c = contactId ?: return
        // Only events for the shown contact count; most trigger a reload, while removal only sets
        // contactExists to false.
        when (e) {
            is ConversationMessageReceivedEvent -> if (e.contactId == c) reload()
            is ConversationMessagesDeletedEvent -> if (e.contactId == c) reload()
            is MessagesAckedEvent -> if (e.contactId == c) reload()
            is MessagesSentEvent -> if (e.contactId == c) reload()
            is ContactAliasChangedEvent -> if (e.contactId == c) reload()
            is ContactRemovedEvent -> if (e.contactId == c) contactExists = false
        }
    }

    fun reload() = contactId?.let { c ->
        onDb("load the conversation") {
            val contact = contactManager.getContact(c)
            val avatar = authorManager.getAuthorInfo(contact.author.id).avatarHeader
            val headers = conversationManager.getMessageHeaders(c)
            val timer = messagingManager.getAutoDeleteTimer(c)
            // Read once at the start, so bytes already in memory are reused instead of fetched
            // again.
            val known = images
            val loaded = headers.filterIsInstance<PrivateMessageHeader>().flatMap { it.attachments }
                .mapNotNull { h ->
                    known[h.messageId]?.let { h.messageId to it } ?: try {
                        // An attachment whose read fails with DbException is left out of the map
                        // and shown as not yet arrived; the next reload tries it again.
                        h.messageId to attachmentReader.getAttachment(h)
                    } catch (e: DbException) {
                        null
                    }
                }.toMap()
            briarExecutors.onUiThread {
                // Results are dropped if another contact was chosen during the load, so an older
                // load cannot overwrite the newer conversation.
                if (contactId == c) {
                    // The user's alias takes precedence over the name the contact chose.
                    contactName = contact.alias ?: contact.author.name
                    contactAvatar = avatar
                    messages = headers
                    images = loaded
                    autoDeleteTimer = timer
                }
            }
        }
    }

    // Runs task through the DB executor; only DbException is caught, and it is logged with what in
    // the message, as in "Could not send a message".
    private fun onDb(what: String, task: () -> Unit) = briarExecutors.onDbThread {
        try {
            task()
        } catch (e: DbException) {
            LOG.log(WARNING, "Could not $what", e)
        }
    }

    companion object {
        private val LOG: Logger = Logger.getLogger(ConversationViewModel::class.java.name)
        /**
         * MIME type given to every attachment that send creates.
         */
        private const val JPEG = "image/jpeg"

        /** The timer that the switch turns on. */
        val DEFAULT_AUTO_DELETE_TIMER = DAYS.toMillis(7)
    }
}
