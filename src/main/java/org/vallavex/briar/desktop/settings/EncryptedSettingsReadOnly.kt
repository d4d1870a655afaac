package org.vallavex.briar.desktop.settings

/**
 * The settings that are kept in the encrypted database.
 */
interface EncryptedSettingsReadOnly
