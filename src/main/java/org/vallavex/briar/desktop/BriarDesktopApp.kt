/*
 * Declares what code outside the object graph can fetch from it: the UI, the view model provider,
 * and the core and client managers and factories. It also declares one inject method for each
 * module's EagerSingletons holder. The extension function below calls each of those inject methods
 * once, with a new holder every time. A module therefore takes part in eager creation only if it
 * has both an overload here and a call in that function.
 */
package org.vallavex.briar.desktop

import org.vallavex.bramble.api.account.AccountManager
import org.vallavex.bramble.api.client.ClientHelper
import org.vallavex.bramble.api.db.DatabaseComponent
import org.vallavex.bramble.api.connection.ConnectionManager
import org.vallavex.bramble.api.connection.ConnectionRegistry
import org.vallavex.bramble.api.contact.ContactManager
import org.vallavex.bramble.api.event.EventBus
import org.vallavex.bramble.api.identity.IdentityManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.bramble.api.plugin.PluginManager
import org.vallavex.bramble.api.properties.TransportPropertyManager
import org.vallavex.bramble.api.settings.SettingsManager
import org.vallavex.bramble.api.sync.validation.ValidationManager
import org.vallavex.bramble.api.versioning.ClientVersioningManager
import org.vallavex.briar.api.blog.BlogFactory
import org.vallavex.briar.api.blog.BlogManager
import org.vallavex.briar.api.blog.BlogSharingManager
import org.vallavex.briar.api.feed.FeedManager
import org.vallavex.briar.api.forum.ForumManager
import org.vallavex.briar.api.forum.ForumSharingManager
import org.vallavex.briar.api.messaging.MessagingManager
import org.vallavex.briar.api.privategroup.PrivateGroupFactory
import org.vallavex.briar.api.privategroup.PrivateGroupManager
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager
import org.vallavex.briar.desktop.ui.BriarUi
import org.vallavex.briar.desktop.viewmodel.ViewModelProvider

/**
 * The app's component: what the start and the tests take from the object
 * graph.
 */
interface BriarDesktopApp {

    /**
     * BriarUi is bound to BriarUiImpl with Singleton scope in DesktopCoreModule, so repeated calls
     * on one component return the same object.
     */
    fun getBriarUi(): BriarUi

    fun getViewModelProvider(): ViewModelProvider

    fun getAccountManager(): AccountManager

    fun getLifecycleManager(): LifecycleManager

    fun getIdentityManager(): IdentityManager

    fun getEventBus(): EventBus

    fun getSettingsManager(): SettingsManager

    fun getPluginManager(): PluginManager

    fun getTransportPropertyManager(): TransportPropertyManager

    fun getDatabaseComponent(): DatabaseComponent

    fun getClientHelper(): ClientHelper

    fun getValidationManager(): ValidationManager

    fun getClientVersioningManager(): ClientVersioningManager

    fun getContactManager(): ContactManager

    fun getConnectionManager(): ConnectionManager

    fun getConnectionRegistry(): ConnectionRegistry

    fun getCryptoComponent(): org.vallavex.bramble.api.crypto.CryptoComponent

    /**
     * ConversationModule binds this with Singleton scope, so it is the same instance that other
     * managers receive by injection.
     */
    fun getConversationManager(): org.vallavex.briar.api.conversation.ConversationManager

    fun getIntroductionManager(): org.vallavex.briar.api.introduction.IntroductionManager

    fun getAvatarManager(): org.vallavex.briar.api.avatar.AvatarManager

    fun getAuthorManager(): org.vallavex.briar.api.identity.AuthorManager

    fun getForumManager(): ForumManager

    fun getFeedManager(): FeedManager

    fun getPrivateGroupManager(): PrivateGroupManager

    fun getPrivateGroupFactory(): PrivateGroupFactory

    fun getGroupInvitationFactory(): GroupInvitationFactory

    fun getBlogManager(): BlogManager

    fun getBlogFactory(): BlogFactory

    fun getForumSharingManager(): ForumSharingManager

    fun getBlogSharingManager(): BlogSharingManager

    fun getGroupInvitationManager(): GroupInvitationManager

    fun getMessagingManager(): MessagingManager

    /**
     * Each inject method fills the members of the holder passed in, and asking the graph for those
     * members is what causes the objects to be created.
     */
    fun inject(init: org.vallavex.bramble.contact.ContactModule.EagerSingletons)

    fun inject(init: org.vallavex.bramble.crypto.CryptoExecutorModule.EagerSingletons)

