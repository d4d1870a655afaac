/*
 * Answers Configuration by reading through to the settings on each access: theme and language come
 * from the unencrypted settings, and the notification switches from the encrypted ones. A changed
 * setting is therefore seen at once.
 */
package org.vallavex.briar.desktop.settings

import org.vallavex.bramble.api.FeatureFlags
import org.vallavex.briar.desktop.DesktopFeatureFlags
import javax.inject.Inject

class ConfigurationImpl
@Inject
constructor(
    private val unencryptedSettings: UnencryptedSettingsReadOnly,
    private val encryptedSettings: EncryptedSettingsReadOnly,
    private val featureFlags: FeatureFlags,
    private val desktopFeatureFlags: DesktopFeatureFlags,
) : Configuration {

    override val theme get() = unencryptedSettings.theme

    override val language get() = unencryptedSettings.language

    override val notifyVisual get() = encryptedSettings.notifyVisual

    override val notifySound get() = encryptedSettings.notifySound
}
