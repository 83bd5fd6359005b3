/*
 * Sets up logging inside one coroutine scope: it initialises the tag holder, starts
 * LastAppForegroundTracker in a child coroutine, then runs ConfigureLogger with an Android logger
 * client, instrumentation analytics, a continuous log uploader and a log analytics sink. Many
 * inputs are lambdas over the app component c, so each is read only when its receiver calls it.
 * Because of coroutineScope, invoke returns only after both the tracker coroutine and
 * ConfigureLogger have finished.
 */
package com.zenrevan.android.driverapp.ui.main_application

import allera.TestTagHolder as PorterTagHolder
import analytics.AppInstrumentationAnalytics
import app.logger.ConfigureLogger
import app.logger.ContinuesLogUploader
import app.logger.LastAppForegroundTracker
import app.logger.LogAnalyticsSink
import app.logger2.AppLoggerCoroutineScopeImpl
import app.logupload2.ContinuesLogUploadHandler
import app.logupload2.CoreLogUploadManager
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logger.android.AndroidLoggerClient

class LoggerInitCoroutine(private val application: MainApplication) {
    suspend fun invoke() = coroutineScope {
        PorterTagHolder.init("com.zenrevan.android.driverapp")
        val c = application.appComponent
        // The continuous log upload holds a file back in the background by the time the app was last stopped.
        launch { LastAppForegroundTracker(c.rootPrefs(), c.appLifeCycleEventStream())() }
        // Installs the log uploaders, then inits the logger for each logger config of the remote config.
        val handler = ContinuesLogUploadHandler(application, CoreLogUploadManager(c.workManager(), c.countryRepo(), application))
        ConfigureLogger(
            { c.remoteConfigRepo() },
            AndroidLoggerClient(application, AppLoggerCoroutineScopeImpl(application)),
            AppInstrumentationAnalytics(application, { c.appState() }, { c.getFirebaseAnalyticsManager() },
                { GetLoggedInDriverRole(c.authRepository()) }),
            ContinuesLogUploader({ c.getDeviceId() }, { c.appState() }, { c.remoteConfigRepo() }, { handler },
                { c.coroutineExceptionHandler() }, { c.appLifeCycleEventStream() }, { c.rootPrefs() }),
            { c.getDeviceId() },
            { LogAnalyticsSink({ c.remoteConfigRepo() }, { c.getFirebaseAnalyticsManager() }, { c.getDeviceId() },
                { c.appLifeCycleEventStream() }) },
        ).invoke()
    }
}
