package org.vallavex.briar.desktop.settings

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DesktopSettingsModule {

    @Provides
    @Singleton
    fun provideUnencryptedSettings(): UnencryptedSettings = UnencryptedSettingsImpl()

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
