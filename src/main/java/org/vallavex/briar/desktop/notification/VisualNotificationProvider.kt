package org.vallavex.briar.desktop.notification

import java.awt.SystemTray
import java.awt.TrayIcon
import java.awt.image.BufferedImage
import java.util.logging.Level.WARNING
import java.util.logging.Logger

/**
 * Shows notifications in the desktop's notification area, where it has one.
 */
interface VisualNotificationProvider {

    fun notify(title: String, text: String)
}

/** Shows notifications as messages of an AWT tray icon; does nothing where there is no tray. */
class TrayNotificationProvider : VisualNotificationProvider {

    private var icon: TrayIcon? = null

    /**
     * Synchronized so that concurrent calls cannot create and add two tray icons.
     */
    @Synchronized
    override fun notify(title: String, text: String) {
        try {
            if (!SystemTray.isSupported()) return
            // The icon is created and added once, with a blank 16×16 image and the first
            // notification's title as its tooltip. Later calls reuse it.
            val i = icon ?: TrayIcon(BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), title)
                .also { SystemTray.getSystemTray().add(it); icon = it }
            i.displayMessage(title, text, TrayIcon.MessageType.INFO)
        } catch (e: Exception) {
            LOG.log(WARNING, "Could not show a notification", e)
        }
    }

    private companion object {
        val LOG: Logger = Logger.getLogger(TrayNotificationProvider::class.java.name)
    }
}
