/*
 * Keeps theme and language in a properties file in the data folder, read once at construction and
 * rewritten whole on each change. Each value is mirrored in Compose state, which a setter updates
 * after storing.
 */
package org.vallavex.briar.desktop.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption.REPLACE_EXISTING
import java.util.Properties
import java.util.logging.Level.WARNING
import java.util.logging.Logger

class UnencryptedSettingsImpl(dataDir: Path) : UnencryptedSettings {

    companion object {
        private val LOG = Logger.getLogger(UnencryptedSettingsImpl::class.java.name)
        private const val FILE_NAME = "settings.properties"
        private const val KEY_THEME = "theme"
        private const val KEY_LANGUAGE = "language"
    }

    private val file = dataDir.resolve(FILE_NAME)
    private val properties = Properties()

    /**
     * Must stay above the state fields, because initialisers run in order and their reads need the
     * loaded properties. A missing or unreadable file leaves both values at their defaults.
     */
    init {
        if (Files.exists(file)) {
            try {
                Files.newInputStream(file).use { properties.load(it) }
            } catch (e: IOException) {
                LOG.log(WARNING, "Could not read $file", e)
            }
        }
    }

    private var themeState by mutableStateOf(read(KEY_THEME, Theme.LIGHT))
    private var languageState by mutableStateOf(read(KEY_LANGUAGE, Language.DEFAULT))

    override var theme: Theme
        get() = themeState
        set(value) {
            store(KEY_THEME, value)
            themeState = value
        }

    override var language: Language
        get() = languageState
        set(value) {
            store(KEY_LANGUAGE, value)
            languageState = value
        }

    /**
     * Matches entry names exactly; a missing or unknown name gives the default, so for example
     * "dark" does not match DARK.
     */
    private inline fun <reified E : Enum<E>> read(key: String, default: E): E =
        enumValues<E>().firstOrNull { it.name == properties.getProperty(key) } ?: default

    @Synchronized
    private fun store(key: String, value: Enum<*>) {
        properties.setProperty(key, value.name)
        try {
            Files.createDirectories(file.parent)
            // The file is written complete to a temporary sibling and then moved over the old one,
            // so a failed write leaves the previous file in place.
            val tmp = file.resolveSibling("$FILE_NAME.tmp")
            Files.newOutputStream(tmp).use { properties.store(it, null) }
            Files.move(tmp, file, REPLACE_EXISTING)
        } catch (e: IOException) {
            LOG.log(WARNING, "Could not write $file", e)
        }
    }
}
