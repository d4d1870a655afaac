/*
 * Startup UI that follows StartupViewModel.mode. It shows the registration form, the sign-in form,
 * or a spinner while STARTING. A delete-account confirmation dialog sits on top whenever
 * confirmingDeletion is set. Every field and button only reads view model state and calls its
 * handlers, so the view model owns all validation and mode changes.
 */
package org.vallavex.briar.desktop.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.vallavex.briar.desktop.login.StartupViewModel.Mode
import org.vallavex.briar.desktop.ui.APP_NAME
import org.vallavex.briar.desktop.viewmodel.viewModel

@Composable
fun StartupScreen(viewModel: StartupViewModel = viewModel()) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            Modifier.width(360.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(APP_NAME, style = MaterialTheme.typography.h4)
            // The mode changes on the view model's side, so this switches forms automatically: to
            // the spinner when work starts, and back when it fails or the account is deleted.
            when (viewModel.mode) {
                Mode.REGISTRATION -> Registration(viewModel)
                Mode.LOGIN -> Login(viewModel)
                Mode.STARTING -> {
                    CircularProgressIndicator()
                    Text("Starting…")
                }
            }
        }
    }
    // The dialog is drawn outside the centered Box so it overlays whichever mode is showing.
    // Dismissing or cancelling only clears the flag.
    if (viewModel.confirmingDeletion) {
        AlertDialog(
            onDismissRequest = { viewModel.showDeletionDialog(false) },
            title = { Text("Delete the account?") },
            text = { Text("Without the password the account can't be opened. Deleting it removes your identity, contacts and messages for good.") },
            confirmButton = { TextButton(viewModel::deleteAccount) { Text("Delete") } },
            dismissButton = { TextButton({ viewModel.showDeletionDialog(false) }) { Text("Cancel") } },
        )
    }
}

@Composable
private fun Registration(viewModel: StartupViewModel) {
    Text("Create your account", style = MaterialTheme.typography.h6)
    // isError needs a non-empty nickname, so the empty field isn't marked red before the user
    // types.
    OutlinedTextField(
        value = viewModel.nickname,
        onValueChange = viewModel::onNicknameChange,
        label = { Text("Nickname") },
        singleLine = true,
        isError = viewModel.nickname.isNotEmpty() && viewModel.nicknameError != null,
        modifier = Modifier.fillMaxWidth(),
    )
    PasswordField(viewModel.password, viewModel::onPasswordChange, "Password")
    StrengthMeter(viewModel.passwordStrength)
    // Pressing Done in the confirmation field runs createAccount, which checks registrationError
    // again itself.
    PasswordField(viewModel.passwordConfirmation, viewModel::onPasswordConfirmationChange, "Confirm password", viewModel::createAccount)
    // The error from the last failed attempt takes priority. Otherwise a validation hint appears
    // only once a password has been typed, so the empty form shows no complaint.
    val hint = viewModel.error ?: viewModel.registrationError.takeIf { viewModel.password.isNotEmpty() }
    hint?.let { Text(it, color = MaterialTheme.colors.error) }
    Button(viewModel::createAccount, enabled = viewModel.registrationError == null) { Text("Create account") }
}

@Composable
private fun Login(viewModel: StartupViewModel) {
    Text("Sign in", style = MaterialTheme.typography.h6)
    PasswordField(viewModel.password, viewModel::onPasswordChange, "Password", viewModel::signIn)
    viewModel.error?.let { Text(it, color = MaterialTheme.colors.error) }
    // The button is disabled on an empty password, and signIn ignores an empty password too, which
    // also covers the Done key.
    Button(viewModel::signIn, enabled = viewModel.password.isNotEmpty()) { Text("Sign in") }
    // The deletion dialog is the only way out of the login screen without the password.
    TextButton({ viewModel.showDeletionDialog(true) }) { Text("Forgot password?") }
}
