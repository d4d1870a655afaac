/*
 * Compose state and actions behind the introduction dialog and the request item. setFirstContact
 * must run first: on the DB thread it loads the contacts, then on the UI thread it fills
 * firstContact and others and resets the rest. The user then picks a second contact and types a
 * message. makeIntroduction marks the form as sent and sends the introduction on the DB thread.
 * respond answers a received request and then runs a callback on the UI thread.
 */
package org.vallavex.briar.desktop.introduction

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.logging.Level.WARNING
import java.util.logging.Logger.getLogger
import javax.inject.Inject
import org.vallavex.bramble.api.connection.ConnectionRegistry
import org.vallavex.bramble.api.contact.Contact
import org.vallavex.bramble.api.contact.ContactId
import org.vallavex.bramble.api.contact.ContactManager
import org.vallavex.bramble.api.db.DbException
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.briar.api.conversation.ConversationManager
import org.vallavex.briar.api.identity.AuthorManager
import org.vallavex.briar.api.introduction.IntroductionManager
import org.vallavex.briar.api.introduction.IntroductionManager.MAX_INTRODUCTION_TEXT_LENGTH
import org.vallavex.briar.api.introduction.IntroductionRequest
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel

/**
 * Introduces the contact of a conversation to another one, with a message,
 * and answers the introductions that a contact sent us.
 */
class IntroductionViewModel
@Inject
constructor(
    private val introductionManager: IntroductionManager,
    private val contactManager: ContactManager,
    private val authorManager: AuthorManager,
    private val conversationManager: ConversationManager,
    private val connectionRegistry: ConnectionRegistry,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : ViewModel() {

    // Each field is Compose state with a private setter, so only these methods change it and the
    // screens recompose on each change.
    var firstContact by mutableStateOf<Contact?>(null)
        private set

    /** The contacts that the first can be introduced to. */
    var others by mutableStateOf(emptyList<Contact>())
        private set
    var secondContact by mutableStateOf<Contact?>(null)
        private set
    var text by mutableStateOf("")
        private set

    /** True once the introduction has been sent. */
    var sent by mutableStateOf(false)
        private set

    // Example: with contacts 1, 2 and 3 and id 2, firstContact becomes contact 2 and others
    // becomes [1, 3]. If the database read fails, only a warning is logged and the old state
    // stays.
    fun setFirstContact(id: ContactId) = briarExecutors.onDbThread {
        try {
            val all = contactManager.getContacts()
            // The state is written on the UI thread. The selection, the text and sent are reset so
            // the form doesn't keep a previous introduction's choices.
            briarExecutors.onUiThread {
                firstContact = all.firstOrNull { it.id == id }
                others = all.filter { it.id != id }
                secondContact = null
                text = ""
                sent = false
            }
        } catch (e: DbException) {
            LOG.log(WARNING, "Loading contacts failed", e)
        }
    }

    fun onSecondContactChange(c: Contact) {
        secondContact = c
    }

    fun onTextChange(t: String) {
        // The limit counts encoded bytes, not characters, so a character that takes two bytes uses
        // up two of the limit. An edit past the limit is dropped whole.
        if (t.toByteArray().size <= MAX_INTRODUCTION_TEXT_LENGTH) text = t
    }

    // Computed on every read from current state, so it follows selection changes and becomes false
    // as soon as sent is set.
    val canIntroduce get() = firstContact != null && secondContact != null && !sent

    fun makeIntroduction() {
        val c1 = firstContact ?: return
        val c2 = secondContact ?: return
        // Blank or whitespace-only text becomes null. For example, "  " is sent as no message, and
        // " hi " is sent as "hi".
        val t = text.trim().ifEmpty { null }
        // Set on the UI thread before the database work is queued, so canIntroduce is already
        // false when the confirm button is next drawn.
        sent = true
        briarExecutors.onDbThread {
            try {
                introductionManager.makeIntroduction(c1, c2, t)
            } catch (e: DbException) {
                LOG.log(WARNING, "Introducing failed", e)
            }
        }
    }

    /** Accepts or declines a request that the contact [introducer] sent us, then calls [onDone]. */
    fun respond(introducer: ContactId, request: IntroductionRequest, accept: Boolean, onDone: () -> Unit) =
        briarExecutors.onDbThread {
            try {
                introductionManager.respondToIntroduction(introducer, request.sessionId, accept)
            } catch (e: DbException) {
                LOG.log(WARNING, "Answering failed", e)
            } catch (e: IllegalStateException) {
                LOG.log(WARNING, "The introduction has ended", e)
            }
            // Runs after either caught failure as well as after success, so the caller's callback
            // fires once per attempt.
            briarExecutors.onUiThread(onDone)
        }

    companion object {
        private val LOG = getLogger(IntroductionViewModel::class.java.name)
    }
}
