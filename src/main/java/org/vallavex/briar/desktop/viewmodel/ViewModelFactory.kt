package org.vallavex.briar.desktop.viewmodel

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory
@Inject
constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) {

    fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        val provider = viewModels[modelClass]
            ?: throw IllegalArgumentException("Unknown view model $modelClass")
        return modelClass.cast(provider.get())
    }
}