    /**
     * This IdentityModule is a different type from the one at the later briar.identity overload,
     * so each overload accepts only its own holder and both are needed.
     */
    fun inject(init: org.vallavex.bramble.identity.IdentityModule.EagerSingletons)

    fun inject(init: org.vallavex.bramble.mailbox.MailboxModule.EagerSingletons)

    fun inject(init: org.vallavex.bramble.network.JavaNetworkModule.EagerSingletons)

    fun inject(init: org.vallavex.bramble.plugin.PluginModule.EagerSingletons)

    fun inject(init: org.vallavex.bramble.properties.PropertiesModule.EagerSingletons)

    fun inject(init: org.vallavex.bramble.rendezvous.RendezvousModule.EagerSingletons)

    fun inject(init: org.vallavex.bramble.sync.validation.ValidationModule.EagerSingletons)

    fun inject(init: org.vallavex.bramble.system.DefaultTaskSchedulerModule.EagerSingletons)

    fun inject(init: org.vallavex.bramble.versioning.VersioningModule.EagerSingletons)

    fun inject(init: org.vallavex.briar.autodelete.AutoDeleteModule.EagerSingletons)

    fun inject(init: org.vallavex.briar.avatar.AvatarModule.EagerSingletons)

    fun inject(init: org.vallavex.briar.blog.BlogModule.EagerSingletons)

    fun inject(init: org.vallavex.briar.feed.FeedModule.EagerSingletons)

    fun inject(init: org.vallavex.briar.forum.ForumModule.EagerSingletons)

    fun inject(init: org.vallavex.briar.identity.IdentityModule.EagerSingletons)

    fun inject(init: org.vallavex.briar.introduction.IntroductionModule.EagerSingletons)

    fun inject(init: org.vallavex.briar.messaging.MessagingModule.EagerSingletons)

    fun inject(init: org.vallavex.briar.privategroup.PrivateGroupModule.EagerSingletons)

    fun inject(init: org.vallavex.briar.sharing.SharingModule.EagerSingletons)

    fun inject(init: org.vallavex.briar.privategroup.invitation.GroupInvitationModule.EagerSingletons)
}

/**
 * Creates every module's eager singletons, so that each manager that a module
 * registers with the lifecycle exists before the lifecycle starts.
 */
fun BriarDesktopApp.injectEagerSingletons() {
    // Each line creates a fresh holder and does not keep it after inject returns. Because this is
    // an extension function, it works on any BriarDesktopApp implementation, including a test
    // component.
    inject(org.vallavex.bramble.contact.ContactModule.EagerSingletons())
    inject(org.vallavex.bramble.crypto.CryptoExecutorModule.EagerSingletons())
    inject(org.vallavex.bramble.identity.IdentityModule.EagerSingletons())
    inject(org.vallavex.bramble.mailbox.MailboxModule.EagerSingletons())
    inject(org.vallavex.bramble.network.JavaNetworkModule.EagerSingletons())
    inject(org.vallavex.bramble.plugin.PluginModule.EagerSingletons())
    inject(org.vallavex.bramble.properties.PropertiesModule.EagerSingletons())
    inject(org.vallavex.bramble.rendezvous.RendezvousModule.EagerSingletons())
    inject(org.vallavex.bramble.sync.validation.ValidationModule.EagerSingletons())
    inject(org.vallavex.bramble.system.DefaultTaskSchedulerModule.EagerSingletons())
    inject(org.vallavex.bramble.versioning.VersioningModule.EagerSingletons())
    inject(org.vallavex.briar.autodelete.AutoDeleteModule.EagerSingletons())
    inject(org.vallavex.briar.avatar.AvatarModule.EagerSingletons())
    inject(org.vallavex.briar.blog.BlogModule.EagerSingletons())
    inject(org.vallavex.briar.feed.FeedModule.EagerSingletons())
    inject(org.vallavex.briar.forum.ForumModule.EagerSingletons())
    inject(org.vallavex.briar.identity.IdentityModule.EagerSingletons())
    inject(org.vallavex.briar.introduction.IntroductionModule.EagerSingletons())
    inject(org.vallavex.briar.messaging.MessagingModule.EagerSingletons())
    inject(org.vallavex.briar.privategroup.PrivateGroupModule.EagerSingletons())
    inject(org.vallavex.briar.sharing.SharingModule.EagerSingletons())
    // A module left out of this list does not have its eager singletons created by this function,
    // even if its inject overload exists.
    inject(org.vallavex.briar.privategroup.invitation.GroupInvitationModule.EagerSingletons())
}
