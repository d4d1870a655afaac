package org.vallavex.briar.desktop.settings

/**
 * Setting a value stores it in the data folder at once.
 */
interface UnencryptedSettings : UnencryptedSettingsReadOnly {

    /**
     * In UnencryptedSettingsImpl a failed write is logged, not thrown. The new value still applies
     * for this run.
     */
    override var theme: Theme

    override var language: Language
}
