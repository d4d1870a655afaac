/*
 * Binds the desktop's feature flags and transport plugin setup for injection. Both feature-flag
 * bindings return object expressions with empty bodies, so they override nothing. The plugin
 * config picks one Tor plugin factory by operating system and pairs it with the LAN factory.
 */
package org.vallavex.briar.desktop

import dagger.Module
import dagger.Provides
import org.vallavex.bramble.api.FeatureFlags
import org.vallavex.bramble.api.plugin.DuplexPluginFactory
import org.vallavex.bramble.api.plugin.PluginConfig
import org.vallavex.bramble.plugin.file.MailboxPluginFactory
import org.vallavex.bramble.plugin.tcp.LanTcpPluginFactory
import org.vallavex.bramble.plugin.tor.MacTorPluginFactory
import org.vallavex.bramble.plugin.tor.UnixTorPluginFactory
import org.vallavex.bramble.plugin.tor.WindowsTorPluginFactory
import org.vallavex.bramble.util.OsUtils
import javax.inject.Singleton

@Module
class DesktopModule {

    @Provides
    @Singleton
    internal fun provideDesktopFeatureFlags(): DesktopFeatureFlags = object : DesktopFeatureFlags {}

    @Provides
    internal fun provideFeatureFlags(desktopFeatureFlags: DesktopFeatureFlags): FeatureFlags =
        object : FeatureFlags {}

    @Provides
    internal fun providePluginConfig(
        unixTor: UnixTorPluginFactory,
        macTor: MacTorPluginFactory,
        winTor: WindowsTorPluginFactory,
        lan: LanTcpPluginFactory,
        mailbox: MailboxPluginFactory,
    ): PluginConfig = object : PluginConfig {
        // The mailbox plugin joins with the mailbox
        override fun getDuplexFactories(): Collection<DuplexPluginFactory> = listOfNotNull(
            when {
                // The checks run in order and the first match wins. On Windows the list is
                // [winTor, lan]; an operating system that is none of the three yields null, which
                // listOfNotNull drops, leaving just [lan]. The check runs again on every call to
                // getDuplexFactories.
                OsUtils.isLinux() -> unixTor
                OsUtils.isMac() -> macTor
                OsUtils.isWindows() -> winTor
                else -> null
            },
            lan,
        )
    }
}
