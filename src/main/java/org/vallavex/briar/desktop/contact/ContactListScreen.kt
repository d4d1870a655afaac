/*
 * Shows the contact list with a name filter, and swaps the whole screen for a conversation once a
 * confirmed contact is clicked. Three pieces of remembered state drive it: open picks the
 * conversation, adding shows AddContactDialog, and removing holds the entry awaiting confirmation
 * in a dialog. Confirmed and pending contacts share one row layout but differ in what the row
 * shows and in which view model call removes them.
 */
package org.vallavex.briar.desktop.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.vallavex.bramble.api.contact.ContactId
import org.vallavex.bramble.api.contact.PendingContactState
import org.vallavex.briar.desktop.attachment.media.Avatar
import org.vallavex.briar.desktop.conversation.ConversationScreen
import org.vallavex.briar.desktop.contact.add.remote.AddContactDialog
import org.vallavex.briar.desktop.viewmodel.viewModel

@Composable
fun ContactListScreen(viewModel: ContactListViewModel = viewModel()) {
    // A non-null id replaces the list with that conversation; null shows the list.
    var open by remember { mutableStateOf<ContactId?>(null) }
    open?.let {
        // Leaving the conversation clears open and calls viewModel.onInit again, so the list is
        // initialised afresh after the visit.
        ConversationScreen(it, { open = null; viewModel.onInit() })
        // Returning here means none of the list's dialog state below is created while a
        // conversation is shown.
        return
    }
    var adding by remember { mutableStateOf(false) }
    var removing by remember { mutableStateOf<ContactListItem?>(null) }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Contacts", Modifier.weight(1f), style = MaterialTheme.typography.h5)
            Button({ adding = true }) { Text("Add contact") }
        }
        OutlinedTextField(
            viewModel.filter, viewModel::onFilterChange, Modifier.fillMaxWidth(),
            label = { Text("Filter by name") }, singleLine = true,
        )
        LazyColumn(Modifier.weight(1f)) {
            // Only ContactItem rows open a conversation; clicking a pending contact does nothing,
            // and its row only offers removal.
            items(viewModel.items) { item ->
                Box(Modifier.clickable { if (item is ContactItem) open = item.id }) { ContactRow(item) { removing = item } }
            }
        }
    }
    if (adding) AddContactDialog({ adding = false })
    removing?.let { item ->
        AlertDialog(
            onDismissRequest = { removing = null },
            title = { Text("Remove ${item.displayName}?") },
            confirmButton = {
                TextButton({
                    // The removal call depends on the row's kind, since confirmed and pending
                    // contacts are removed through different view model methods.
                    when (item) {
                        is ContactItem -> viewModel.removeContact(item.id)
                        is PendingContactItem -> viewModel.removePendingContact(item.id)
                    }
                    // Clearing removing closes the dialog as soon as the removal is requested,
                    // without waiting for its result.
                    removing = null
                }) { Text("Remove") }
            },
            dismissButton = { TextButton({ removing = null }) { Text("Cancel") } },
        )
    }
}

@Composable
private fun ContactRow(item: ContactListItem, onRemove: () -> Unit) = Row(
    Modifier.fillMaxWidth().padding(vertical = 4.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
) {
    // Pending contacts always get the grey dot, because only a ContactItem carries a connection
    // flag.
    val online = item is ContactItem && item.isConnected
    Box(Modifier.size(10.dp).clip(CircleShape).background(if (online) Color(0xFF43A047) else Color.Gray))
    // For a pending contact, as? yields null, so the avatar is drawn without an image.
    Avatar(item.displayName, (item as? ContactItem)?.avatar)
    Text(item.displayName, Modifier.weight(1f))
    when (item) {
        is ContactItem -> {
            // The count appears only when above zero, so a contact with 0 unread shows just its
            // online state.
            if (item.unread > 0) Text("${item.unread} unread", color = MaterialTheme.colors.primary)
            Text(if (online) "online" else "offline", style = MaterialTheme.typography.caption)
        }
        is PendingContactItem -> Text(item.state.label, style = MaterialTheme.typography.caption)
    }
    IconButton(onRemove) { Icon(Icons.Filled.Delete, "Remove") }
}

/**
 * Gives each pending contact state the caption shown in place of the online state; as an
 * expression, the when must cover every constant of the enum.
 */
private val PendingContactState.label
    get() = when (this) {
        PendingContactState.WAITING_FOR_CONNECTION -> "waiting for them to add you"
        PendingContactState.OFFLINE -> "offline"
        PendingContactState.CONNECTING -> "connecting"
        PendingContactState.ADDING_CONTACT -> "adding"
        PendingContactState.FAILED -> "could not add, retrying"
    }
