package org.vallavex.briar.desktop.settings

/**
 * The settings that are kept in the encrypted database. Until the database
 * is open they read as their defaults.
 */
interface EncryptedSettingsReadOnly {

    /**
     * EncryptedSettingsImpl returns true for both flags as the default.
     */
    val notifyVisual: Boolean

    val notifySound: Boolean
}
