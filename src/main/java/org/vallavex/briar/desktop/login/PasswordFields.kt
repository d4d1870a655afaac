/*
 * Shared password pieces for the startup screens. newPasswordError decides whether a new password
 * is accepted. PasswordField is a masked single-line field whose Done key runs a callback.
 * StrengthMeter turns an estimator score into a bar, a label and a color, using the same
 * PasswordStrengthEstimator thresholds.
 */
package org.vallavex.briar.desktop.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator.QUITE_STRONG
import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator.QUITE_WEAK
import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator.STRONG
import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator.WEAK

/**
 * Why a new password is refused, or null if it is accepted.
 */
fun newPasswordError(strength: Float, password: String, confirmation: String): String? = when {
    // Strength is checked before matching, so a weak password reports its weakness even when the
    // confirmation also differs. The result is null only when the strength reaches QUITE_WEAK and
    // both entries are equal.
    strength < QUITE_WEAK -> "The password is too weak"
    password != confirmation -> "The passwords do not match"
    else -> null
}

/**
 * The text is masked, and the keyboard's Done action calls onEnter. onEnter does nothing unless
 * the caller passes a callback.
 */
@Composable
fun PasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    onEnter: () -> Unit = {},
) = OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    label = { Text(label) },
    singleLine = true,
    visualTransformation = PasswordVisualTransformation(),
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
    keyboardActions = KeyboardActions(onDone = { onEnter() }),
    modifier = Modifier.fillMaxWidth(),
)

@Composable
fun StrengthMeter(strength: Float) {
    // The bands are checked from the top down, and the first threshold the strength reaches picks
    // the label and the color. Anything below WEAK falls through to "Very weak".
    val (label, color) = when {
        strength >= STRONG -> "Strong" to Color(0xFF2E7D32)
        strength >= QUITE_STRONG -> "Quite strong" to Color(0xFF7CB342)
        strength >= QUITE_WEAK -> "Quite weak" to Color(0xFFF9A825)
        strength >= WEAK -> "Weak" to Color(0xFFEF6C00)
        else -> "Very weak" to Color(0xFFC62828)
    }
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // The raw strength is passed as the bar's progress fraction.
        LinearProgressIndicator(progress = strength, color = color, modifier = Modifier.fillMaxWidth())
        Text("Password strength: $label", style = MaterialTheme.typography.caption)
    }
}
