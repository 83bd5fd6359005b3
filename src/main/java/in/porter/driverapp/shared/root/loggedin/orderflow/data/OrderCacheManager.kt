/*
 * Saves the order flow state into user preferences as JSON and restores it from there.
 * saveOrderFlowState copies the state into OrderFlowStateCache, converting its parts with toAM and
 * toSerializable, and writes the JSON under the OrderFlowState key. loadOrderFlowState reads that
 * key, parses it and converts each part back with toDM. clear removes the key, so the next load
 * returns null.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data

import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import app.util6.parse
import app.util6.stringify
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointVicinityInfoAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderStateAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.toSerializable
import kotlinx.serialization.Serializable

class OrderCacheManager(
    rootPrefs: UserPrefsWrapper,
) {
    private val prefs: UserPrefsWrapper = rootPrefs

    suspend fun clear() {
        prefs.removeSuspend(UserPrefKey.OrderFlowState)
    }

    suspend fun loadOrderFlowState(): OrderFlowState? {
        // If nothing has been stored under the key, the method returns null before any parsing.
        val cachedStateString = prefs.readStringSuspend(UserPrefKey.OrderFlowState) ?: return null
        // A parse failure, such as malformed JSON or a required field missing, becomes null
        // instead of an exception.
        val cache = JsonHolder.json.runCatching {
            parse(OrderFlowStateCache.serializer(), cachedStateString)
        }.getOrNull()
        // The sixth argument is always null on restore, because the cache has no field for it.
        return cache?.let { OrderFlowState(
            it.order.toDM(),
            it.orderState.toDM(),
            it.startTripRequest,
            it.vicinityInfo.toDM(),
            it.isOrderTrusted,
            null,
            it.canContinueWithPod
        )}
    }

    suspend fun saveOrderFlowState(state: OrderFlowState) {
        val data = OrderFlowStateCache(
            order = state.order.toAM(),
            orderState = state.orderState.toSerializable(),
            vicinityInfo = state.vicinityInfo.toSerializable(),
            startTripRequest = state.startTripRequest,
            isOrderTrusted = state.isOrderTrusted,
            canContinueWithPod = state.canContinueWithPod
        )
        val serialized = JsonHolder.json.stringify(OrderFlowStateCache.serializer(), data)
        // Each save replaces the previously stored string for this key.
        prefs.writeStringSuspend(UserPrefKey.OrderFlowState, serialized)
    }

    /**
     * Only startTripRequest has a default, so stored JSON without it still parses. A missing value
     * for any other field makes the load return null.
     */
    @Serializable
    data class OrderFlowStateCache(
        val order: OrderAM,
        val orderState: OrderStateAM,
        val vicinityInfo: ArrivedAtPointVicinityInfoAM,
        val startTripRequest: StartTripRequest? = null,
        val isOrderTrusted: Boolean,
        val canContinueWithPod: Boolean
    )
}
