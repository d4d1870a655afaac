package org.vallavex.briar.desktop.contact.add.remote

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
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

    private val _handshakeLink = mutableStateOf("")
    private val _remoteLink = mutableStateOf("")
    private val _alias = mutableStateOf("")
    private val _error = mutableStateOf<Error?>(null)
    private val _added = mutableStateOf(false)

    val handshakeLink: State<String> = _handshakeLink
    val remoteLink: State<String> = _remoteLink
    val alias: State<String> = _alias
    val error: State<Error?> = _error

    /** True once a pending contact has been added from the fields. */
    val added: State<Boolean> = _added

    override fun onInit() {
        _added.value = false
        briarExecutors.onDbThread {
            try {
                val link = contactManager.getHandshakeLink()
                briarExecutors.onUiThread { _handshakeLink.value = link }
            } catch (e: DbException) {
                briarExecutors.onUiThread { _error.value = Error.DATABASE }
            }
        }
    }

    fun setRemoteLink(link: String) {
        _remoteLink.value = link
        _error.value = null
    }

    fun setAlias(alias: String) {
        _alias.value = alias
        _error.value = null
    }

    fun onSubmit() {
        val link = _remoteLink.value
        val alias = _alias.value.trim()
        if (alias.isEmpty()) {
            _error.value = Error.INVALID_ALIAS
            return
        }
        briarExecutors.onDbThread {
            val error = try {
                contactManager.addPendingContact(link, alias)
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
                Error.INVALID_ALIAS
            }
            briarExecutors.onUiThread {
                _error.value = error
                if (error == null) {
                    _remoteLink.value = ""
                    _alias.value = ""
                    _added.value = true
                }
            }
        }
    }
}
