package com.zenrevan.android.driverapp.ui.main_application

import android.app.Application
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application class named in the manifest. It is the app-wide CoroutineScope: a failing child
 * does not cancel the others.
 */
class MainApplication : Application(), CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}
