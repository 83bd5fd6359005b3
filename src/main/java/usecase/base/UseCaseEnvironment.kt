package usecase.base

import app.ui2.UiActions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * What a use case runs with: the scope it launches in, the handler its uncaught exceptions go to
 * and the UI actions that show the loader.
 */
interface UseCaseEnvironment {
    val usecaseExceptionHandler: CoroutineExceptionHandler
    val uiUtility: UiActions
    val coroutineScope: CoroutineScope
}
