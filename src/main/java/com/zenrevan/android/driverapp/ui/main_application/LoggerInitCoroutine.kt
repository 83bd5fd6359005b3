package com.zenrevan.android.driverapp.ui.main_application

import allera.TestTagHolder as PorterTagHolder

class LoggerInitCoroutine() {
    suspend fun invoke() {
        // The tag root is the app package as a fixed string.
        PorterTagHolder.init("com.zenrevan.android.driverapp")
    }
}
