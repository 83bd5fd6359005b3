/*
 * Models connectivity as connected, or not connected with one of three reasons.
 */
package app.connectivity3

sealed class ConnectivityState {

    data object Connected : ConnectivityState()

    data class NotConnected(val reason: DisconnectReason) : ConnectivityState()

    enum class DisconnectReason {
        MOBILE_DATA_TURNED_OFF,
        AIRPLANE_MODE_TURNED_ON,
        UNKNOWN
    }
}
