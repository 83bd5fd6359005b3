/*
 * These are the two events that the bridge splits into separate tap flows.
 */
package melbero

sealed class ZalriTorEvent {
    object DismissEvent : ZalriTorEvent()
    object PrimaryCtaEvent : ZalriTorEvent()
}
