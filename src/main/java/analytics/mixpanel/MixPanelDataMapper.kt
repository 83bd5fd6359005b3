/*
 * Supplies the super properties attached to MixPanel events and keeps user details up to date. The
 * class takes its coroutine scope from AppCoroutineScope. Its init block starts two collectors on
 * the IO dispatcher. App config emissions are merged into an accumulated user-details map and
 * pushed to UserAnalytics. Country emissions update a cached country name. Each getSuperProperties
 * call builds a fresh map from the repositories, the app state, the current order state and the
 * cached country.
 */
package analytics.mixpanel

import analytics3.AppConfigRepository
import analytics3.UserAnalytics
import android.os.Build
import app.analytics.mixpanel.MixPanelDataMapper
import app.country3.Country2
import app.deviceid.DeviceIdProvider
import app.dispatchers.DispatcherProvider
import app.order.GetCurrentState
import app.prefs4.AppState
import app.prime.refresh.PrimeFeatureFlagProvider
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import logger.android.LoggerProvider as CompanionMixin
import country.CountryRepo
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import javax.inject.Provider

internal class MixPanelDataMapperImpl(
    private val appConfigRepo : AppConfigRepository,
    private val getDeviceId : DeviceIdProvider,
    private val authRepository: AuthRepository,
    private val mutableUserPropertiesRepo: UserAnalytics,
    private val countryRepo: CountryRepo,
    private val appState: AppState,
    private val getCurrentState: Provider<GetCurrentState>,
    private val getPorterPrimeFlag: PrimeFeatureFlagProvider,
    private val coroutineScope: AppCoroutineScope,
 ) : MixPanelDataMapper() , CoroutineScope by coroutineScope {

    /**
     * Stays null until the country stream first emits, and until then country_name is left out of
     * event details.
     */
    private var countryName: String? = null

    companion object : CompanionMixin

    /**
     * User details accumulated across app config emissions. Keys are only added or overwritten,
     * never removed.
     */
    private val superProperties = mutableMapOf<String, Any>()

    // Keeps the user details and the country name in sync with their streams.
    init {
        // Both collectors run in the delegated app scope rather than a caller's scope, so they
        // keep going for as long as that scope is active.
        launch(DispatcherProvider.ioDispatcher) {
            AppConfigStreamHandler().invoke()
        }
        launch(DispatcherProvider.ioDispatcher) {
            CountryStreamHandler().invoke()
        }
    }
    /**
     * Ordered by insertion through LinkedHashMap. It reads current values on every call, so event
     * details reflect state at send time, not at construction.
     */
    private suspend fun getEventDetails(): Map<String, Any?> {
        val orderState = getCurrentState.get().getOrderState()
        val eventDetails = LinkedHashMap<String, Any?>()
        // driver_uuid is added only when a primary role exists and its type is driver.
        authRepository.getPrimaryRole().ifPresent {
            it.putDriverUuid(eventDetails)
        }
        eventDetails["vehicle_number"] = appConfigRepo.appConfig.vehicleNumber
        eventDetails["vehicle_type"] = appConfigRepo.appConfig.vehicleType
        eventDetails["geo_region_id"] = appConfigRepo.appConfig.geoRegionId
        eventDetails["app_lang"] = appConfigRepo.appConfig.lang
        eventDetails["device_id"] = getDeviceId()
        // Stored as a string; for example, SDK 34 becomes "34".
        eventDetails["device_platform_version"] = "${Build.VERSION.SDK_INT}"
        countryName?.let{ eventDetails["country_name"] = it }
        eventDetails["is_online"] = appState.isOnline().toString()
        eventDetails["is_mqtt_connected"] = appState.isMqttConnected().toString()
        eventDetails["last_go_online_timestamp"] = appState.getLastOnlineTimestamp()
        eventDetails["last_mqtt_connected_timestamp"] = appState.getLastMqttConnectedTimestamp()
        eventDetails["current_order_state"] = orderState.str
        // The Provider is resolved here a second time, separately from the get used for
        // orderState.
        eventDetails["driver_status"] = getCurrentState.get().invoke()
        eventDetails["prime_mode"] = getPorterPrimeFlag("mixpanel", "mixpanel")
        // A blank city name leaves the key out entirely, unlike vehicle_id below.
        appConfigRepo.appConfig.cityName.takeUnless { it.isBlank() }
            ?.let { eventDetails["city_name"] = it }
        // An empty optional puts the key in with a null value.
        eventDetails["vehicle_id"] = appState.getString("vehicle_id").orElse(null)
        eventDetails["prime_status"] = appState.getString("prime_status").orElse(null)
        return eventDetails
    }

    /**
     * Returns the freshly built event details. The accumulated superProperties field is not part
     * of this result.
     */
    override suspend fun getSuperProperties(): Map<String, Any?> = getEventDetails()

    private fun Role.putDriverUuid(eventDetails: MutableMap<String, Any?>) {
        if (type == Role.Type.driver) {
            eventDetails["driver_uuid"] = id
        }
    }

    /**
     * Merging means later emissions win per key. For example, name "A" followed by name "B" leaves
     * "B", while keys sent only once persist.
     */
    fun updateUserDetails(userDetails: Map<String,Any>){
        superProperties.putAll(userDetails)
        // This wraps the same mutable map instance, so user_details always carries the full
        // accumulated set.
        val userDetailsProperty = mapOf("user_details" to superProperties)
        mutableUserPropertiesRepo.addUserProperties(userDetailsProperty)
    }

    inner class AppConfigStreamHandler{
        suspend operator fun invoke(){
            // Collection suspends for as long as the stream keeps emitting, and each value goes
            // through the emitter.
            appConfigRepo.appConfigStream.collect(AppConfigEmitter())
        }

        inner class AppConfigEmitter : FlowCollector<AppConfigDetails> {
            override suspend fun emit(value: AppConfigDetails) {
                val userDetails = mapOf(
                    "vehicle_number" to value.vehicleNumber,
                    "name" to value.driverName,
                    "vehicle_type" to value.vehicleType,
                    "msisdn" to appState.getMsisdn()
                )
                updateUserDetails(userDetails)
            }

        }
    }

    inner class CountryStreamHandler{

        suspend operator fun invoke(){
            countryRepo.countryStream.collect(CountryEmitter())
        }
        inner class CountryEmitter : FlowCollector<Country2> {
            override suspend fun emit(value: Country2) {
                // Overwrites any previous name, so only the latest country is reported.
                countryName = value.name
            }

        }
    }

}
