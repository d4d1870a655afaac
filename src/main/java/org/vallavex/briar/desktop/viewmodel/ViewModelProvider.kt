package org.vallavex.briar.desktop.viewmodel

import javax.inject.Inject

/**
 * Makes the view models that the screens ask for, one of each class per
 * provider, so that a screen finds its state again when it is shown anew.
 */
class ViewModelProvider
@Inject
constructor(
    private val viewModelFactory: ViewModelFactory,
) {

    private val viewModels = HashMap<Class<out ViewModel>, ViewModel>()

    // The first request for a class creates the model through the factory. Later requests for that
    // class return the same instance.
    fun <VM : ViewModel> get(modelClass: Class<VM>): VM =
        modelClass.cast(viewModels.getOrPut(modelClass) { viewModelFactory.create(modelClass) })
}
