package org.vallavex.briar.desktop.threadedgroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.vallavex.briar.desktop.threadedgroup.conversation.Composer
import org.vallavex.briar.desktop.threadedgroup.conversation.ThreadedConversationScreen

/**
 * The forums or private groups, with their unread counts, beside the open one;
 * [onListChange] is called whenever the list, and so a read mark, changes.
 */
@Composable
fun ThreadedGroupScreen(
    viewModel: ThreadedGroupListViewModel,
    title: String,
    maxTextLength: Int,
    onListChange: () -> Unit,
) =
    Row(Modifier.fillMaxSize()) {
        LaunchedEffect(viewModel.groups) { onListChange() }
        Column(Modifier.width(260.dp).fillMaxHeight().padding(8.dp)) {
            Text(title, style = MaterialTheme.typography.h6)
            Composer("Name", "Create", 1000, viewModel::create, viewModel::onNameChange)
            viewModel.error?.let { Text(it, color = MaterialTheme.colors.error) }
            LazyColumn {
                items(viewModel.groups) { g ->
                    val selected = g.id == viewModel.selected
                    Row(
                        Modifier.fillMaxWidth().selectable(selected) { viewModel.select(g.id) }
                            .background(if (selected) MaterialTheme.colors.primary.copy(alpha = 0.15f)
                            else MaterialTheme.colors.surface).padding(12.dp),
                    ) {
                        Text(g.name, Modifier.weight(1f))
                        if (g.unread > 0) Text("${g.unread}", color = MaterialTheme.colors.primary)
                    }
                }
            }
        }
        Divider(Modifier.fillMaxHeight().width(1.dp))
        ThreadedConversationScreen(viewModel.conversation, maxTextLength)
    }
