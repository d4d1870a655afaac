package org.vallavex.briar.desktop.settings

import dagger.Module
import dagger.Provides
import org.vallavex.briar.desktop.DEFAULT_DATA_DIR
import java.nio.file.Path
import javax.inject.Singleton

/**
 * Binds the settings; the unencrypted ones live in [dataDir], or in the
 * default data folder if it is null.
 */
@Module
class DesktopSettingsModule(private val dataDir: Path? = null) {

    /**
     * A singleton, so every screen shares one file and one Compose state.
     */
    @Provides
    @Singleton
    fun provideUnencryptedSettings(): UnencryptedSettings = UnencryptedSettingsImpl(dataDir ?: DEFAULT_DATA_DIR)

    /**
     * The read-only views are the same instances as the writable ones, so both see every change.
     */
    @Provides
    @Singleton
    fun provideUnencryptedSettingsReadOnly(settings: UnencryptedSettings): UnencryptedSettingsReadOnly = settings

    @Provides
    @Singleton
    fun provideEncryptedSettings(settings: EncryptedSettingsImpl): EncryptedSettings = settings

    @Provides
    @Singleton
    fun provideEncryptedSettingsReadOnly(settings: EncryptedSettings): EncryptedSettingsReadOnly = settings
}
