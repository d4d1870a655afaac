/*
 * Draws one conversation: a header with the contact's name, an auto-delete switch and actions, the
 * list of messages, and a composer with an optional image. State comes from ConversationViewModel,
 * which setContact points at the contact; one IntroductionViewModel serves both the introduce
 * dialog and the introduction requests in the list. Effects keep the list scrolled to the newest
 * item and report the items on screen to markRead. Rename, delete and introduce each open a dialog
 * driven by remembered local state, and a deleted contact sends the user back through onBack.
 */
package org.vallavex.briar.desktop.conversation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.unit.dp
import java.awt.FileDialog
import java.awt.Frame
import java.io.File
import java.text.DateFormat
import javax.imageio.ImageIO
import org.vallavex.bramble.api.contact.ContactId
import org.vallavex.briar.api.conversation.ConversationMessageHeader
import org.vallavex.briar.api.conversation.ConversationMessageHeader.NO_AUTO_DELETE_TIMER
import org.vallavex.briar.api.messaging.PrivateMessageHeader
import org.vallavex.briar.api.introduction.IntroductionRequest
import org.vallavex.briar.api.introduction.IntroductionResponse
import org.vallavex.briar.api.sharing.InvitationItem
import org.vallavex.briar.desktop.attachment.media.Avatar
import org.vallavex.briar.desktop.introduction.IntroductionDialog
import org.vallavex.briar.desktop.introduction.IntroductionRequestItem
import org.vallavex.briar.desktop.introduction.IntroductionViewModel
import org.vallavex.briar.desktop.viewmodel.viewModel

@Composable
fun ConversationScreen(contactId: ContactId, onBack: () -> Unit, viewModel: ConversationViewModel = viewModel()) {
    // Keyed on contactId, so opening another contact resets the view model, while recomposing for
    // the same contact does not.
    LaunchedEffect(contactId) { viewModel.setContact(contactId) }
    // Until setContact has run, the view model still holds the contact shown before
    if (!viewModel.contactExists && viewModel.contactId == contactId) {
        // onBack runs from an effect so that it is called once after composition instead of during
        // it.
        LaunchedEffect(Unit) { onBack() }
        return
    }
    // null means the rename dialog is closed; a string is the name being edited, starting from the
    // current name.
    var renaming by remember { mutableStateOf<String?>(null) }
    var deleting by remember { mutableStateOf(false) }
    var introducing by remember { mutableStateOf(false) }
    // The same instance is used for the introduce dialog and for answering introduction requests
    // in the list.
    val introduction = viewModel<IntroductionViewModel>()
    val list = rememberLazyListState()
    val messages = viewModel.messages
    // Keyed on the count, so the list jumps to the last item only when messages are added or
    // removed; with 12 messages it scrolls to index 11.
    LaunchedEffect(messages.size) { if (messages.isNotEmpty()) list.scrollToItem(messages.size - 1) }
    // The items on screen count as seen
    val visible = list.layoutInfo.visibleItemsInfo.mapNotNull { messages.getOrNull(it.index) }
    // The effect reruns whenever the list of visible headers changes; markRead itself skips local
    // and already-read items.
    LaunchedEffect(visible) { viewModel.markRead(visible) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBack) { Icon(Icons.Filled.ArrowBack, "Back") }
            Avatar(viewModel.contactName, viewModel.contactAvatar)
            Text(viewModel.contactName, Modifier.weight(1f).padding(start = 8.dp), style = MaterialTheme.typography.h6)
            Text("Delete messages after 7 days", style = MaterialTheme.typography.caption)
            // The switch is on whenever any timer is set; turning it on passes no length, so
            // setAutoDelete applies its seven-day default that the caption names.
            Switch(viewModel.autoDeleteTimer != NO_AUTO_DELETE_TIMER, { viewModel.setAutoDelete(it) })
            IconButton({ introduction.setFirstContact(contactId); introducing = true }) {
                Icon(Icons.Filled.Share, "Introduce")
            }
            IconButton({ renaming = viewModel.contactName }) { Icon(Icons.Filled.Edit, "Rename contact") }
            IconButton({ deleting = true }) { Icon(Icons.Filled.Delete, "Delete contact") }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), list, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Keying by message id lets each row keep its remembered decoded image when items are
            // inserted or removed.
            items(messages, key = { it.id.toString() }) { MessageItem(it, viewModel, introduction, contactId) }
        }
        viewModel.error?.let { Text(it, color = MaterialTheme.colors.error) }
        if (viewModel.image != null) Row(verticalAlignment = Alignment.CenterVertically) {
            Text("An image is attached", Modifier.weight(1f))
            TextButton(viewModel::removeImage) { Text("Remove") }
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(viewModel.text, viewModel::onTextChange, Modifier.weight(1f), label = { Text("Message") })
            // Cancelling the file dialog yields null, and nothing is attached.
            TextButton({ chooseImage()?.let(viewModel::attachImage) }) { Text("Attach image") }
            // canSend disables the button for empty input or for text over the byte limit.
            Button(viewModel::send, enabled = viewModel.canSend) { Text("Send") }
        }
    }
    renaming?.let { name ->
        AlertDialog(
            onDismissRequest = { renaming = null },
            title = { Text("Rename contact") },
            text = { OutlinedTextField(name, { renaming = it }, singleLine = true) },
            confirmButton = { TextButton({ viewModel.rename(name); renaming = null }) { Text("Rename") } },
            dismissButton = { TextButton({ renaming = null }) { Text("Cancel") } },
        )
    }
    if (introducing) IntroductionDialog(introduction) { introducing = false }
    if (deleting) AlertDialog(
        onDismissRequest = { deleting = false },
        title = { Text("Delete ${viewModel.contactName} and your conversation?") },
        confirmButton = { TextButton({ viewModel.deleteContact(); deleting = false }) { Text("Delete") } },
        dismissButton = { TextButton({ deleting = false }) { Text("Cancel") } },
    )
}

