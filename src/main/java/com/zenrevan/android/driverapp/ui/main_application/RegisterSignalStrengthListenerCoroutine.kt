/*
 * Returns the application's signal strength listener registrar, fetched through get() each time
 * invoke is called.
 */
package com.zenrevan.android.driverapp.ui.main_application

import signalstrength.SignalStrengthListenerRegistrar

class RegisterSignalStrengthListenerCoroutine(
    private val application: MainApplication
) {
    suspend fun invoke(): SignalStrengthListenerRegistrar {
        return application.registerSignalStrengthListener.get()
    }
}
