package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import org.vallavex.bramble.account.AccountModule;
import org.vallavex.bramble.battery.DefaultBatteryManagerModule;
import org.vallavex.bramble.cleanup.CleanupModule;
import org.vallavex.bramble.client.ClientModule;
import org.vallavex.bramble.connection.ConnectionModule;
import org.vallavex.bramble.contact.ContactModule;
import org.vallavex.bramble.crypto.CryptoExecutorModule;
import org.vallavex.bramble.crypto.CryptoModule;
import org.vallavex.bramble.data.DataModule;
import org.vallavex.bramble.db.DatabaseExecutorModule;
import org.vallavex.bramble.db.DatabaseModule;
import org.vallavex.bramble.event.EventModule;
import org.vallavex.bramble.identity.IdentityModule;
import org.vallavex.bramble.io.DnsModule;
import org.vallavex.bramble.io.IoModule;
import org.vallavex.bramble.keyagreement.KeyAgreementModule;
import org.vallavex.bramble.lifecycle.LifecycleModule;
import org.vallavex.bramble.mailbox.MailboxModule;
import org.vallavex.bramble.mailbox.ModularMailboxModule;
import org.vallavex.bramble.network.JavaNetworkModule;
import org.vallavex.bramble.plugin.PluginModule;
import org.vallavex.bramble.plugin.tor.CircumventionModule;
import org.vallavex.bramble.properties.PropertiesModule;
import org.vallavex.bramble.qrcode.QrCodeModule;
import org.vallavex.bramble.record.RecordModule;
import org.vallavex.bramble.reliability.ReliabilityModule;
import org.vallavex.bramble.rendezvous.RendezvousModule;
import org.vallavex.bramble.settings.SettingsModule;
import org.vallavex.bramble.socks.SocksModule;
import org.vallavex.bramble.sync.SyncModule;
import org.vallavex.bramble.sync.validation.ValidationModule;
import org.vallavex.bramble.system.ClockModule;
import org.vallavex.bramble.system.DefaultTaskSchedulerModule;
import org.vallavex.bramble.system.DefaultThreadFactoryModule;
import org.vallavex.bramble.system.DefaultWakefulIoExecutorModule;
import org.vallavex.bramble.system.DesktopSecureRandomModule;
import org.vallavex.bramble.system.JavaSystemModule;
import org.vallavex.bramble.transport.TransportModule;
import org.vallavex.bramble.transport.agreement.TransportKeyAgreementModule;
import org.vallavex.bramble.versioning.VersioningModule;
import org.vallavex.briar.attachment.AttachmentModule;
import org.vallavex.briar.autodelete.AutoDeleteModule;
import org.vallavex.briar.avatar.AvatarModule;
import org.vallavex.briar.blog.BlogModule;
import org.vallavex.briar.client.BriarClientModule;
import org.vallavex.briar.conversation.ConversationModule;
import org.vallavex.briar.desktop.settings.DesktopSettingsModule;
import org.vallavex.briar.feed.FeedModule;
import org.vallavex.briar.forum.ForumModule;
import org.vallavex.briar.introduction.IntroductionModule;
import org.vallavex.briar.messaging.MessagingModule;
import org.vallavex.briar.privategroup.PrivateGroupModule;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule;
import org.vallavex.briar.sharing.SharingModule;
import org.vallavex.briar.test.TestModule;

/**
 * Generated Dagger component for the desktop application. Its builder collects
 * the module instances, fills in defaults for any that were not supplied, and
 * assembles the application object.
 */
@DaggerGenerated
public final class DaggerBriarDesktopApp {
  /**
   * Not instantiable; the component is only reachable through builder().
   */
  private DaggerBriarDesktopApp() {
  }

  /**
   * Each call returns an independent builder, so module choices made on one do not leak into
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). Any module left unset, except DesktopCoreModule, is
   * replaced by a default instance in build(); the deprecated setters accept an argument but keep
   * nothing.
   */
  public static final class Builder {
    /**
     * Module fields stay null until their setter is called or build() fills in a default. Null
     * here means "use the default", not "absent".
     */
    private CleanupModule cleanupModule;

