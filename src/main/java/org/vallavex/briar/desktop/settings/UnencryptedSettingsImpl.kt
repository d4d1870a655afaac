package org.vallavex.briar.desktop.settings

class UnencryptedSettingsImpl : UnencryptedSettings
