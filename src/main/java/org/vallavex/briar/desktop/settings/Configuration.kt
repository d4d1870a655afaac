package org.vallavex.briar.desktop.settings

/**
 * What the screens read of the settings and feature flags.
 */
interface Configuration {

    val theme: Theme

    val language: Language

    /**
     * In ConfigurationImpl the notification flags come from the encrypted database.
     */
    val notifyVisual: Boolean

    val notifySound: Boolean
}
