package org.vallavex.briar.desktop.settings

/**
 * Setting a value writes it to the database: do it on the database thread.
 */
interface EncryptedSettings : EncryptedSettingsReadOnly {

    /**
     * The getters still return defaults while the database is closed.
     */
    override var notifyVisual: Boolean

    override var notifySound: Boolean
}
