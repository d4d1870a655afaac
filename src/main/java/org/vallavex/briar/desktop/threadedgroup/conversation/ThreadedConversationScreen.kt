package org.vallavex.briar.desktop.threadedgroup.conversation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.vallavex.briar.desktop.sharing.SharingDialog
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedGroupConversationScreenState.Loaded
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedGroupConversationScreenState.Loading
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedGroupConversationScreenState.NoGroupSelected
import java.text.DateFormat
import java.util.Date

/** The open forum or private group: its threads, and a field to post or reply. */
@Composable
fun ThreadedConversationScreen(viewModel: ThreadedConversationViewModel, maxTextLength: Int) {
    when (val state = viewModel.state) {
        NoGroupSelected -> Box(Modifier.fillMaxSize(), Alignment.Center) { Text("Choose or create one") }
        Loading -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        is Loaded -> Column(Modifier.fillMaxSize().padding(8.dp)) {
            var sharing by remember { mutableStateOf(false) }
            if (sharing) SharingDialog(state.shareLabel!!, viewModel.sharingViewModel) { sharing = false }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(state.name, Modifier.weight(1f), style = MaterialTheme.typography.h6)
                ThreadedGroupDropdownMenu(
                    state.deleteLabel,
                    state.shareLabel,
                    { viewModel.groupId?.let(viewModel.sharingViewModel::setGroup); sharing = true },
                    MarkAllThreadItemsReadReference(viewModel),
                    DeleteGroupReference(viewModel),
                )
            }
            val select = remember(viewModel) { SelectThreadItemReference(viewModel) }
            val markRead = remember(viewModel) { MarkThreadItemsReadReference(viewModel) }
            val listState = rememberLazyListState()
            // The posts that have been on screen are read
            LaunchedEffect(state) {
                snapshotFlow {
                    listState.layoutInfo.visibleItemsInfo.mapNotNull { state.items.getOrNull(it.index) }
                }
                    .collect { shown -> markRead(shown.filter { !it.isRead }.map { it.id }) }
            }
            val selected = viewModel.selectedThreadItem
            LazyColumn(Modifier.weight(1f), listState) {
                items(state.items) { item ->
                    val color = if (item.id == selected?.id) MaterialTheme.colors.primary.copy(alpha = 0.15f)
                    else MaterialTheme.colors.surface
                    Column(
                        Modifier.fillMaxWidth().padding(start = (24 * item.depth).dp, top = 4.dp)
                            .background(color).clickable { select(if (item.id == selected?.id) null else item) }
                            .padding(8.dp),
                    ) {
                        Text(
                            "${item.author} · ${formatTime(item.timestamp)}",
                            style = MaterialTheme.typography.caption,
                            fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold,
                        )
                        Text(item.text)
                    }
                }
            }
            if (selected != null) Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Replying to ${selected.author}", Modifier.weight(1f))
                TextButton({ select(null) }) { Text("Cancel") }
            }
            Composer("Write a post", if (selected == null) "Post" else "Reply", maxTextLength, viewModel::post)
        }
    }
}

/**
 * A text field, limited to the given number of UTF-8 bytes, with a button that sends its text; the
 * text stays if the sending returns false.
 */
@Composable
fun Composer(placeholder: String, action: String, maxBytes: Int, onSend: (String) -> Any, onChange: () -> Unit = {}) {
    var text by remember { mutableStateOf("") }
    Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            text, { if (it.toByteArray().size <= maxBytes) text = it; onChange() }, Modifier.weight(1f),
            placeholder = { Text(placeholder) },
        )
        Button({ if (onSend(text) != false) text = "" }, Modifier.padding(start = 8.dp), enabled = text.isNotBlank()) {
            Text(action)
        }
    }
}

fun formatTime(timestamp: Long): String =
    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(timestamp))