    private ClientModule clientModule;

    private ConnectionModule connectionModule;

    private ContactModule contactModule;

    private CryptoModule cryptoModule;

    private CryptoExecutorModule cryptoExecutorModule;

    private DataModule dataModule;

    private DatabaseModule databaseModule;

    private DatabaseExecutorModule databaseExecutorModule;

    private EventModule eventModule;

    private IdentityModule identityModule;

    private IoModule ioModule;

    private LifecycleModule lifecycleModule;

    private MailboxModule mailboxModule;

    private PluginModule pluginModule;

    private PropertiesModule propertiesModule;

    private QrCodeModule qrCodeModule;

    private RecordModule recordModule;

    private RendezvousModule rendezvousModule;

    private SettingsModule settingsModule;

    private SyncModule syncModule;

    private TransportKeyAgreementModule transportKeyAgreementModule;

    private TransportModule transportModule;

    private ValidationModule validationModule;

    private VersioningModule versioningModule;

    private AttachmentModule attachmentModule;

    private AutoDeleteModule autoDeleteModule;

    private AvatarModule avatarModule;

    private BlogModule blogModule;

    private BriarClientModule briarClientModule;

    private ConversationModule conversationModule;

    private FeedModule feedModule;

    private ForumModule forumModule;

    private GroupInvitationModule groupInvitationModule;

    /**
     * Holds the briar IdentityModule; the bramble IdentityModule of the same simple name lives in
     * identityModule. Both are passed on separately in build().
     */
    private org.vallavex.briar.identity.IdentityModule identityModule2;

    private IntroductionModule introductionModule;

    private MessagingModule messagingModule;

    private PrivateGroupModule privateGroupModule;

    private SharingModule sharingModule;

    private DesktopModule desktopModule;

    private DesktopCoreModule desktopCoreModule;

    private AccountModule accountModule;

    private CircumventionModule circumventionModule;

    private ClockModule clockModule;

    private DefaultBatteryManagerModule defaultBatteryManagerModule;

    private DefaultTaskSchedulerModule defaultTaskSchedulerModule;

    private DefaultWakefulIoExecutorModule defaultWakefulIoExecutorModule;

    private DesktopSecureRandomModule desktopSecureRandomModule;

    private DesktopSettingsModule desktopSettingsModule;

    private JavaNetworkModule javaNetworkModule;

    private JavaSystemModule javaSystemModule;

    private SocksModule socksModule;

    private ModularMailboxModule modularMailboxModule;

    private DefaultThreadFactoryModule defaultThreadFactoryModule;

    private DnsModule dnsModule;

    /**
     * Private so that builder() is the only way to obtain an instance.
     */
    private Builder() {
    }

