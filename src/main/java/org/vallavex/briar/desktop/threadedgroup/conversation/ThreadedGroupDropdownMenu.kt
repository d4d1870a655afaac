/*
 * Keeps two local flags, one for the open menu and one for the removal prompt. Choosing the remove
 * entry only raises a dialog, so onDelete runs only from that dialog's confirm button. Every menu
 * entry closes the menu before it acts or opens anything.
 */
package org.vallavex.briar.desktop.threadedgroup.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.material.AlertDialog
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** The open group's menu: mark all read, share the group, and remove it after a confirmation. */
@Composable
fun ThreadedGroupDropdownMenu(
    deleteLabel: String,
    shareLabel: String?,
    onShare: () -> Unit,
    onMarkAllRead: () -> Unit,
    onDelete: () -> Unit,
) {
    // Remembered across recompositions. The icon button sets it; every entry and a dismiss of the
    // menu clear it.
    var expanded by remember { mutableStateOf(false) }
    // Kept separate from expanded so the prompt stays up after the menu has closed.
    var confirm by remember { mutableStateOf(false) }
    Box {
        IconButton({ expanded = true }) { Icon(Icons.Filled.MoreVert, "Menu") }
        DropdownMenu(expanded, { expanded = false }) {
            DropdownMenuItem({ expanded = false; onMarkAllRead() }) { Text("Mark all as read") }
            // With a null shareLabel the entry is left out entirely, not shown disabled.
            if (shareLabel != null) DropdownMenuItem({ expanded = false; onShare() }) { Text(shareLabel) }
            DropdownMenuItem({ expanded = false; confirm = true }) { Text(deleteLabel) }
        }
    }
    // Drawn outside the Box. Confirm clears the flag and then calls onDelete; Cancel or a dismiss
    // only clears it, so nothing is removed.
    if (confirm) AlertDialog(
        onDismissRequest = { confirm = false },
        title = { Text("$deleteLabel?") },
        text = { Text("Its posts will be deleted from this device.") },
        confirmButton = { TextButton({ confirm = false; onDelete() }) { Text(deleteLabel) } },
        dismissButton = { TextButton({ confirm = false }) { Text("Cancel") } },
    )
}
