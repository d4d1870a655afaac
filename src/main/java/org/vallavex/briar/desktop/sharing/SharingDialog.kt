/*
 * Shows a dialog for choosing which of the view model's candidate contacts receive a share, with
 * an optional message. Each row and its checkbox both toggle the contact's selection through the
 * view model. Share stays disabled until at least one contact is selected, and it calls onShare
 * and then onClose, so the caller's callback closes the dialog after the share starts.
 */
package org.vallavex.briar.desktop.sharing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shares the view model's group: choose contacts, write a message. */
@Composable
fun SharingDialog(title: String, viewModel: SharingViewModel, onClose: () -> Unit) = AlertDialog(
    onDismissRequest = onClose,
    title = { Text(title) },
    text = {
        Column(Modifier.width(360.dp)) {
            // The list below is still added, just empty.
            if (viewModel.candidates.isEmpty()) Text("No contact to offer it to.")
            // At most 240 dp high; longer lists scroll inside it.
            LazyColumn(Modifier.heightIn(max = 240.dp)) {
                items(viewModel.candidates) { c ->
                    Row(
                        Modifier.fillMaxWidth().clickable { viewModel.onToggle(c.id) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The checked state is read back from the view model's selection, so the
                        // row and the checkbox stay in step.
                        Checkbox(c.id in viewModel.selected, { viewModel.onToggle(c.id) })
                        Text(c.name)
                    }
                }
            }
            OutlinedTextField(
                viewModel.message, viewModel::onMessageChange, Modifier.fillMaxWidth().padding(top = 8.dp),
                label = { Text("Message (optional)") },
            )
        }
    },
    confirmButton = {
        Button({ viewModel.onShare(); onClose() }, enabled = viewModel.selected.isNotEmpty()) { Text("Share") }
    },
    dismissButton = { TextButton(onClose) { Text("Cancel") } },
)
