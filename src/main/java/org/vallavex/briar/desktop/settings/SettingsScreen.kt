/*
 * Draws the settings screen from SettingsViewModel and its change-password sub-model. The screen
 * changes no value itself: each control calls the view model and shows the stored value read back,
 * so a switch moves only once its new value has been stored. The change-password dialog sits
 * outside the scrolling column and draws itself only while the sub-model says it is visible.
 */
package org.vallavex.briar.desktop.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.vallavex.briar.desktop.login.PasswordField
import org.vallavex.briar.desktop.login.StrengthMeter
import org.vallavex.briar.desktop.viewmodel.viewModel

@Composable
fun SettingsScreen(viewModel: SettingsViewModel = viewModel()) {
    // Padding comes after the scroll modifier, so it sits inside the scrolled content and scrolls
    // with it.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Settings", style = MaterialTheme.typography.h5)
        Heading("Display")
        SettingRow("Theme") {
            // One radio button per Theme entry, labelled from the entry name; for example, DARK
            // shows as "Dark".
            Theme.entries.forEach { t ->
                RadioButton(viewModel.theme == t, { viewModel.selectTheme(t) })
                Text(t.name.lowercase().replaceFirstChar { it.uppercase() })
            }
        }
        SettingRow("Language (applied at the next start)") {
            // Whether the menu is open is local UI state, kept across recompositions by remember
            // and not held in the view model.
            var expanded by remember { mutableStateOf(false) }
            Box {
                OutlinedButton({ expanded = true }) { Text(viewModel.language.label) }
                // Dismissing or choosing an entry closes the menu; choosing also stores the
                // language.
                DropdownMenu(expanded, { expanded = false }) {
                    Language.entries.forEach { l ->
                        DropdownMenuItem({ expanded = false; viewModel.selectLanguage(l) }) { Text(l.label) }
                    }
                }
            }
        }
        Heading("Notifications")
        SettingRow("Show a notification for new messages") {
            // The switch shows the stored value; the toggle stores the opposite, and the view
            // model updates this value afterwards.
            Switch(viewModel.notifyVisual, { viewModel.toggleNotifyVisual() })
        }
        SettingRow("Play a sound for new messages") {
            Switch(viewModel.notifySound, { viewModel.toggleNotifySound() })
        }
        Heading("Security")
        Button(viewModel.changePasswordSubViewModel::open) { Text("Change password") }
    }
    // Called after the column, so the dialog is not part of the scrolled content.
    ChangePasswordDialog(viewModel.changePasswordSubViewModel)
}

@Composable
private fun Heading(text: String) =
    Text(text, style = MaterialTheme.typography.h6, modifier = Modifier.padding(top = 16.dp))

@Composable
private fun SettingRow(label: String, content: @Composable () -> Unit) =
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The weight gives the label the remaining width, which pushes each control to the row's
        // end.
        Text(label, Modifier.weight(1f))
        content()
    }

@Composable
private fun ChangePasswordDialog(viewModel: ChangePasswordSubViewModel) {
    // Nothing is drawn while the dialog is closed.
    if (!viewModel.visible) return
    AlertDialog(
        onDismissRequest = viewModel::close,
        title = { Text("Change password") },
        text = {
            Column(Modifier.width(360.dp).padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                PasswordField(viewModel.oldPassword, viewModel::onOldPasswordChange, "Current password")
                PasswordField(viewModel.newPassword, viewModel::onNewPasswordChange, "New password")
                StrengthMeter(viewModel.passwordStrength)
                PasswordField(
                    viewModel.newPasswordConfirmation, viewModel::onNewPasswordConfirmationChange,
                    "Confirm new password", viewModel::submit,
                )
                // A submit error takes precedence; otherwise the new-password problem shows only
                // once something has been typed, so an empty dialog starts without a complaint.
                val hint = viewModel.error ?: viewModel.newPasswordError.takeIf { viewModel.newPassword.isNotEmpty() }
                // The Change button below is enabled under the same conditions submit checks: not
                // busy, a current password given and no new-password problem.
                hint?.let { Text(it, color = MaterialTheme.colors.error) }
            }
        },
        confirmButton = {
            TextButton(
                viewModel::submit,
                enabled = !viewModel.busy && viewModel.oldPassword.isNotEmpty() && viewModel.newPasswordError == null,
            ) { Text("Change") }
        },
        dismissButton = { TextButton(viewModel::close) { Text("Cancel") } },
    )
}
