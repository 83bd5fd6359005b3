/*
 * Closed set of the clicks the bridge routes, each a singleton object with no payload.
 */
package renteria

sealed class BrideTecEvent {
    object PositiveClicked : BrideTecEvent()
    object NegativeClicked : BrideTecEvent()
    object CancelClicked   : BrideTecEvent()
}
