/*
 * Drives the startup screen through three modes. It starts in LOGIN if an account exists and in
 * REGISTRATION otherwise. createAccount and signIn validate on the UI thread, switch to STARTING
 * and do the account work on the IO thread, then either start the lifecycle or call failed. failed
 * posts back to the UI thread, wipes the password fields and re-checks whether an account exists
 * to choose the mode. deleteAccount follows the same STARTING step on the IO thread and ends in
 * REGISTRATION.
 */
package org.vallavex.briar.desktop.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.vallavex.bramble.api.account.AccountManager
import org.vallavex.bramble.api.crypto.DecryptionException
import org.vallavex.bramble.api.crypto.DecryptionResult.INVALID_PASSWORD
import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.identity.Author.MAX_AUTHOR_NAME_LENGTH
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SUCCESS
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel
import javax.inject.Inject

class StartupViewModel
@Inject
constructor(
    private val accountManager: AccountManager,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val passwordStrengthEstimator: PasswordStrengthEstimator,
    private val db: TransactionManager,
    private val eventBus: EventBus,
) : ViewModel() {

    enum class Mode { REGISTRATION, LOGIN, STARTING }

    var mode by mutableStateOf(if (accountManager.accountExists()) Mode.LOGIN else Mode.REGISTRATION)
        private set

    var nickname by mutableStateOf("")
        private set

    var password by mutableStateOf("")
        private set

    var passwordConfirmation by mutableStateOf("")
        private set

    // Updated only while registering, so it stays 0 during login.
    var passwordStrength by mutableStateOf(0f)
        private set

    /** Why the last attempt failed, shown until the user types again. */
    var error by mutableStateOf<String?>(null)
        private set

    var confirmingDeletion by mutableStateOf(false)
        private set

    // The length limit is in UTF-8 bytes. A whitespace-only nickname counts as blank.
    val nicknameError: String?
        get() = when {
            nickname.isBlank() -> "Choose a nickname"
            nickname.toByteArray(Charsets.UTF_8).size > MAX_AUTHOR_NAME_LENGTH -> "The nickname is too long"
            else -> null
        }

    // Nickname problems come first, then the password rules. Null means the form can be submitted.
    val registrationError: String?
        get() = nicknameError ?: newPasswordError(passwordStrength, password, passwordConfirmation)

    fun onNicknameChange(s: String) {
        nickname = s
        error = null
    }

    fun onPasswordChange(s: String) {
        password = s
        // Only registration needs a strength estimate, so login typing never calls the estimator.
        if (mode == Mode.REGISTRATION) passwordStrength = passwordStrengthEstimator.estimateStrength(s)
        error = null
    }

    fun onPasswordConfirmationChange(s: String) {
        passwordConfirmation = s
        error = null
    }

    fun createAccount() {
        if (mode != Mode.REGISTRATION) return
        // An invalid form only sets error and keeps the mode, so the form stays as it is with the
        // message shown.
        registrationError?.let { error = it; return }
        // The trimmed nickname and the password are read into locals on the UI thread before the
        // IO work starts.
        val name = nickname.trim()
        val pw = password
        // STARTING replaces the form with a spinner, and the mode guards at the top of the methods
        // stop a second submit.
        mode = Mode.STARTING
        briarExecutors.onIoThread {
            if (accountManager.createAccount(name, pw)) startLifecycle()
            else failed("The account could not be created")
        }
    }

    fun signIn() {
        if (mode != Mode.LOGIN || password.isEmpty()) return
        val pw = password
        mode = Mode.STARTING
        briarExecutors.onIoThread {
            try {
                accountManager.signIn(pw)
                startLifecycle()
            } catch (e: DecryptionException) {
                // Only INVALID_PASSWORD counts as a wrong password. Every other decryption result
                // is reported as a damaged key file.
                failed(
                    if (e.decryptionResult == INVALID_PASSWORD) "Wrong password, try again"
                    else "The account's key file is damaged",
                )
            }
        }
    }

    /** Forgot password: asks for a confirmation before [deleteAccount]. */
    fun showDeletionDialog(show: Boolean) {
        confirmingDeletion = show
    }

    fun deleteAccount() {
        // The dialog closes and the spinner shows while the account is deleted on the IO thread.
        confirmingDeletion = false
        mode = Mode.STARTING
        briarExecutors.onIoThread {
            accountManager.deleteAccount()
            // Once the deletion returns, the UI thread clears every field and offers registration
            // again.
            briarExecutors.onUiThread {
                clearFields()
                mode = Mode.REGISTRATION
            }
        }
    }

    /** Runs on the IO thread; the window shows the main screen when the lifecycle runs. */
    private fun startLifecycle() {
        // databaseKey is read with !!, so this needs a key left by createAccount or signIn, or it
        // throws a NullPointerException.
        val result = lifecycleManager.startServices(accountManager.databaseKey!!)
        // Any result other than SUCCESS goes through failed with the result in the message. On
        // success only the fields are cleared and the mode stays STARTING.
        if (result != SUCCESS) failed("The program could not start ($result)")
        else briarExecutors.onUiThread { clearFields() }
    }

    // Each failure empties both password fields and resets the strength. The mode is re-checked
    // from disk: a failed registration that left no account returns to REGISTRATION, and otherwise
    // the screen goes to LOGIN.
    private fun failed(message: String) = briarExecutors.onUiThread {
        password = ""
        passwordConfirmation = ""
        passwordStrength = 0f
        error = message
        mode = if (accountManager.accountExists()) Mode.LOGIN else Mode.REGISTRATION
    }

    // This leaves mode and confirmingDeletion untouched; callers set the mode themselves.
    private fun clearFields() {
        nickname = ""
        password = ""
        passwordConfirmation = ""
        passwordStrength = 0f
        error = null
    }
}
