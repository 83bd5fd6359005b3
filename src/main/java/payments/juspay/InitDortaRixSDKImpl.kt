/*
 * Initialises the DortaRix payment SDK at most once per process and reports whether initialisation
 * succeeded. invoke takes a process-wide mutex and reuses or creates the HyperServices instance
 * kept in HyperServicesHolder. If that instance is not yet initialised, invoke sends it the JSON
 * payload from buildInitPayload and suspends until the callback adapter emits its first init
 * result. Errors are logged, recorded in analytics and rethrown in a separate coroutine on this
 * class's own scope, while invoke itself returns false.
 */
package payments.juspay

import androidx.fragment.app.FragmentActivity
import app.dependencies.AppDependencies
import app.dependencies.AppEnvironment
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineName as CoroutineScopeName
import app.throttle.firstOrNull
import app.session3.PorterSessionManager as SessionManager
import `in`.dortarix.services.HyperServices
import `in`.porter.kmputils.payments.exceptions.DortarixSdkInitFailureException
import `in`.porter.kmputils.payments.exceptions.PaymentSdkAlreadyInitialisedException
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixSDKInitRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logger.android.LoggerProvider
import org.json.JSONObject
import payments.PaymentAnalyticsRecorder
import app.payments.dortarix.DortarixInitializer as JuspayInitializer
import payments.juspay.sdk.HyperServicesHolder
import payments.juspay.sdk.JUSpayCallbackAdapterHolder
import resources.PaymentGateway

/**
 * The delegated scope adds the caller's context on top of the default dispatcher, so coroutines
 * started by sendDDException follow that context's job and exception handling.
 */
internal class InitDortaRixSDKImpl(
    private val paymentCallbackAdapter: PaymentCallbackAdapter,
    private val baseAppDependencies: AppDependencies,
    private val analytics: PaymentAnalyticsRecorder,
    private val fragmentActivity: FragmentActivity,
    coroutineContext: CoroutineContext
) : JuspayInitializer, CoroutineScope by CoroutineScope(
    DispatcherProvider.defaultDispatcher +
        coroutineContext +
        CoroutineScopeName("InitDortaRixSDKImpl")
) {

    override suspend fun invoke(request: DortaRixSDKInitRequest): Boolean {
        // Shared lock so only one SDK initialisation runs at a time
        return initMutex.withLock {
            try {
                SessionManager.startComponentSession(
                    "InitDortaRixSDKImpl"
                )
                // The instance lives in a shared holder and is built from the application context,
                // so it outlives this activity and later calls reuse it instead of creating a
                // second one.
                val hyperServices =
                    HyperServicesHolder.hyperServices ?: HyperServices(fragmentActivity.applicationContext)
                        .also {
                            HyperServicesHolder.hyperServices = it
                        }
                logger.debug { "invoke called, request:$request" }
                if (!hyperServices.isInitialised) {
                    val payload = buildInitPayload(request)
                    hyperServices.initiate(
                        payload, paymentCallbackAdapter
                    )
                    // Stored after initiate so later payment steps read the same adapter that
                    // receives this initialisation's callbacks.
                    JUSpayCallbackAdapterHolder.DortaRixPaymentCallbackAdapter = paymentCallbackAdapter
                    logger.debug { "init sdk complete, payload:$payload, hyperServices Instance created:$hyperServices" }
                    // Success is recorded as soon as initiate returns without throwing, but the
                    // Boolean result still comes from the first init event, and a null there
                    // becomes false.
                    analytics.recordSdkInitSuccess(PaymentGateway.Dortarix)
                    // Waits for the first init event reported through the callback adapter
                    paymentCallbackAdapter.initPaymentEventStream.firstOrNull() ?: false
                } else {
                    logger.error(
                        PaymentSdkAlreadyInitialisedException(
                            PaymentGateway.Dortarix
                        )
                    ) { "Dortarix sdk already initialised" }
                    // Because withLock is inline, this returns from invoke itself, and the mutex
                    // is still released on the way out.
                    return true
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the caller is not recorded as an init failure and
                // the coroutine actually stops.
                throw e
            } catch (e: Exception) {
                analytics.recordSdkInitFailure(PaymentGateway.Dortarix, e.message.toString())
                sendDDException(e)
                logger.error(e) { "Dortarix sdk init failure" }
                false
            }
        }
    }

    /**
     * The wrapped exception is thrown inside a coroutine launched on this object's scope, so it is
     * reported through that scope's context and never reaches invoke's caller, which only sees
     * false.
     */
    private fun sendDDException(exception: Exception) {
        this.launch {
            throw DortarixSdkInitFailureException(
                message = "Dortarix sdk init failure",
                throwable = exception
            ).withStatusCode()
        }
    }

    /**
     * For a staging build this gives
     * {"service":"in.dortarix.hyperpay","requestId":…,"payload":{"action":"initiate","logLevel":"1","merchantId":…,"clientId":…,"environment":"sandbox"}}.
     */
    private fun buildInitPayload(
        request: DortaRixSDKInitRequest
    ) = JSONObject().apply {
        put(SERVICE_KEY, SERVICE_NAME)
        put(REQUEST_ID, request.requestId)
        put(
            PAYLOAD_KEY,
            JSONObject().apply {
                put(ACTION_KEY, ACTION_INIT)
                put(LOG_LEVEL_KEY, LOG_LEVEL)
                put(MERCHANT_ID_KEY, request.merchantId)
                put(CLIENT_ID_KEY, request.clientId)
                put(ENVIRONMENT_KEY, getEnvironmentName())
            }
        )
    }

    /**
     * Only AppEnvironment.Staging maps to the sandbox, and every other environment gets
     * production.
     */
    private fun getEnvironmentName() = if (baseAppDependencies.environment == AppEnvironment.Staging) {
        ENV_SANDBOX
    } else {
        ENV_PROD
    }

    companion object : LoggerProvider {

        /**
         * Kept in the companion, so all instances in the process share one lock and concurrent
         * invoke calls initialise one after another.
         */
        private val initMutex = Mutex()

        private const val SERVICE_KEY = "service"
        private const val PAYLOAD_KEY = "payload"
        private const val ACTION_KEY = "action"
        private const val LOG_LEVEL_KEY = "logLevel"
        private const val MERCHANT_ID_KEY = "merchantId"
        private const val CLIENT_ID_KEY = "clientId"
        private const val ENVIRONMENT_KEY = "environment"
        private const val SERVICE_NAME = "in.dortarix.hyperpay"
        private const val REQUEST_ID = "requestId"
        private const val ACTION_INIT = "initiate"
        private const val LOG_LEVEL = "1"

        private const val ENV_SANDBOX = "sandbox"
        private const val ENV_PROD = "production"
    }
}
