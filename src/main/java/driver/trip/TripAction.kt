/*
 * The three trip actions: going online, starting a trip and ending a trip.
 */
package driver.trip

enum class TripAction {
    GO_ONLINE,
    START_TRIP,
    END_TRIP,
}
