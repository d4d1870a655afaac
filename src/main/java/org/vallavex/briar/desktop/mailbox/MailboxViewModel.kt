/*
 * Keeps the mailbox screen's Compose state and runs its actions away from the UI thread. The
 * paired status comes from reload, which reads it in a read-only transaction on the database
 * thread and posts it to the UI thread. A settings event in the "mailbox" namespace triggers the
 * same reload. Pairing observes a task started from the typed link, while check and unlink go
 * through runBusy on the I/O thread; each of the three ends by clearing busy and reloading the
 * status.
 */
package org.vallavex.briar.desktop.mailbox

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import javax.inject.Inject
import org.vallavex.bramble.api.db.DbException
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.Event
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.event.EventListener
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.bramble.api.mailbox.MailboxManager
import org.vallavex.bramble.api.mailbox.MailboxPairingState
import org.vallavex.bramble.api.mailbox.MailboxStatus
import org.vallavex.bramble.api.plugin.PluginManager
import org.vallavex.bramble.api.settings.SettingsUpdatedEvent
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel

class MailboxViewModel
@Inject
constructor(
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val eventBus: EventBus,
    private val mailboxManager: MailboxManager,
    private val pluginManager: PluginManager,
    private val briarExecutors: BriarExecutors,
) : ViewModel(), EventListener {

    /** The paired mailbox's status, or null if none is paired. */
    var status by mutableStateOf<MailboxStatus?>(null)
        private set
    // Typed by the user and read by onPair; a PAIRED result empties it.
    var link by mutableStateOf("")
        private set

    /** The state of the last pairing, null before one. */
    var pairingState by mutableStateOf<MailboxPairingState?>(null)
        private set

    /** True while a pairing, check or unlink runs. */
    var busy by mutableStateOf(false)
        private set

    /** The outcome of the last check or unlink, for the user. */
    var message by mutableStateOf("")
        private set

    // Stops a repeated onInit from adding this listener to the event bus twice.
    private var listening = false

    override fun onInit() {
        if (!listening) {
            eventBus.addListener(this)
            listening = true
        }
        reload()
    }

    /** The mailbox clients record their calls in the mailbox settings. */
    override fun eventOccurred(e: Event) {
        if (e is SettingsUpdatedEvent && e.namespace == "mailbox") reload()
    }

    override fun onCleared() {
        eventBus.removeListener(this)
        super.onCleared()
    }

    private fun reload() {
        briarExecutors.onDbThread {
            try {
                val s = db.transactionWithNullableResult<MailboxStatus?, DbException>(true) { txn ->
                    mailboxManager.getMailboxStatus(txn)
                }
                briarExecutors.onUiThread { status = s }
            } catch (e: DbException) {
                // A failed read leaves the last status in place and only sets the message.
                briarExecutors.onUiThread { message = "The database failed" }
            }
        }
    }

    fun onLinkChange(s: String) {
        link = s
        // Editing the link drops the previous pairing result, so it is not shown against the new
        // text.
        pairingState = null
    }

    fun onPair() {
        busy = true
        message = ""
        // Each observed state is handed to the UI thread before it touches Compose state.
        mailboxManager.startPairingTask(link).addObserver { state ->
            briarExecutors.onUiThread {
                pairingState = state
                // Only CONNECTING counts as still running; any other state ends the pairing,
                // clears busy and refreshes the status.
                if (state != MailboxPairingState.CONNECTING) {
                    busy = false
                    if (state == MailboxPairingState.PAIRED) link = ""
                    reload()
                }
            }
        }
    }

    fun onCheckConnection() = runBusy {
        if (mailboxManager.checkConnection()) "The mailbox answered" else "The mailbox could not be reached"
    }

    fun onUnlink() {
        // Runs before runBusy, on the calling thread, so the old pairing result disappears as soon
        // as unlink starts.
        pairingState = null
        runBusy {
            if (mailboxManager.unPair()) "The mailbox was wiped and unlinked" else "Unlinked; the mailbox could not be wiped"
        }
    }

    // The task returns the text to show; a DbException is turned into the database message
    // instead.
    private fun runBusy(task: () -> String) {
        busy = true
        message = ""
        briarExecutors.onIoThread {
            val m = try {
                task()
            } catch (e: DbException) {
                "The database failed"
            }
            briarExecutors.onUiThread {
                message = m
                busy = false
                reload()
            }
        }
    }
}
