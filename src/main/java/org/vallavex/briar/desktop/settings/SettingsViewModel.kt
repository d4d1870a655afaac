/*
 * Backs the settings screen. Theme and language are read through to the unencrypted settings and
 * written on the I/O thread. The notification switches are held as Compose state: onInit loads
 * them on the database thread, and after a toggle each is updated only once the new value has been
 * written.
 */
package org.vallavex.briar.desktop.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.briar.desktop.notification.VisualNotificationProvider
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel
import javax.inject.Inject

/**
 * The settings screen. Each choice shows once it has been stored.
 */
class SettingsViewModel
@Inject
constructor(
    val changePasswordSubViewModel: ChangePasswordSubViewModel,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val unencryptedSettings: UnencryptedSettings,
    private val encryptedSettings: EncryptedSettings,
    private val visualNotificationProvider: VisualNotificationProvider,
) : ViewModel() {

    val theme get() = unencryptedSettings.theme

    val language get() = unencryptedSettings.language

    // Starts true, the same default the encrypted settings give, until onInit has read the stored
    // value.
    var notifyVisual by mutableStateOf(true)
        private set

    var notifySound by mutableStateOf(true)
        private set

    override fun onInit() = briarExecutors.onDbThread {
        val visual = encryptedSettings.notifyVisual
        val sound = encryptedSettings.notifySound
        briarExecutors.onUiThread {
            notifyVisual = visual
            notifySound = sound
        }
    }

    // Runs on the I/O thread because setting the theme writes the settings file; the screen
    // follows through the Compose state behind theme.
    fun selectTheme(theme: Theme) = briarExecutors.onIoThread { unencryptedSettings.theme = theme }

    /** Becomes the default locale at the next start. */
    fun selectLanguage(language: Language) = briarExecutors.onIoThread { unencryptedSettings.language = language }

    fun toggleNotifyVisual() {
        // The new value is derived on the calling thread from the shown value; for example, a
        // shown true is stored and then shown as false.
        val value = !notifyVisual
        briarExecutors.onDbThread {
            encryptedSettings.notifyVisual = value
            briarExecutors.onUiThread { notifyVisual = value }
        }
    }

    fun toggleNotifySound() {
        val value = !notifySound
        briarExecutors.onDbThread {
            encryptedSettings.notifySound = value
            briarExecutors.onUiThread { notifySound = value }
        }
    }
}
