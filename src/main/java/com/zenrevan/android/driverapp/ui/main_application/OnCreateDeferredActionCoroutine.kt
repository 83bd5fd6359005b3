/*
 * Delegates to the application's setCrashlyticsUserId and does nothing else.
 */
package com.zenrevan.android.driverapp.ui.main_application

class OnCreateDeferredActionCoroutine(
    private val application: MainApplication
) {
    suspend fun invoke() {
        application.setCrashlyticsUserId()
    }

}
