package org.vallavex.briar.desktop.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.vallavex.briar.desktop.ui.APP_NAME
import org.vallavex.briar.desktop.viewmodel.viewModel

@Composable
fun StartupScreen(viewModel: StartupViewModel = viewModel()) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(APP_NAME, style = MaterialTheme.typography.h4)
    }
}
