/*
 * The mailbox settings page, driven by MailboxViewModel. A null status means no mailbox is paired,
 * and the page then offers a link field, a Pair button and the current pairing state. Any other
 * status shows the last connection times with Check connection and Unlink buttons. The busy flag
 * disables every action button while an operation runs, and the view model's message is always
 * shown at the bottom.
 */
package org.vallavex.briar.desktop.mailbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import org.vallavex.bramble.api.mailbox.MailboxPairingState
import org.vallavex.briar.desktop.viewmodel.viewModel

@Composable
fun MailboxScreen(viewModel: MailboxViewModel = viewModel()) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Mailbox", style = MaterialTheme.typography.h5)
        val status = viewModel.status
        if (status == null) {
            Text("A mailbox keeps your messages for contacts who are offline. Enter its link to pair with it.")
            OutlinedTextField(
                viewModel.link, viewModel::onLinkChange, Modifier.fillMaxWidth(),
                label = { Text("Mailbox link") }, singleLine = true,
            )
            // Pairing needs a non-blank link and no operation in progress.
            Button(viewModel::onPair, enabled = !viewModel.busy && viewModel.link.isNotBlank()) { Text("Pair") }
            // The pairing progress line appears only while pairingState is non-null.
            viewModel.pairingState?.let { Text(describe(it)) }
        } else {
            Text("Paired with a mailbox.")
            // Both times go through time(), so a timestamp of 0 reads as "never".
            Text("Last connection: ${time(status.lastSuccess)}; last attempt: ${time(status.lastAttempt)}")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(viewModel::onCheckConnection, enabled = !viewModel.busy) { Text("Check connection") }
                OutlinedButton(viewModel::onUnlink, enabled = !viewModel.busy) { Text("Unlink") }
            }
        }
        // Shown in both states, so results of pairing, checking and unlinking all appear in the
        // same place.
        Text(viewModel.message)
    }
}

/**
 * Zero is treated as never happened. Any other value is formatted with the default locale's
 * date-and-time format.
 */
private fun time(t: Long) = if (t == 0L) "never" else DateFormat.getDateTimeInstance().format(t)

/**
 * The when is the function's result, so it must cover every pairing state. A new state won't
 * compile until a text is added here.
 */
private fun describe(s: MailboxPairingState) = when (s) {
    MailboxPairingState.CONNECTING -> "Connecting to the mailbox…"
    MailboxPairingState.PAIRED -> "Paired"
    MailboxPairingState.INVALID_LINK -> "This is not a mailbox link"
    MailboxPairingState.CONNECTION_ERROR -> "The mailbox could not be reached, or it refused the link"
    MailboxPairingState.ALREADY_PAIRED -> "A mailbox is already paired"
}
