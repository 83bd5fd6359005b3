/*
 * Sealed state type whose only case is the singleton Idle.
 */
package app.rallalio

sealed class RallaLioState {

    object Idle : RallaLioState()

}
