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
) : Configuration
