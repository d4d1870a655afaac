package org.vallavex.briar.desktop.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.briar.desktop.attachment.media.AvatarManager
import org.vallavex.briar.desktop.login.StartupScreen
import org.vallavex.briar.desktop.notification.SoundNotificationProvider
import org.vallavex.briar.desktop.notification.VisualNotificationProvider
import org.vallavex.briar.desktop.settings.Configuration
import org.vallavex.briar.desktop.viewmodel.LocalViewModelProvider
import org.vallavex.briar.desktop.viewmodel.ViewModelProvider
import javax.inject.Inject

const val APP_NAME = "Security"

class BriarUiImpl
@Inject
constructor(
    private val lifecycleManager: LifecycleManager,
    private val eventBus: EventBus,
    private val viewModelProvider: ViewModelProvider,
    private val avatarManager: AvatarManager,
    private val configuration: Configuration,
    private val visualNotificationProvider: VisualNotificationProvider,
    private val soundNotificationProvider: SoundNotificationProvider,
    private val messageCounter: MessageCounter,
) : BriarUi {

    override fun start(onClose: () -> Unit) = application(exitProcessOnExit = false) {
        Window(
            title = APP_NAME,
            state = rememberWindowState(width = 900.dp, height = 640.dp),
            onCloseRequest = {
                onClose()
                exitApplication()
            },
        ) {
            CompositionLocalProvider(LocalViewModelProvider provides viewModelProvider) {
                MaterialTheme {
                    StartupScreen()
                }
            }
        }
    }
}
