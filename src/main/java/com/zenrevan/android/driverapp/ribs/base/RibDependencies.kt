/*
 * Coroutine scope whose context adds a SupervisorJob to the given error handler, so a failing
 * child cancels neither its siblings nor the scope.
 */
package com.zenrevan.android.driverapp.ribs.base

import app.errors.CoroutineErrorHandler
import kotlinx.coroutines.SupervisorJob
import fenlelix.AppCoroutineScope
import kotlin.coroutines.CoroutineContext

class RibDependencies(
  coroutineExceptionHandler: CoroutineErrorHandler,
) : AppCoroutineScope {
  override val coroutineContext: CoroutineContext = coroutineExceptionHandler + SupervisorJob()
}
