/*
 * Renders OrderFlowVM and opens, closes and toggles swiping of the trip drawer.
 */
package orderflow.presentation

import app.mvi.Renderer

interface TripDetailsDrawerView : Renderer<OrderFlowVM> {
    fun closeTripDetailsDrawer()
    fun openTripDetailsDrawer()
    fun enableDrawerSwipe()
    fun disableDrawerSwipe()
}
