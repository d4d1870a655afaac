package org.vallavex.briar.desktop.settings

interface EncryptedSettings : EncryptedSettingsReadOnly