@Composable
private fun MessageItem(
    h: ConversationMessageHeader,
    viewModel: ConversationViewModel,
    introduction: IntroductionViewModel,
    contactId: ContactId,
) = Row(
    Modifier.fillMaxWidth(),
    horizontalArrangement = if (h.isLocal) Arrangement.End else Arrangement.Start,
) {
    Column(
        Modifier.clip(RoundedCornerShape(8.dp))
            .background(if (h.isLocal) MaterialTheme.colors.primary.copy(alpha = 0.15f) else MaterialTheme.colors.onSurface.copy(alpha = 0.07f))
            .padding(8.dp),
    ) {
        if (h is PrivateMessageHeader) {
            h.attachments.forEach { a ->
                val bytes = viewModel.images[a.messageId]
                // remember keyed on the bytes decodes each image once; ImageIO.read returns null
                // for data it cannot decode, which also ends in the not-arrived text.
                val bitmap = remember(bytes) { bytes?.let { ImageIO.read(it.inputStream())?.toComposeImageBitmap() } }
                if (bitmap != null) Image(bitmap, "Image", Modifier.heightIn(max = 240.dp))
                else Text("Image not yet arrived", style = MaterialTheme.typography.caption)
            }
            h.text?.let { Text(it) }
        }
        if (h is InvitationItem) InvitationView(h, viewModel.invitations)
        // Answering an introduction reloads the conversation through viewModel::reload.
        if (h is IntroductionRequest) IntroductionRequestItem(introduction, contactId, h, viewModel::reload)
        if (h is IntroductionResponse) Text(if (h.isAccepted) "Introduction accepted" else "Introduction declined")
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Checked in order: received messages get no status, and a local message that is both
            // sent and seen shows " · seen".
            val status = when {
                !h.isLocal -> ""
                h.isSeen -> " · seen"
                h.isSent -> " · sent"
                else -> " · waiting"
            }
            val timer = if (h.autoDeleteTimer != NO_AUTO_DELETE_TIMER) " · disappears" else ""
            // The time uses the short date and time style of the default locale, followed by the
            // status and timer suffixes.
            Text(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(h.timestamp) + status + timer,
                style = MaterialTheme.typography.caption)
            // Deletes only this message, through the same list-taking delete used for batches.
            TextButton({ viewModel.delete(listOf(h.id)) }) { Text("Delete") }
        }
    }
}

/**
 * Opens the platform file dialog without a parent frame and returns the chosen file, or null when
 * the user cancels.
 */
private fun chooseImage(): File? {
    val dialog = FileDialog(null as Frame?, "Attach an image", FileDialog.LOAD)
    dialog.isVisible = true
    return dialog.file?.let { File(dialog.directory, it) }
}
