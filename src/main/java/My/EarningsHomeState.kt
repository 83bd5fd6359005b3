/*
 * Sealed root type that Loading, ApiFailed and SuccessVM extend as screen states.
 */
package My

sealed class EarningsHomeState
