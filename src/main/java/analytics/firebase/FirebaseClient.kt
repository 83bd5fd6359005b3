/*
 * Sends events to Firebase Analytics as one client built on AnalyticsClientAbs, which receives the
 * filter and data mapper. init forces the lazily created FirebaseAnalytics instance on the IO
 * dispatcher and publishes INITIALISED or INIT_FAILED through clientStatus. Login sets the user id
 * and copies user details into user properties, and logout clears the id. Mapped events are
 * logged, and failures are dropped unless the config lets them through.
 */
package analytics.firebase

import properties.PropertiesProvider
import analytics7.ConfigProvider2
import analytics7.EventDataMapper
import analytics7.Marker
import analytics9.AnalyticsClientAbs
import analytics9.InitializationState
import app.analytics.filter.EventFilter
import app.common.RecordingExceptionHandler
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import kotlin.coroutines.CoroutineContext

class FirebaseClient(
  private val propertiesProvider: PropertiesProvider,
  filterStrategy: EventFilter,
  dataMapper: EventDataMapper,
  context: CoroutineContext,
  private val firebaseClientConfig: ConfigProvider2
) : AnalyticsClientAbs(
    propertiesProvider,
    filterStrategy,
    dataMapper,
    context
  ) {

  override val clientName: String = "Firebase"

  /**
   * If getInstance throws, lazy stores nothing, so each later access tries again.
   */
  private val analytics: FirebaseAnalytics by lazy {
    FirebaseAnalytics.getInstance(clientConfig.context)
  }

  private val statusFlow: MutableStateFlow<InitializationState> =
    MutableStateFlow(
      InitializationState.UNINITIALISED
    )

  override val clientStatus: StateFlow<InitializationState>
    get() = statusFlow.asStateFlow()

  /**
   * Read again from the provider on each access; any other ClientConfig type fails this cast with
   * ClassCastException.
   */
  private val clientConfig: FirebaseClientConfig
    get() = firebaseClientConfig.provideClientConfig() as FirebaseClientConfig

  private suspend fun isFirebaseInitialized(): Boolean {
    return withContext(Dispatchers.IO) {
      // Touching analytics is what creates the instance; a failure becomes false instead of
      // escaping init.
      val result = runCatching {
        analytics
      }
      result.onFailure {
        RecordingExceptionHandler(it)
        logger.error(it, message = { it.message.toString() }, tag = "FirebaseClient")
      }
      result.isSuccess
    }
  }

  private fun applyUserProperties() {
    // A missing or non-map user_details sets nothing. A key that is not a String throws; values go
    // through toString, so "tier" to 2 sets "2", and null stays null.
    val details = propertiesProvider.getUserProperties()["user_details"] as? Map<*, *>

    details?.forEach {
      val key = it.key as String
      val value = it.value as Any?
      analytics.setUserProperty(key, value?.toString())
    }
  }

  override suspend fun init(): Boolean {
    val initResult = isFirebaseInitialized()
    if (initResult) {
      statusFlow.tryEmit(InitializationState.INITIALISED)
    } else {
      statusFlow.tryEmit(InitializationState.INIT_FAILED)
    }
    return initResult
  }

  override suspend fun onLogin(userId: String) {
    analytics.setUserId(userId)
    applyUserProperties()
  }

  override suspend fun onLogout() {
    analytics.setUserId(null)
  }

  override suspend fun recordEventActual(eventData: Marker) {
    val firebaseEventData = eventData as FirebaseMappedData
    withContext(Dispatchers.IO) {
      with(analytics) {
        runCatching {
          logEvent(firebaseEventData.eventName, firebaseEventData.bundle)
          logger.info(
            message = { "Firebase Analytics Logging Successful for event $firebaseEventData " },
            tag = "FirebaseClient"
          )
        }.onFailure {
          // When canRecordErrors is false the failure is dropped; when it is true the caller of
          // recordEventActual gets it.
          if (clientConfig.canRecordErrors)
            throw it
        }
      }
    }
  }

  internal companion object : LoggerProvider
}
