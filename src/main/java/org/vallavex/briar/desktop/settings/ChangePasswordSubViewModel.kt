/*
 * Holds the change-password dialog's fields and runs the change. open and close both clear every
 * field, so each showing starts empty, and every edit clears the shown error. submit checks the
 * input on the UI thread and changes the password on the I/O thread. It then returns to the UI
 * thread to close the dialog or show the failure, with busy blocking a second submit meanwhile.
 */
package org.vallavex.briar.desktop.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.vallavex.bramble.api.account.AccountManager
import org.vallavex.bramble.api.crypto.DecryptionException
import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator
import org.vallavex.briar.desktop.login.newPasswordError
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel
import javax.inject.Inject

/**
 * The change-password dialog of the settings screen.
 */
class ChangePasswordSubViewModel
@Inject
constructor(
    private val briarExecutors: BriarExecutors,
    private val accountManager: AccountManager,
    private val passwordStrengthEstimator: PasswordStrengthEstimator,
) : ViewModel() {

    var visible by mutableStateOf(false)
        private set

    var oldPassword by mutableStateOf("")
        private set

    var newPassword by mutableStateOf("")
        private set

    var newPasswordConfirmation by mutableStateOf("")
        private set

    // Estimated on each new-password edit and read by newPasswordError and by the screen's
    // strength meter.
    var passwordStrength by mutableStateOf(0f)
        private set

    var error by mutableStateOf<String?>(null)
        private set

    var busy by mutableStateOf(false)
        private set

    // Recomputed on every read from the strength and both new-password fields; null means the new
    // password is acceptable, as submit relies on.
    val newPasswordError: String?
        get() = newPasswordError(passwordStrength, newPassword, newPasswordConfirmation)

    fun open() {
        clear()
        visible = true
    }

    fun close() {
        clear()
        visible = false
    }

    fun onOldPasswordChange(s: String) {
        oldPassword = s
        error = null
    }

    fun onNewPasswordChange(s: String) {
        newPassword = s
        passwordStrength = passwordStrengthEstimator.estimateStrength(s)
        error = null
    }

    fun onNewPasswordConfirmationChange(s: String) {
        newPasswordConfirmation = s
        error = null
    }

    /** Closes the dialog once the new password is stored, or shows why not. */
    fun submit() {
        // Ignored while a change runs or while the current password is empty.
        if (busy || oldPassword.isEmpty()) return
        // A rejected new password only shows its reason and sends nothing.
        newPasswordError?.let { error = it; return }
        busy = true
        // Copies the inputs so that edits made during the change do not alter what is sent.
        val old = oldPassword
        val new = newPassword
        briarExecutors.onIoThread {
            val failure = try {
                // A false result and a DecryptionException each map to their own text; null stands
                // for success.
                if (accountManager.changePassword(old, new)) null else "The new password could not be stored"
            } catch (e: DecryptionException) {
                "The current password is wrong"
            }
            briarExecutors.onUiThread {
                busy = false
                if (failure == null) close()
                else {
                    // On failure only the current password is emptied, so the user retypes it
                    // while the new one stays.
                    oldPassword = ""
                    error = failure
                }
            }
        }
    }

    private fun clear() {
        oldPassword = ""
        newPassword = ""
        newPasswordConfirmation = ""
        passwordStrength = 0f
        error = null
    }
}
