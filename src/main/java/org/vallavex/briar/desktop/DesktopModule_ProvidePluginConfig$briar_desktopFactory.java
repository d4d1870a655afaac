/*
 * Supplies PluginConfig by resolving five plugin factories from their providers and passing them
 * to DesktopModule's providePluginConfig, whose result is null-checked. The constructor and
 * create() only keep the module and the providers, so no plugin factory is built until get() runs.
 * No scope is recorded and nothing is cached here, so each get() asks every provider again and
 * receives a new PluginConfig from the module.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.plugin.file.MailboxPluginFactory;
import org.vallavex.bramble.plugin.tcp.LanTcpPluginFactory;
import org.vallavex.bramble.plugin.tor.MacTorPluginFactory;
import org.vallavex.bramble.plugin.tor.UnixTorPluginFactory;
import org.vallavex.bramble.plugin.tor.WindowsTorPluginFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DesktopModule_ProvidePluginConfig$briar_desktopFactory implements Factory<PluginConfig> {
  private final DesktopModule module;

  // Providers are held rather than values, so resolution waits until get(). The fields follow the
  // parameter order of the module method.
  private final Provider<UnixTorPluginFactory> unixTorPluginFactoryProvider;

  private final Provider<MacTorPluginFactory> macTorPluginFactoryProvider;

  private final Provider<WindowsTorPluginFactory> windowsTorPluginFactoryProvider;

  private final Provider<LanTcpPluginFactory> lanTcpPluginFactoryProvider;

  private final Provider<MailboxPluginFactory> mailboxPluginFactoryProvider;

  public DesktopModule_ProvidePluginConfig$briar_desktopFactory(DesktopModule module, Provider<UnixTorPluginFactory> unixTorPluginFactoryProvider, Provider<MacTorPluginFactory> macTorPluginFactoryProvider, Provider<WindowsTorPluginFactory> windowsTorPluginFactoryProvider, Provider<LanTcpPluginFactory> lanTcpPluginFactoryProvider, Provider<MailboxPluginFactory> mailboxPluginFactoryProvider) {
    this.module = module;
    this.unixTorPluginFactoryProvider = unixTorPluginFactoryProvider;
    this.macTorPluginFactoryProvider = macTorPluginFactoryProvider;
    this.windowsTorPluginFactoryProvider = windowsTorPluginFactoryProvider;
    this.lanTcpPluginFactoryProvider = lanTcpPluginFactoryProvider;
    this.mailboxPluginFactoryProvider = mailboxPluginFactoryProvider;
  }

  @Override
  public PluginConfig get() {
    // All five providers are called, including the Tor factories for the other operating systems
    // and the mailbox factory, because the module method takes every one as an argument. Which Tor
    // factory is used is decided later, inside the returned config, each time its duplex factories
    // are listed.
    return providePluginConfig$briar_desktop(module, unixTorPluginFactoryProvider.get(), macTorPluginFactoryProvider.get(), windowsTorPluginFactoryProvider.get(), lanTcpPluginFactoryProvider.get(), mailboxPluginFactoryProvider.get());
  }

  public static DesktopModule_ProvidePluginConfig$briar_desktopFactory create(DesktopModule module, Provider<UnixTorPluginFactory> unixTorPluginFactoryProvider, Provider<MacTorPluginFactory> macTorPluginFactoryProvider, Provider<WindowsTorPluginFactory> windowsTorPluginFactoryProvider, Provider<LanTcpPluginFactory> lanTcpPluginFactoryProvider, Provider<MailboxPluginFactory> mailboxPluginFactoryProvider) {
    return new DesktopModule_ProvidePluginConfig$briar_desktopFactory(module, unixTorPluginFactoryProvider, macTorPluginFactoryProvider, windowsTorPluginFactoryProvider, lanTcpPluginFactoryProvider, mailboxPluginFactoryProvider);
  }

  public static PluginConfig providePluginConfig$briar_desktop(DesktopModule instance, UnixTorPluginFactory unixTorPluginFactory, MacTorPluginFactory macTorPluginFactory, WindowsTorPluginFactory windowsTorPluginFactory, LanTcpPluginFactory lanTcpPluginFactory, MailboxPluginFactory mailboxPluginFactory) {
    // Arguments are passed by position: Unix, Mac, Windows, LAN, mailbox. Each has a distinct
    // type, so a wrong order would not compile. A null config from the module throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePluginConfig$briar_desktop(unixTorPluginFactory, macTorPluginFactory, windowsTorPluginFactory, lanTcpPluginFactory, mailboxPluginFactory));
  }
}
