/*
 * Checks that the dependency graph builds and can create each listed view model. The component is
 * built with ports of 0 and only its eager singletons injected, with no account created and no
 * services started. The provider must return the same object each time a view model class is
 * requested.
 */
package org.vallavex.briar.desktop

import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import org.vallavex.briar.desktop.blog.FeedViewModel
import org.vallavex.briar.desktop.contact.ContactListViewModel
import org.vallavex.briar.desktop.contact.add.remote.AddContactViewModel
import org.vallavex.briar.desktop.conversation.ConversationViewModel
import org.vallavex.briar.desktop.forum.ForumListViewModel
import org.vallavex.briar.desktop.forum.sharing.ForumSharingViewModel
import org.vallavex.briar.desktop.introduction.IntroductionViewModel
import org.vallavex.briar.desktop.login.StartupViewModel
import org.vallavex.briar.desktop.mailbox.MailboxViewModel
import org.vallavex.briar.desktop.navigation.SidebarViewModel
import org.vallavex.briar.desktop.privategroup.PrivateGroupListViewModel
import org.vallavex.briar.desktop.privategroup.sharing.PrivateGroupSharingViewModel
import org.vallavex.briar.desktop.settings.SettingsViewModel
import java.nio.file.Path

class StartTest {

    @Test
    fun componentBuildsAndMakesEveryViewModel(@TempDir dir: Path) {
        val app = DaggerBriarDesktopApp.builder()
            .desktopCoreModule(DesktopCoreModule(dir.resolve("data"), 0, 0))
            .build()
        // Kotlin extension form of the call the Java tests make as
        // BriarDesktopAppKt.injectEagerSingletons.
        app.injectEagerSingletons()
        assertNotNull(app.getBriarUi())
        val provider = app.getViewModelProvider()
        for (c in listOf(
            StartupViewModel::class.java, SidebarViewModel::class.java,
            ContactListViewModel::class.java, AddContactViewModel::class.java,
            ConversationViewModel::class.java, IntroductionViewModel::class.java,
            PrivateGroupListViewModel::class.java, ForumListViewModel::class.java,
            ForumSharingViewModel::class.java, PrivateGroupSharingViewModel::class.java,
            FeedViewModel::class.java, MailboxViewModel::class.java,
            SettingsViewModel::class.java,
        )) {
            // A provider that built a new view model on each request would fail this identity
            // check.
            assertSame(provider.get(c), provider.get(c))
        }
    }
}
