/*
 * Three data-free tap events, each matched by type in the bridge.
 */
package solvonix.bridge

sealed class SolvoNixEvent {
  object PositiveTapped : SolvoNixEvent()
  object NegativeTapped : SolvoNixEvent()
  object DismissTapped : SolvoNixEvent()
}
