/*
 * Stores the notification switches in the database namespace NAMESPACE and caches that namespace
 * after its first read. Reads give true, the default, while the lifecycle is at or before STARTING
 * or past RUNNING, so they query the database only between those states.
 */
package org.vallavex.briar.desktop.settings

import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.RUNNING
import org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.STARTING
import org.vallavex.bramble.api.settings.Settings
import org.vallavex.bramble.api.settings.SettingsManager
import javax.inject.Inject

class EncryptedSettingsImpl
@Inject
constructor(
    private val settingsManager: SettingsManager,
    private val lifecycleManager: LifecycleManager,
) : EncryptedSettings {

    companion object {
        const val NAMESPACE = "desktop-ui"
        private const val KEY_NOTIFY_VISUAL = "notifyVisual"
        private const val KEY_NOTIFY_SOUND = "notifySound"
    }

    // Filled by the first read in that window, then kept current by put.
    private var cache: Settings? = null

    override var notifyVisual: Boolean
        get() = get(KEY_NOTIFY_VISUAL)
        set(value) = put(KEY_NOTIFY_VISUAL, value)

    override var notifySound: Boolean
        get() = get(KEY_NOTIFY_SOUND)
        set(value) = put(KEY_NOTIFY_SOUND, value)

    @Synchronized
    private fun get(key: String): Boolean {
        val state = lifecycleManager.lifecycleState
        // For example, RUNNING is after STARTING and not after RUNNING, so it reads the stored
        // value.
        if (!state.isAfter(STARTING) || state.isAfter(RUNNING)) return true
        val s = cache ?: settingsManager.getSettings(NAMESPACE).also { cache = it }
        return s.getBoolean(key, true)
    }

    @Synchronized
    private fun put(key: String, value: Boolean) {
        val s = Settings()
        s.putBoolean(key, value)
        settingsManager.mergeSettings(s, NAMESPACE)
        // Only a loaded cache is updated; without one, the next read fetches the merged value.
        cache?.putBoolean(key, value)
    }
}
