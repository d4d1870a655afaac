package org.vallavex.briar.desktop.settings

import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.bramble.api.settings.SettingsManager
import javax.inject.Inject

class EncryptedSettingsImpl
@Inject
constructor(
    private val settingsManager: SettingsManager,
    private val lifecycleManager: LifecycleManager,
) : EncryptedSettings
