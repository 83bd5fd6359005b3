/*
 * Treats a server ErrorResponse with status 478 as an expired session: it shows a toast and
 * rethrows. Any other status or exception type runs the given action instead.
 */
package app.errors2

import app.ui2.UiActions
import `in`.porter.driverapp.shared.data.ErrorResponse

class SessionErrorInterceptor(
    private val uiUtility: UiActions
) : ErrorInterceptor {

    override suspend fun invoke(
        exception: Exception,
        func: suspend () -> Unit
    ) {
        when (exception) {
            is ErrorResponse ->
                when (exception.status) {
                    478 -> {
                        uiUtility.showToast("Session expired. Please login again.")
                        // Because this rethrows, func is never run for 478, and the caller gets
                        // the original exception.
                        throw exception
                    }
                    else -> func()
                }

            else -> func()
        }

    }
}
