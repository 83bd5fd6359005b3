/*
 * Handles each error that reaches the app's coroutine handlers: it unwraps the error, logs the
 * user out on authorization failures and records everything else. invoke is the entry point,
 * reached through CoroutineErrorProcessor. It unwraps the error with ErrorUnwrapper and tests the
 * result with isAuthError. An auth error leads to an analytics event and a logout; any other error
 * goes to maybeRecordException. That step skips whitelisted errors, logs, starts tracing on a
 * background coroutine and logs to the crash reporter.
 */
package app.errors

import analytics5.AnalyticsTracker
import analytics6.AnalyticsEvent
import app.prefs4.AppState
import com.zenrevan.android.driverapp.http.executors.ServerException
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import crash.CrashReporter
import app.deviceid.DeviceIdProvider
import app.dispatchers.ioDispatcher
import app.flow.ErrorInfo
import reporting.ErrorReporter
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.kmputils.commons.data.SimpleErrorResponse
import `in`.porter.kmputils.commons.data.exceptions.ParsingException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import app.products.DefaultProductsLoader
import app.products.ProductNameResolver
import analytics3.RemoteConfigRepo
import app.usecases.LogoutAction
import tracers.AppLogger as ErrorTracer
import tracing2.ErrorTrace

class EkDependency(
    private val application: MainApplication,
    private val crashlytics: dagger.Lazy<CrashReporter>,
    private val remoteConfigRepo: dagger.Lazy<RemoteConfigRepo>,
    private val analyticsManager: dagger.Lazy<AnalyticsTracker>,
    private val getUnwrappedError: ErrorUnwrapper,
    private val appState: AppState,
    private val isErrorWhitelisted: ErrorWhitelist,
    private val getDeviceId: DeviceIdProvider,
    private val getDefaultProducts: DefaultProductsLoader
) {
    private val errorReporter = ErrorReporter
    /**
     * Built on the first auth error, so LogoutAction is only created when a logout is needed.
     */
    private val sessionManager: LogoutAction by lazy {
        LogoutAction(application, appState)
    }
    private val tag: String = "HandleError"

    companion object : LoggerProvider

    private fun isAuthError(error: Throwable): Boolean {
        // Status 478 counts as an auth error whichever of these four error types carries it.
        val genericStatusCodeFromResponse = (error is ServerException && error.code == 478)
            || (error is ErrorResponse && error.status == 478)
            || (error is SimpleErrorResponse && error.status == 478)
            || (error is ParsingException && error.statusCode == 478)
        if (genericStatusCodeFromResponse) return true
        // A 401 counts only when it comes from a push_authenticated URL, and an
        // UnauthorizedException counts only when it comes from the heartbeat URL.
        if (error is ServerException && error.url.contains("/push_authenticated") && error.code == 401) return true
        return (error is UnauthorizedException && error.url.contains("/drivers/heartbeat.json"))
    }

    private fun maybeRecordException(errorContext: ErrorInfo, errorActual: Throwable) {
        // The whitelist is tested on the unwrapped error, but the log, trace and crash report
        // below use the original errorContext.error.
        if (isErrorWhitelisted(errorActual)) {
            return
        }
        // Release builds log here, while debug builds have already logged in invoke when the
        // message was non-null.
        if (!application.isDebug) {
            logger.error(
                message = { errorContext.error.message ?: "Some error occurred" },
                throwable = errorContext.error,
                tag = tag
            )
        }
        // Tracing runs on a coroutine with the Default dispatcher, so the crash report below does
        // not wait for it.
        application.launch(Dispatchers.Default) {
            maybeTraceError(errorContext = errorContext)
        }
        crashlytics.get().log(errorContext.error)
    }

    private suspend fun maybeTraceError(errorContext: ErrorInfo) {
        val tracingConfig = remoteConfigRepo.get().remoteConfig.tracingConfig
        val tracingData = tracingConfig.toDM(getDeviceId(), getDefaultProducts, 528)
        // The product name comes from the configured products and the error's product component
        // context, which may be null.
        val productName = ProductNameResolver(tracingData.products, errorContext.productComponentContext)
        logger.info(message = { "ProductName : $productName" }, tag = tag)
        val throwable = errorContext.error
        val componentName = errorContext.productComponentContext?.componentName
        val appAttributes = application.getCommonAppAttributesMap().orEmpty()
        ErrorTracer.trace(
            ErrorTrace(throwable, productName, componentName, appAttributes, errorContext.statusCode)
        )
    }

    operator fun invoke(errorContext: ErrorInfo) {
        val errorActual = errorContext.error
        val message = errorActual.message
        // Debug builds report and log only the errors that have a message.
        if (message != null && application.isDebug) {
            errorReporter.onError(errorActual)
            logger.error(throwable = errorActual, message = { message }, tag = tag)
        }
        val errorUnwrapped = getUnwrappedError(error = errorActual)
        if (isAuthError(error = errorUnwrapped)) {
            // The analytics event is recorded asynchronously with the unwrapped error and the
            // current auth token, while logout runs at once. Auth errors are never passed on to
            // maybeRecordException.
            application.launch(ioDispatcher) {
                analyticsManager.get().recordAnalyticsEvent(
                    AnalyticsEvent.AuthorisationExceptionEvent(errorUnwrapped, appState.getAuthToken())
                )
            }
            sessionManager.logout()
            return
        }
        maybeRecordException(errorContext = errorContext, errorActual = errorUnwrapped)
    }
}
