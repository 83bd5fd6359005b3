/*
 * Pairs the incentive flash card state with the popup callbacks listener.
 */
package incentives2

data class IncentiveDependency(
    val params: IncentiveFlashCardsState,
    val listener: IncentivePopupCallbacks
)
