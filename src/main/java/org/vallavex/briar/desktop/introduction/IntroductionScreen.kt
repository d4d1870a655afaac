/*
 * Composables for introductions, both driven by IntroductionViewModel. The dialog reads the view
 * model's contact lists and selection, writes through its change handlers, and calls
 * makeIntroduction on confirm. The request item shows one received or sent request. When the
 * request can still be answered, it forwards accept or decline to respond, which calls onAnswered
 * on the UI thread once the attempt is done.
 */
package org.vallavex.briar.desktop.introduction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.vallavex.bramble.api.contact.ContactId
import org.vallavex.briar.api.introduction.IntroductionRequest

/**
 * Prefers the contact's alias and falls back to the author's name only when the alias is null.
 */
private val org.vallavex.bramble.api.contact.Contact.name get() = alias ?: author.name

/**
 * Introduces the conversation's contact: choose the other contact, write a message.
 */
@Composable
fun IntroductionDialog(viewModel: IntroductionViewModel, onClose: () -> Unit) {
    // The dialog draws nothing until setFirstContact has posted its result, or when no contact
    // matched the id.
    val first = viewModel.firstContact ?: return
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text("Introduce ${first.name} to") },
        text = {
            Column {
                // The height is capped at 240 dp, so a long contact list scrolls instead of
                // pushing the text field out of the dialog.
                LazyColumn(Modifier.heightIn(max = 240.dp)) {
                    // Clicking the row and clicking the radio button both set the same selection.
                    // Exactly one row shows as selected, the one equal to secondContact.
                    items(viewModel.others) { c ->
                        Row(
                            Modifier.fillMaxWidth().clickable { viewModel.onSecondContactChange(c) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(viewModel.secondContact == c, { viewModel.onSecondContactChange(c) })
                            Text(c.name)
                        }
                    }
                }
                // Each keystroke goes through onTextChange, which drops any edit that would go
                // past the length limit, so the field simply doesn't change.
                OutlinedTextField(
                    viewModel.text, viewModel::onTextChange, Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = { Text("Message (optional)") },
                )
            }
        },
        confirmButton = {
            Button({ viewModel.makeIntroduction(); onClose() }, enabled = viewModel.canIntroduce) { Text("Introduce") }
        },
        dismissButton = { TextButton(onClose) { Text("Cancel") } },
    )
}

/**
 * A request in a conversation, with its answer buttons while it can be answered.
 */
@Composable
fun IntroductionRequestItem(
    viewModel: IntroductionViewModel,
    introducer: ContactId,
    request: IntroductionRequest,
    onAnswered: () -> Unit,
) {
    Column(Modifier.padding(8.dp)) {
        // isLocal picks the wording, so requests we sent and requests we received read
        // differently.
        Text(if (request.isLocal) "You introduced ${request.name}" else "Introduction to ${request.name}")
        request.text?.let { Text(it) }
        // The answer buttons appear only while the request is answerable. Each button passes false
        // for Decline and true for Accept.
        if (request.isAnswerable) Row {
            TextButton({ viewModel.respond(introducer, request, false, onAnswered) }) { Text("Decline") }
            Button({ viewModel.respond(introducer, request, true, onAnswered) }) { Text("Accept") }
        }
    }
}
