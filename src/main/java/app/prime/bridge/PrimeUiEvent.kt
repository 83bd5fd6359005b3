/*
 * A closed set of three singleton event types that allows exhaustive when checks.
 */
package app.prime.bridge

sealed class PrimeUiEvent {
    object PrimeUiEventFirst : PrimeUiEvent()
    object PrimeUiEventSecond : PrimeUiEvent()
    object PrimeUiEventThird : PrimeUiEvent()
}
