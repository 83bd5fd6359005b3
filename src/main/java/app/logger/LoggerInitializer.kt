/*
 * Starts the app logger: it builds a LoggerConfig with the Android debug tree off and no tag, then
 * creates an AndroidLoggerClient tied to an AppLoggerCoroutineScope for the application and
 * initialises it.
 */
package app.logger

import app.common.RecordingExceptionHandler
import app.logger2.AppLoggerCoroutineScope
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import logger.android.AndroidLoggerClient
import `in`.porter.driverapp.shared.entities.remoteconfig.LoggerConfig
import logger.android.LoggerFactory

/**
 * Initialises app logger module
 */
class LoggerInitializer(private val application: MainApplication) {

    suspend operator fun invoke() {
        val loggerConfig = LoggerConfig(
            useAndroidDebugTree = false,
            tag = null,
        )
        with(AppLoggerCoroutineScope(application)) {
            val client = AndroidLoggerClient(
                context = application,
                scope = this,
            )

            // Any failure during init goes to RecordingExceptionHandler and the method returns, so
            // the InitLogger done message is logged only after a successful init.
            try {
                client.init(loggerConfig)
            } catch (e: Throwable) {
                RecordingExceptionHandler(e)
                return
            }

            LoggerFactory.logger(this@LoggerInitializer).info(
                tag = "InitLogger",
                message = { "InitLogger done" }
            )
        }
    }
}
