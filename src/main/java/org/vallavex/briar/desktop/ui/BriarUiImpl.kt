package org.vallavex.briar.desktop.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import org.vallavex.bramble.api.event.Event
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.event.EventListener
import org.vallavex.bramble.api.lifecycle.LifecycleEvent
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.CREATED
import org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.RUNNING
import org.vallavex.briar.desktop.attachment.media.AvatarManager
import org.vallavex.briar.desktop.attachment.media.LocalAvatarManager
import org.vallavex.briar.desktop.login.StartupScreen
import org.vallavex.briar.desktop.notification.SoundNotificationProvider
import org.vallavex.briar.desktop.notification.VisualNotificationProvider
import org.vallavex.briar.desktop.settings.Configuration
import org.vallavex.briar.desktop.settings.Theme
import org.vallavex.briar.desktop.viewmodel.LocalViewModelProvider
import org.vallavex.briar.desktop.viewmodel.ViewModelProvider
import androidx.compose.runtime.DisposableEffect
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent
import java.util.Locale
import org.vallavex.briar.api.blog.event.BlogPostReceivedEvent
import org.vallavex.briar.api.conversation.event.ConversationMessageReceivedEvent
import org.vallavex.briar.api.forum.event.ForumPostReceivedEvent
import org.vallavex.briar.api.privategroup.event.GroupMessageReceivedEvent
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
) : BriarUi, EventListener {

    /** True once the lifecycle runs: the window then shows the main screen. */
    private var running by mutableStateOf(false)

    /** Whether the window has the focus: notifications are for when it has not. */
    @Volatile
    private var focused = true

    override fun eventOccurred(e: Event) {
        if (e is LifecycleEvent && e.lifecycleState == RUNNING) running = true
        val text = when (e) {
            is ConversationMessageReceivedEvent -> "New private message"
            is ForumPostReceivedEvent -> "New forum post"
            is GroupMessageReceivedEvent -> "New private group message"
            is BlogPostReceivedEvent -> "New blog post"
            else -> return
        }
        if (focused) return
        if (configuration.notifyVisual) visualNotificationProvider.notify(APP_NAME, text)
        if (configuration.notifySound) soundNotificationProvider.playSound()
    }

    override fun start(onClose: () -> Unit) {
        configuration.language.locale?.let { Locale.setDefault(it) }
        eventBus.addListener(this)
        running = lifecycleManager.lifecycleState == RUNNING
        application(exitProcessOnExit = false) {
            Window(
                title = APP_NAME,
                state = rememberWindowState(width = 900.dp, height = 640.dp),
                onCloseRequest = ::exitApplication,
            ) {
                DisposableEffect(window) {
                    val listener = object : WindowAdapter() {
                        override fun windowGainedFocus(e: WindowEvent) { focused = true }
                        override fun windowLostFocus(e: WindowEvent) { focused = false }
                    }
                    window.addWindowFocusListener(listener)
                    focused = window.isFocused
                    onDispose { window.removeWindowFocusListener(listener) }
                }
                CompositionLocalProvider(
                    LocalViewModelProvider provides viewModelProvider, LocalAvatarManager provides avatarManager,
                ) {
                    MaterialTheme(colors = if (configuration.theme == Theme.DARK) darkColors() else lightColors()) {
                        Surface {
                            if (running) MainScreen() else StartupScreen()
                        }
                    }
                }
            }
        }
        eventBus.removeListener(this)
        if (lifecycleManager.lifecycleState != CREATED) lifecycleManager.stopServices()
        onClose()
    }
}
