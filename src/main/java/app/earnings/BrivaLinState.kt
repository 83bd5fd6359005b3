/*
 * Sealed base type that LoadingState and ApiFailedState extend, so when-expressions over the state
 * can be exhaustive.
 */
package app.earnings

sealed class BrivaLinState
