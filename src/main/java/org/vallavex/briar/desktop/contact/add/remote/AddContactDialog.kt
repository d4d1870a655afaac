/*
 * Presents the two-sided contact exchange: the user's own handshake link to copy out, and fields
 * for the other person's link and a name, all held in AddContactViewModel. Pressing Add hands over
 * to onSubmit, whose outcome comes back either as an error shown under the fields or as the added
 * flag, which closes the dialog.
 */
package org.vallavex.briar.desktop.contact.add.remote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import org.vallavex.briar.desktop.contact.add.remote.AddContactViewModel.Error
import org.vallavex.briar.desktop.viewmodel.viewModel

/**
 * Shows the user's own link and takes the other's with a name for them;
 * closes once the pending contact has been added.
 */
@Composable
fun AddContactDialog(onClose: () -> Unit, viewModel: AddContactViewModel = viewModel()) {
    // Keyed on added, the effect reruns only when the flag changes, so onClose fires once after a
    // pending contact has been stored rather than on every recomposition.
    LaunchedEffect(viewModel.added) { if (viewModel.added) onClose() }
    val clipboard = LocalClipboardManager.current
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text("Add a contact") },
        text = {
            Column(Modifier.width(440.dp).padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Give this link to the person you want to add:")
                // The selection container lets the link be selected by hand as well as copied with
                // the button below.
                SelectionContainer { Text(viewModel.handshakeLink, style = MaterialTheme.typography.body2) }
                // Copies whatever handshakeLink holds at the moment of the click; it is the empty
                // string until the view model's lookup has returned.
                OutlinedButton({ clipboard.setText(AnnotatedString(viewModel.handshakeLink)) }) { Text("Copy link") }
                OutlinedTextField(
                    viewModel.remoteLink, viewModel::onRemoteLinkChange, Modifier.fillMaxWidth(),
                    label = { Text("Their link") }, singleLine = true,
                )
                OutlinedTextField(
                    viewModel.alias, viewModel::onAliasChange, Modifier.fillMaxWidth(),
                    label = { Text("Their name") }, singleLine = true,
                )
                // Only one error is shown at a time, and typing in either field clears it.
                viewModel.error?.let { Text(it.message, color = MaterialTheme.colors.error) }
            }
        },
        confirmButton = { TextButton(viewModel::onSubmit) { Text("Add") } },
        dismissButton = { TextButton(onClose) { Text("Cancel") } },
    )
}

/**
 * Maps each refusal to the line shown under the fields; the 50-character limit appears only in
 * this text and is not checked in this file.
 */
private val Error.message
    get() = when (this) {
        Error.INVALID_ALIAS -> "Enter a name of up to 50 characters."
        Error.MALFORMED_LINK -> "This is not a contact link."
        Error.OWN_LINK -> "This is your own link."
        Error.PENDING_EXISTS -> "You have already added this link."
        Error.CONTACT_EXISTS -> "This person is already a contact."
        Error.DATABASE -> "Something went wrong."
    }
