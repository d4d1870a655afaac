package org.vallavex.briar.desktop.settings

import java.util.Locale

/**
 * The settings that are kept outside the database, so that they can be read
 * before sign-in.
 */
interface UnencryptedSettingsReadOnly {

    /** Backed by Compose state, so that the screens follow a change at once. */
    val theme: Theme

    /**
     * Per SettingsViewModel, a change takes effect only at the next start.
     */
    val language: Language
}

enum class Theme { LIGHT, DARK }

/** A language choice; [DEFAULT] follows the system. */
enum class Language(val label: String, private val tag: String?) {
    /**
     * The null tag gives a null locale, which means the system default is kept.
     */
    DEFAULT("System default", null),
    ENGLISH("English", "en"),
    GERMAN("Deutsch", "de"),
    FRENCH("Français", "fr"),
    SPANISH("Español", "es");

    /**
     * For example, GERMAN gives the locale for the tag "de".
     */
    val locale: Locale? get() = tag?.let { Locale.forLanguageTag(it) }
}
