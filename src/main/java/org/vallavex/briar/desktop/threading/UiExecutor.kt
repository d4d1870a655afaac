package org.vallavex.briar.desktop.threading

import javax.inject.Qualifier

/**
 * Annotation for injecting the executor that runs tasks on the UI thread.
 */
@Qualifier
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class UiExecutor
