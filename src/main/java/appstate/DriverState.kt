/*
 * The states a driver moves through, from logged out to in order.
 */
package appstate

enum class DriverState {
    LoggedOut,
    Offline,
    Online,
    AcceptScreen,
    InOrder,
}
