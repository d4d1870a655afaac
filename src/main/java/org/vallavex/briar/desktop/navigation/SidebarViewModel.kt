package org.vallavex.briar.desktop.navigation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import javax.inject.Inject
import org.vallavex.bramble.api.event.Event
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.event.EventListener
import org.vallavex.bramble.api.identity.IdentityManager
import org.vallavex.bramble.api.plugin.LanTcpConstants
import org.vallavex.bramble.api.plugin.Plugin.State.ACTIVE
import org.vallavex.bramble.api.plugin.PluginManager
import org.vallavex.bramble.api.plugin.TorConstants
import org.vallavex.bramble.api.plugin.TransportId
import org.vallavex.bramble.api.plugin.event.TransportActiveEvent
import org.vallavex.bramble.api.plugin.event.TransportInactiveEvent
import org.vallavex.briar.desktop.ui.MessageCounter
import org.vallavex.briar.desktop.ui.UnreadCounts
import org.vallavex.briar.desktop.viewmodel.ViewModel

class SidebarViewModel
@Inject
constructor(
    private val identityManager: IdentityManager,
    private val messageCounter: MessageCounter,
    private val pluginManager: PluginManager,
    private val eventBus: EventBus,
) : ViewModel(), EventListener {

    var userName by mutableStateOf("")
        private set
    var unread by mutableStateOf(UnreadCounts())
        private set
    var torActive by mutableStateOf(false)
        private set
    var lanActive by mutableStateOf(false)
        private set

    private var listening = false

    // The listeners are added only once, even if onInit runs again. The name and transports are
    // read again each time.
    override fun onInit() {
        if (!listening) {
            listening = true
            eventBus.addListener(this)
            messageCounter.addListener { unread = it }
        }
        userName = identityManager.localAuthor.name
        updateTransports()
    }

    /** Counts again when the user changes section: read marks may have changed. */
    fun onSectionShown(blogs: Boolean) = if (blogs) messageCounter.clearBlogs() else messageCounter.refresh()

    override fun eventOccurred(e: Event) {
        // Any transport turning on or off re-reads both flags.
        if (e is TransportActiveEvent || e is TransportInactiveEvent) updateTransports()
    }

    private fun updateTransports() {
        torActive = isActive(TorConstants.ID)
        lanActive = isActive(LanTcpConstants.ID)
    }

    // A transport with no plugin counts as inactive.
    private fun isActive(t: TransportId) = pluginManager.getPlugin(t)?.state == ACTIVE

    override fun onCleared() {
        eventBus.removeListener(this)
        super.onCleared()
    }
}
