/*
 * Builds the platform Bundle of analytics attributes that FirebaseDataMapperAbs asks for. It
 * covers user role, vehicle type, online and MQTT connection state, the current order state and
 * heap figures. Every value is written with putString, so numbers and booleans arrive as text. The
 * order state and heap figures are read fresh on each call, so each Bundle is a snapshot taken at
 * mapping time.
 */
package analytics2

import analytics.firebase.FirebaseDataMapperAbs
import analytics3.AppConfigProvider
import analytics5.MemoryReporter
import app.order.GetCurrentState
import app.prefs4.AppState
import android.os.Bundle
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import javax.inject.Provider
import logger.android.LoggerProvider
import time.DateTimeUtility

class FirebaseDataMapper(
    private val appConfigRepo: AppConfigProvider,
    private val authRepository: AuthRepository,
    private val dateTimeUtility: DateTimeUtility,
    private val appState: AppState,
    private val getCurrentState: Provider<GetCurrentState>,
) :
    FirebaseDataMapperAbs(dateTimeUtility) {

    override suspend fun getPlatformData(): Bundle {
        // GetCurrentState is resolved through the Provider only here, on each call, not when the
        // mapper is constructed.
        val currentOrderState = getCurrentState.get().getOrderState()
        val bundle = Bundle()
        // The user keys are added only when a primary role is present. Without one, the Bundle
        // lacks user_id and user_role entirely rather than holding empty values.
        authRepository.getPrimaryRole().ifPresent { role: Role ->
            bundle.putString("user_id", role.id)
            bundle.putString("user_role", role.type.name)
        }
        bundle.putString("vehicle_type", appConfigRepo.getAppConfig().vehicleType)
        // The booleans become the strings "true" or "false", not Bundle boolean entries.
        bundle.putString("is_online", appState.isOnline().toString())
        bundle.putString("is_mqtt_connected", appState.isMqttConnected().toString())
        bundle.putString("last_go_online_timestamp", appState.getLastOnlineTimestamp())
        bundle.putString("last_mqtt_connected_timestamp", appState.getLastMqttConnectedTimestamp())
        bundle.putString("current_order_state", currentOrderState.str)
        // A new MemoryReporter is created per call, and all four heap keys come from that one
        // reading.
        val heapInfo = MemoryReporter().getHeapInfo()
        bundle.putString("max_heap_size", heapInfo.maxHeapSize.toString())
        bundle.putString("total_heap_size", heapInfo.totalHeapSize.toString())
        bundle.putString("free_heap_size", heapInfo.freeHeapSize.toString())
        bundle.putString("used_heap_size", heapInfo.usedHeapSize.toString())
        return bundle
    }

    companion object: LoggerProvider
}
