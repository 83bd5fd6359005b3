/*
 * Decides whether the route card is shown, based on an optional list of demand routes.
 */
package com.zenrevan.android.driverapp.ui.home.route.view

import mapper.Mapper
import demandroutes.Route
import com.annimon.stream.Optional
import routecard.RouteCardVisibility

class DemandRoutesToRouteCardViewModelMapper : Mapper<Optional<List<Route>>, RouteCardVisibility> {
    override fun map(demandRoutes: Optional<List<Route>>): RouteCardVisibility {

        // Stays false when the Optional is empty, and a present but empty list also gives false.
        var showCard: Boolean = false
        demandRoutes.ifPresent {
            showCard = it.isNotEmpty()
        }

        return RouteCardVisibility(showCard = showCard)
    }
}
