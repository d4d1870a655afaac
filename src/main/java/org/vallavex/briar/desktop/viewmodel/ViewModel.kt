package org.vallavex.briar.desktop.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.swing.Swing

/**
 * Holds the state of a screen. The screen calls [onInit] when it is shown
 * and [onCleared] when it is gone.
 */
abstract class ViewModel {

    val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Swing)

    open fun onInit() {}

    open fun onCleared() {
        viewModelScope.cancel()
    }
}


