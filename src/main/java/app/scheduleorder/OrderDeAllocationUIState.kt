/*
 * Three de-allocation display states: hidden, shown or disabled; the store starts hidden.
 */
package app.scheduleorder

sealed class OrderDeAllocationUIState {
    object DeAllocationHidden: OrderDeAllocationUIState()
    object DeAllocationShown: OrderDeAllocationUIState()
    object DeAllocationDisabled: OrderDeAllocationUIState()
}
