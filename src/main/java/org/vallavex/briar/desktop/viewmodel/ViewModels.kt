package org.vallavex.briar.desktop.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this without a provided value fails at once with this error.
 */
val LocalViewModelProvider = staticCompositionLocalOf<ViewModelProvider> {
    error("No ViewModelProvider given")
}

/**
 * Returns the screen's view model of the given class, initialised when the
 * screen is first shown.
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(): VM {
    val provider = LocalViewModelProvider.current
    // Recomposition keeps the same model. A different provider makes a new lookup.
    val viewModel = remember(provider) { provider.get(VM::class.java) }
    // This runs whenever the composable enters the composition with this model. A model the
    // provider keeps gets onInit again each time its screen is shown.
    DisposableEffect(viewModel) {
        viewModel.onInit()
        onDispose {}
    }
    return viewModel
}