    /**
     * Every setter follows this pattern: null is rejected with a NullPointerException at the call,
     * not later in build(). Calling a setter again replaces the earlier module, so the last value
     * wins.
     */
    public Builder cleanupModule(CleanupModule cleanupModule) {
      this.cleanupModule = Preconditions.checkNotNull(cleanupModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder connectionModule(ConnectionModule connectionModule) {
      this.connectionModule = Preconditions.checkNotNull(connectionModule);
      return this;
    }

    public Builder contactModule(ContactModule contactModule) {
      this.contactModule = Preconditions.checkNotNull(contactModule);
      return this;
    }

    public Builder cryptoModule(CryptoModule cryptoModule) {
      this.cryptoModule = Preconditions.checkNotNull(cryptoModule);
      return this;
    }

    public Builder cryptoExecutorModule(CryptoExecutorModule cryptoExecutorModule) {
      this.cryptoExecutorModule = Preconditions.checkNotNull(cryptoExecutorModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder databaseExecutorModule(DatabaseExecutorModule databaseExecutorModule) {
      this.databaseExecutorModule = Preconditions.checkNotNull(databaseExecutorModule);
      return this;
    }

    public Builder eventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }

    /**
     * Sets the bramble IdentityModule. The briar one goes through the overload taking
     * org.vallavex.briar.identity.IdentityModule.
     */
    public Builder identityModule(IdentityModule identityModule) {
      this.identityModule = Preconditions.checkNotNull(identityModule);
      return this;
    }

    public Builder ioModule(IoModule ioModule) {
      this.ioModule = Preconditions.checkNotNull(ioModule);
      return this;
    }

    /**
     * Deprecated no-op: the argument is checked for null and then dropped. No field holds it and
     * build() never passes it on, so a customised KeyAgreementModule has no effect on the graph.
     */
    @Deprecated
    public Builder keyAgreementModule(KeyAgreementModule keyAgreementModule) {
      Preconditions.checkNotNull(keyAgreementModule);
      return this;
    }

    public Builder lifecycleModule(LifecycleModule lifecycleModule) {
      this.lifecycleModule = Preconditions.checkNotNull(lifecycleModule);
      return this;
    }

    public Builder mailboxModule(MailboxModule mailboxModule) {
      this.mailboxModule = Preconditions.checkNotNull(mailboxModule);
      return this;
    }

    public Builder pluginModule(PluginModule pluginModule) {
      this.pluginModule = Preconditions.checkNotNull(pluginModule);
      return this;
    }

    public Builder propertiesModule(PropertiesModule propertiesModule) {
      this.propertiesModule = Preconditions.checkNotNull(propertiesModule);
      return this;
    }

    public Builder qrCodeModule(QrCodeModule qrCodeModule) {
      this.qrCodeModule = Preconditions.checkNotNull(qrCodeModule);
      return this;
    }

    public Builder recordModule(RecordModule recordModule) {
      this.recordModule = Preconditions.checkNotNull(recordModule);
      return this;
    }

    /**
     * Deprecated no-op like keyAgreementModule: the instance is only null-checked and discarded,
     * so supplying a ReliabilityModule changes nothing.
     */
    @Deprecated
    public Builder reliabilityModule(ReliabilityModule reliabilityModule) {
      Preconditions.checkNotNull(reliabilityModule);
      return this;
    }

    public Builder rendezvousModule(RendezvousModule rendezvousModule) {
      this.rendezvousModule = Preconditions.checkNotNull(rendezvousModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder syncModule(SyncModule syncModule) {
      this.syncModule = Preconditions.checkNotNull(syncModule);
      return this;
    }

    public Builder transportKeyAgreementModule(
        TransportKeyAgreementModule transportKeyAgreementModule) {
      this.transportKeyAgreementModule = Preconditions.checkNotNull(transportKeyAgreementModule);
      return this;
    }

    public Builder transportModule(TransportModule transportModule) {
      this.transportModule = Preconditions.checkNotNull(transportModule);
      return this;
    }

    public Builder validationModule(ValidationModule validationModule) {
      this.validationModule = Preconditions.checkNotNull(validationModule);
      return this;
    }

    public Builder versioningModule(VersioningModule versioningModule) {
      this.versioningModule = Preconditions.checkNotNull(versioningModule);
      return this;
    }

    public Builder attachmentModule(AttachmentModule attachmentModule) {
      this.attachmentModule = Preconditions.checkNotNull(attachmentModule);
      return this;
    }

    public Builder autoDeleteModule(AutoDeleteModule autoDeleteModule) {
      this.autoDeleteModule = Preconditions.checkNotNull(autoDeleteModule);
      return this;
    }

    public Builder avatarModule(AvatarModule avatarModule) {
      this.avatarModule = Preconditions.checkNotNull(avatarModule);
      return this;
    }

    public Builder blogModule(BlogModule blogModule) {
      this.blogModule = Preconditions.checkNotNull(blogModule);
      return this;
    }

    public Builder briarClientModule(BriarClientModule briarClientModule) {
      this.briarClientModule = Preconditions.checkNotNull(briarClientModule);
      return this;
    }

    public Builder conversationModule(ConversationModule conversationModule) {
      this.conversationModule = Preconditions.checkNotNull(conversationModule);
      return this;
    }

    public Builder feedModule(FeedModule feedModule) {
      this.feedModule = Preconditions.checkNotNull(feedModule);
      return this;
    }

    public Builder forumModule(ForumModule forumModule) {
      this.forumModule = Preconditions.checkNotNull(forumModule);
      return this;
    }

    public Builder groupInvitationModule(GroupInvitationModule groupInvitationModule) {
      this.groupInvitationModule = Preconditions.checkNotNull(groupInvitationModule);
      return this;
    }

    /**
     * Overload of identityModule for the briar IdentityModule; it stores into identityModule2, not
     * identityModule. The argument's static type picks the overload, so passing a literal null
     * needs a cast to compile.
     */
    public Builder identityModule(org.vallavex.briar.identity.IdentityModule identityModule) {
      this.identityModule2 = Preconditions.checkNotNull(identityModule);
      return this;
    }

    public Builder introductionModule(IntroductionModule introductionModule) {
      this.introductionModule = Preconditions.checkNotNull(introductionModule);
      return this;
    }

    public Builder messagingModule(MessagingModule messagingModule) {
      this.messagingModule = Preconditions.checkNotNull(messagingModule);
      return this;
    }

    public Builder privateGroupModule(PrivateGroupModule privateGroupModule) {
      this.privateGroupModule = Preconditions.checkNotNull(privateGroupModule);
      return this;
    }

    public Builder sharingModule(SharingModule sharingModule) {
      this.sharingModule = Preconditions.checkNotNull(sharingModule);
      return this;
    }

    /**
     * Deprecated no-op: the TestModule is null-checked and ignored, so passing one here does not
     * add its bindings to the component.
     */
    @Deprecated
    public Builder testModule(TestModule testModule) {
      Preconditions.checkNotNull(testModule);
      return this;
    }

    public Builder desktopModule(DesktopModule desktopModule) {
      this.desktopModule = Preconditions.checkNotNull(desktopModule);
      return this;
    }

    public Builder desktopCoreModule(DesktopCoreModule desktopCoreModule) {
      this.desktopCoreModule = Preconditions.checkNotNull(desktopCoreModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder circumventionModule(CircumventionModule circumventionModule) {
      this.circumventionModule = Preconditions.checkNotNull(circumventionModule);
      return this;
    }

    public Builder clockModule(ClockModule clockModule) {
      this.clockModule = Preconditions.checkNotNull(clockModule);
      return this;
    }

    public Builder defaultBatteryManagerModule(
        DefaultBatteryManagerModule defaultBatteryManagerModule) {
      this.defaultBatteryManagerModule = Preconditions.checkNotNull(defaultBatteryManagerModule);
      return this;
    }

    public Builder defaultTaskSchedulerModule(
        DefaultTaskSchedulerModule defaultTaskSchedulerModule) {
      this.defaultTaskSchedulerModule = Preconditions.checkNotNull(defaultTaskSchedulerModule);
      return this;
    }

    public Builder defaultWakefulIoExecutorModule(
        DefaultWakefulIoExecutorModule defaultWakefulIoExecutorModule) {
      this.defaultWakefulIoExecutorModule = Preconditions.checkNotNull(defaultWakefulIoExecutorModule);
      return this;
    }

    public Builder desktopSecureRandomModule(
        DesktopSecureRandomModule desktopSecureRandomModule) {
      this.desktopSecureRandomModule = Preconditions.checkNotNull(desktopSecureRandomModule);
      return this;
    }

    public Builder desktopSettingsModule(DesktopSettingsModule desktopSettingsModule) {
      this.desktopSettingsModule = Preconditions.checkNotNull(desktopSettingsModule);
      return this;
    }

    public Builder javaNetworkModule(JavaNetworkModule javaNetworkModule) {
      this.javaNetworkModule = Preconditions.checkNotNull(javaNetworkModule);
      return this;
    }

    public Builder javaSystemModule(JavaSystemModule javaSystemModule) {
      this.javaSystemModule = Preconditions.checkNotNull(javaSystemModule);
      return this;
    }

    public Builder socksModule(SocksModule socksModule) {
      this.socksModule = Preconditions.checkNotNull(socksModule);
      return this;
    }

    public Builder modularMailboxModule(ModularMailboxModule modularMailboxModule) {
      this.modularMailboxModule = Preconditions.checkNotNull(modularMailboxModule);
      return this;
    }

    public Builder defaultThreadFactoryModule(
        DefaultThreadFactoryModule defaultThreadFactoryModule) {
      this.defaultThreadFactoryModule = Preconditions.checkNotNull(defaultThreadFactoryModule);
      return this;
    }

    public Builder dnsModule(DnsModule dnsModule) {
      this.dnsModule = Preconditions.checkNotNull(dnsModule);
      return this;
    }

    /**
     * Fills every unset module with a fresh no-arg instance, then creates the component. Defaults
     * are written back into the builder's fields, so a second build() on the same builder reuses
     * the module instances chosen by the first call rather than creating new ones.
     */
    public BriarDesktopApp build() {
      if (cleanupModule == null) {
        this.cleanupModule = new CleanupModule();
      }
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      if (connectionModule == null) {
        this.connectionModule = new ConnectionModule();
      }
      if (contactModule == null) {
        this.contactModule = new ContactModule();
      }
      if (cryptoModule == null) {
        this.cryptoModule = new CryptoModule();
      }
      if (cryptoExecutorModule == null) {
        this.cryptoExecutorModule = new CryptoExecutorModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (databaseExecutorModule == null) {
        this.databaseExecutorModule = new DatabaseExecutorModule();
      }
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      if (identityModule == null) {
        this.identityModule = new IdentityModule();
      }
      if (ioModule == null) {
        this.ioModule = new IoModule();
      }
      if (lifecycleModule == null) {
        this.lifecycleModule = new LifecycleModule();
      }
      if (mailboxModule == null) {
        this.mailboxModule = new MailboxModule();
      }
      if (pluginModule == null) {
        this.pluginModule = new PluginModule();
      }
      if (propertiesModule == null) {
        this.propertiesModule = new PropertiesModule();
      }
      if (qrCodeModule == null) {
        this.qrCodeModule = new QrCodeModule();
      }
      if (recordModule == null) {
        this.recordModule = new RecordModule();
      }
      if (rendezvousModule == null) {
        this.rendezvousModule = new RendezvousModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (syncModule == null) {
        this.syncModule = new SyncModule();
      }
      if (transportKeyAgreementModule == null) {
        this.transportKeyAgreementModule = new TransportKeyAgreementModule();
      }
      if (transportModule == null) {
        this.transportModule = new TransportModule();
      }
      if (validationModule == null) {
        this.validationModule = new ValidationModule();
      }
      if (versioningModule == null) {
        this.versioningModule = new VersioningModule();
      }
      if (attachmentModule == null) {
        this.attachmentModule = new AttachmentModule();
      }
      if (autoDeleteModule == null) {
        this.autoDeleteModule = new AutoDeleteModule();
      }
      if (avatarModule == null) {
        this.avatarModule = new AvatarModule();
      }
      if (blogModule == null) {
        this.blogModule = new BlogModule();
      }
      if (briarClientModule == null) {
        this.briarClientModule = new BriarClientModule();
      }
      if (conversationModule == null) {
        this.conversationModule = new ConversationModule();
      }
      if (feedModule == null) {
        this.feedModule = new FeedModule();
      }
      if (forumModule == null) {
        this.forumModule = new ForumModule();
      }
      if (groupInvitationModule == null) {
        this.groupInvitationModule = new GroupInvitationModule();
      }
      // The default for identityModule2 is the briar IdentityModule, written with its full name
      // because the bramble one owns the simple name in this file.
      if (identityModule2 == null) {
        this.identityModule2 = new org.vallavex.briar.identity.IdentityModule();
      }
      if (introductionModule == null) {
        this.introductionModule = new IntroductionModule();
      }
      if (messagingModule == null) {
        this.messagingModule = new MessagingModule();
      }
      if (privateGroupModule == null) {
        this.privateGroupModule = new PrivateGroupModule();
      }
      if (sharingModule == null) {
        this.sharingModule = new SharingModule();
      }
      // DesktopModule still gets a default here; the check right after only concerns
      // DesktopCoreModule.
      if (desktopModule == null) {
        this.desktopModule = new DesktopModule();
      }
      // desktopCoreModule is the only module with no default. If it was never passed to
      // desktopCoreModule(...), this check throws IllegalStateException and no component is built,
      // so callers must always supply it before build().
      Preconditions.checkBuilderRequirement(desktopCoreModule, DesktopCoreModule.class);
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (circumventionModule == null) {
        this.circumventionModule = new CircumventionModule();
      }
      if (clockModule == null) {
        this.clockModule = new ClockModule();
      }
      if (defaultBatteryManagerModule == null) {
        this.defaultBatteryManagerModule = new DefaultBatteryManagerModule();
      }
      if (defaultTaskSchedulerModule == null) {
        this.defaultTaskSchedulerModule = new DefaultTaskSchedulerModule();
      }
      if (defaultWakefulIoExecutorModule == null) {
        this.defaultWakefulIoExecutorModule = new DefaultWakefulIoExecutorModule();
      }
      if (desktopSecureRandomModule == null) {
        this.desktopSecureRandomModule = new DesktopSecureRandomModule();
      }
      if (desktopSettingsModule == null) {
        this.desktopSettingsModule = new DesktopSettingsModule();
      }
      if (javaNetworkModule == null) {
        this.javaNetworkModule = new JavaNetworkModule();
      }
      if (javaSystemModule == null) {
        this.javaSystemModule = new JavaSystemModule();
      }
      if (socksModule == null) {
        this.socksModule = new SocksModule();
      }
      if (modularMailboxModule == null) {
        this.modularMailboxModule = new ModularMailboxModule();
      }
      if (defaultThreadFactoryModule == null) {
        this.defaultThreadFactoryModule = new DefaultThreadFactoryModule();
      }
      if (dnsModule == null) {
        this.dnsModule = new DnsModule();
      }
      // Arguments are positional. Their order has to match the BriarDesktopAppImpl constructor,
      // and both IdentityModule types appear, bramble first and briar second.
      return new BriarDesktopAppImpl(cleanupModule, clientModule, connectionModule, contactModule, cryptoModule, cryptoExecutorModule, dataModule, databaseModule, databaseExecutorModule, eventModule, identityModule, ioModule, lifecycleModule, mailboxModule, pluginModule, propertiesModule, qrCodeModule, recordModule, rendezvousModule, settingsModule, syncModule, transportKeyAgreementModule, transportModule, validationModule, versioningModule, attachmentModule, autoDeleteModule, avatarModule, blogModule, briarClientModule, conversationModule, feedModule, forumModule, groupInvitationModule, identityModule2, introductionModule, messagingModule, privateGroupModule, sharingModule, desktopModule, desktopCoreModule, accountModule, circumventionModule, clockModule, defaultBatteryManagerModule, defaultTaskSchedulerModule, defaultWakefulIoExecutorModule, desktopSecureRandomModule, desktopSettingsModule, javaNetworkModule, javaSystemModule, socksModule, modularMailboxModule, defaultThreadFactoryModule, dnsModule);
    }
  }

}
