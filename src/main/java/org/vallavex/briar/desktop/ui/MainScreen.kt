package org.vallavex.briar.desktop.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import org.vallavex.briar.desktop.navigation.SidebarViewModel
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import org.vallavex.briar.desktop.contact.ContactListScreen
import org.vallavex.briar.desktop.mailbox.MailboxScreen
import org.vallavex.briar.api.forum.ForumManager.MAX_FORUM_POST_TEXT_LENGTH
import org.vallavex.briar.api.privategroup.PrivateGroupManager.MAX_GROUP_POST_TEXT_LENGTH
import org.vallavex.briar.desktop.blog.FeedScreen
import org.vallavex.briar.desktop.forum.ForumListViewModel
import org.vallavex.briar.desktop.privategroup.PrivateGroupListViewModel
import org.vallavex.briar.desktop.settings.SettingsScreen
import org.vallavex.briar.desktop.threadedgroup.ThreadedGroupScreen
import org.vallavex.briar.desktop.viewmodel.viewModel

private fun UnreadCounts.of(s: MainSection) = when (s) {
    MainSection.CONTACTS -> contacts
    MainSection.FORUMS -> forums
    MainSection.PRIVATE_GROUPS -> privateGroups
    MainSection.BLOGS -> blogs
    MainSection.MAILBOX, MainSection.SETTINGS -> 0
}

/** The sections that the sidebar offers. */
enum class MainSection(val label: String, val icon: ImageVector) {
    CONTACTS("Contacts", Icons.Filled.Person),
    FORUMS("Forums", Icons.Filled.List),
    PRIVATE_GROUPS("Private groups", Icons.Filled.Face),
    BLOGS("Blogs", Icons.Filled.Create),
    MAILBOX("Mailbox", Icons.Filled.Email),
    SETTINGS("Settings", Icons.Filled.Settings),
}

/**
 * The screen after sign-in: a sidebar of sections beside the chosen one.
 */
@Composable
fun MainScreen() {
    var section by remember { mutableStateOf(MainSection.CONTACTS) }
    val sidebar = viewModel<SidebarViewModel>()
    // Posts that arrive while the feed is open are seen at once
    LaunchedEffect(section, sidebar.unread.blogs) { sidebar.onSectionShown(section == MainSection.BLOGS) }
    Row(Modifier.fillMaxSize()) {
        val bar = MaterialTheme.colors.primarySurface
        Column(
            Modifier.fillMaxHeight().width(56.dp).background(bar).padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(sidebar.userName.take(1).uppercase(), color = contentColorFor(bar), style = MaterialTheme.typography.h6)
            MainSection.entries.forEach { s ->
                IconButton({ section = s }) {
                    val count = sidebar.unread.of(s)
                    BadgedBox({ if (count > 0) Badge { Text("$count") } }) {
                        Icon(
                            s.icon, s.label,
                            tint = contentColorFor(bar).copy(alpha = if (s == section) 1f else 0.6f),
                        )
                    }
                }
            }
            Spacer(Modifier.weight(1f))
            Text("Tor", color = contentColorFor(bar).copy(alpha = if (sidebar.torActive) 1f else 0.4f))
            Text("LAN", color = contentColorFor(bar).copy(alpha = if (sidebar.lanActive) 1f else 0.4f))
        }
        Divider(Modifier.fillMaxHeight().width(1.dp))
        Box(Modifier.weight(1f).fillMaxHeight()) {
            when (section) {
                MainSection.CONTACTS -> ContactListScreen()
                MainSection.FORUMS ->
                    ThreadedGroupScreen(viewModel<ForumListViewModel>(), "Forums", MAX_FORUM_POST_TEXT_LENGTH) {
                        sidebar.onSectionShown(false)
                    }
                MainSection.PRIVATE_GROUPS -> ThreadedGroupScreen(
                    viewModel<PrivateGroupListViewModel>(), "Private groups", MAX_GROUP_POST_TEXT_LENGTH,
                ) { sidebar.onSectionShown(false) }
                MainSection.BLOGS -> FeedScreen()
                MainSection.MAILBOX -> MailboxScreen()
                MainSection.SETTINGS -> SettingsScreen()
            }
        }
    }
}
