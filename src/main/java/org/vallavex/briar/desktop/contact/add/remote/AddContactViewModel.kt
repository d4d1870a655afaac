/*
 * Holds the state of the add-contact dialog and turns a submitted link and name into a pending
 * contact. onInit resets the fields and fetches the user's own handshake link; onSubmit checks the
 * name locally, then calls addPendingContact through the DB executor and maps each kind of refusal
 * to an Error value. Results are written back through onUiThread, where either error is set or the
 * fields are cleared and added becomes true.
 */
package org.vallavex.briar.desktop.contact.add.remote

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import javax.inject.Inject
import org.vallavex.bramble.api.FormatException
import org.vallavex.bramble.api.contact.ContactManager
import org.vallavex.bramble.api.contact.OwnLinkException
import org.vallavex.bramble.api.db.ContactExistsException
import org.vallavex.bramble.api.db.DbException
import org.vallavex.bramble.api.db.PendingContactExistsException
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel

class AddContactViewModel
@Inject
constructor(
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val contactManager: ContactManager,
) : ViewModel() {

    /** Why a link and alias were refused. */
    enum class Error { INVALID_ALIAS, MALFORMED_LINK, OWN_LINK, PENDING_EXISTS, CONTACT_EXISTS, DATABASE }

    var handshakeLink by mutableStateOf("")
        private set
    var remoteLink by mutableStateOf("")
        private set
    var alias by mutableStateOf("")
        private set
    var error by mutableStateOf<Error?>(null)
        private set

    /** True once a pending contact has been added from the fields. */
    var added by mutableStateOf(false)
        private set

    // Resetting added first matters because the dialog closes whenever added is true, so a flag
    // left from an earlier success would close it at once.
    override fun onInit() {
        added = false
        remoteLink = ""
        alias = ""
        error = null
        briarExecutors.onDbThread {
            try {
                val link = contactManager.getHandshakeLink()
                briarExecutors.onUiThread { handshakeLink = link }
            } catch (e: DbException) {
                // A failed lookup leaves handshakeLink empty and shows the generic database error.
                briarExecutors.onUiThread { error = Error.DATABASE }
            }
        }
    }

    fun onRemoteLinkChange(link: String) {
        remoteLink = link
        // Any edit dismisses the shown error, so a stale message disappears while the user
        // corrects the input.
        error = null
    }

    fun onAliasChange(name: String) {
        alias = name
        error = null
    }

    fun onSubmit() {
        // The link is passed untrimmed while the name is trimmed, so "  Ann " becomes "Ann" and "
        // " is refused here without any database call.
        val link = remoteLink
        val name = alias.trim()
        if (name.isEmpty()) {
            error = Error.INVALID_ALIAS
            return
        }
        briarExecutors.onDbThread {
            // Catch clauses are tried in order, so the specific exceptions must stay above
            // DbException in case they are subtypes of it.
            val refused = try {
                contactManager.addPendingContact(link, name)
                null
            } catch (e: FormatException) {
                Error.MALFORMED_LINK
            } catch (e: OwnLinkException) {
                Error.OWN_LINK
            } catch (e: PendingContactExistsException) {
                Error.PENDING_EXISTS
            } catch (e: ContactExistsException) {
                Error.CONTACT_EXISTS
            } catch (e: DbException) {
                Error.DATABASE
            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException from addPendingContact is reported as an
                // unacceptable name.
                Error.INVALID_ALIAS
            }
            briarExecutors.onUiThread {
                // On success refused is null, so this also clears any earlier error.
                error = refused
                if (refused == null) {
                    remoteLink = ""
                    alias = ""
                    added = true
                }
            }
        }
    }
}
