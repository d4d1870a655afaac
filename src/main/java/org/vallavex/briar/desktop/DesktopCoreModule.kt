/*
 * Binds the desktop app's own settings and services. Every folder is derived from appDir: db, key,
 * tor and mailbox subfolders. The two Tor ports come from the constructor and fall back to the
 * defaults below when omitted. Executors, the coroutine dispatcher and the notification providers
 * are built here, and the interfaces for executors, UI, configuration, message counter and image
 * compressor are bound to their implementations.
 */
package org.vallavex.briar.desktop

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import org.vallavex.bramble.api.crypto.CryptoExecutor
import org.vallavex.bramble.api.db.DatabaseConfig
import org.vallavex.bramble.api.event.EventExecutor
import org.vallavex.bramble.api.mailbox.MailboxDirectory
import org.vallavex.bramble.api.plugin.TorControlPort
import org.vallavex.bramble.api.plugin.TorDirectory
import org.vallavex.bramble.api.plugin.TorSocksPort
import org.vallavex.briar.desktop.attachment.media.ImageCompressor
import org.vallavex.briar.desktop.attachment.media.ImageCompressorImpl
import org.vallavex.briar.desktop.notification.SoundNotificationProvider
import org.vallavex.briar.desktop.notification.ToneNotificationProvider
import org.vallavex.briar.desktop.notification.TrayNotificationProvider
import org.vallavex.briar.desktop.notification.VisualNotificationProvider
import org.vallavex.briar.desktop.settings.Configuration
import org.vallavex.briar.desktop.settings.ConfigurationImpl
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.threading.BriarExecutorsImpl
import org.vallavex.briar.desktop.threading.UiExecutor
import org.vallavex.briar.desktop.ui.BriarUi
import org.vallavex.briar.desktop.ui.BriarUiImpl
import org.vallavex.briar.desktop.ui.MessageCounter
import org.vallavex.briar.desktop.ui.MessageCounterImpl
import java.io.File
import java.nio.file.Path
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Singleton
import javax.swing.SwingUtilities

/**
 * Binds what the desktop app decides itself: its folders, ports, executors
 * and UI parts.
 */
@Module
class DesktopCoreModule(
    private val appDir: Path,
    private val torSocksPort: Int = DEFAULT_SOCKS_PORT,
    private val torControlPort: Int = DEFAULT_CONTROL_PORT,
) {

    /**
     * These are used only when the constructor is called without port arguments, and the chosen
     * values are passed unchanged to the TorSocksPort and TorControlPort bindings.
     */
    companion object {
        const val DEFAULT_SOCKS_PORT = 59060
        const val DEFAULT_CONTROL_PORT = 59061
    }

    @Provides
    @Singleton
    internal fun provideDatabaseConfig(): DatabaseConfig = object : DatabaseConfig {
        override fun getDatabaseDirectory(): File = appDir.resolve("db").toFile()

        override fun getDatabaseKeyDirectory(): File = appDir.resolve("key").toFile()
    }

    @Provides
    @Singleton
    @EventExecutor
    fun provideEventExecutor(): Executor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "EventExecutor").apply { isDaemon = true }
    }

    @Provides
    @Singleton
    @UiExecutor
    fun provideUiExecutor(): Executor = Executor { SwingUtilities.invokeLater(it) }

    @Provides
    @Singleton
    fun provideBriarExecutors(briarExecutors: BriarExecutorsImpl): BriarExecutors = briarExecutors

    @Provides
    @Singleton
    fun provideCryptoDispatcher(@CryptoExecutor cryptoExecutor: Executor): CoroutineDispatcher =
        cryptoExecutor.asCoroutineDispatcher()

    @Provides
    @Singleton
    @TorSocksPort
    internal fun provideTorSocksPort(): Int = torSocksPort

    @Provides
    @Singleton
    @TorControlPort
    internal fun provideTorControlPort(): Int = torControlPort

    /**
     * The TorDirectory and MailboxDirectory bindings have no scope, so each request builds a new
     * File with the same path.
     */
    @Provides
    @TorDirectory
    internal fun provideTorDirectory(): File = appDir.resolve("tor").toFile()

    @Provides
    @MailboxDirectory
    internal fun provideMailboxDirectory(): File = appDir.resolve("mailbox").toFile()

    @Provides
    @Singleton
    internal fun provideMessageCounter(messageCounter: MessageCounterImpl): MessageCounter = messageCounter

    @Provides
    @Singleton
    internal fun provideImageCompressor(imageCompressor: ImageCompressorImpl): ImageCompressor = imageCompressor

    /**
     * The tray and tone providers are created directly, with no injected dependencies.
     */
    @Provides
    @Singleton
    internal fun provideVisualNotificationProvider(): VisualNotificationProvider =
        TrayNotificationProvider()

    @Provides
    @Singleton
    internal fun provideSoundNotificationProvider(): SoundNotificationProvider =
        ToneNotificationProvider()

    @Provides
    @Singleton
    fun provideConfiguration(configuration: ConfigurationImpl): Configuration = configuration

    @Provides
    @Singleton
    internal fun provideBriarUi(briarUi: BriarUiImpl): BriarUi = briarUi
}
