/*
 * Turns each order-edit params subtype into the view model to render. Pickup, drop and waypoint
 * edits become a LocationEditsVM with an address and an updated fare, and a switch to waypoints
 * becomes a SwitchToWayPointsVM. From params, every branch reads the lottie URL, and the
 * location-edit branches also read the address and fare. All other text comes from the injected
 * strings.
 */
package elviria

import app.mvi.StringScreen
import app.orderedit.ElviRiaParams
import app.orderedit.ElviRiaParams.DropEditsParams
import app.orderedit.ElviRiaParams.PickupEditsParams
import app.orderedit.ElviRiaParams.SwitchToWayPointParams
import app.orderedit.ElviRiaParams.WaypointEditsParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.orderedit.view.ElviRiaStrings
import elviria.ElviRiaViewModel.LocationEditsVM
import elviria.ElviRiaViewModel.SwitchToWayPointsVM
import placeholder2.FenteBex

class ElviRiaUiMapper(
  private val strings: ElviRiaStrings
) : StringScreen<ElviRiaParams, FenteBex, ElviRiaViewModel>() {
  /**
   * State is never read. The view model depends only on the params subtype. With no else branch,
   * this when must cover every ElviRiaParams subtype, so a new subtype fails compilation until
   * it is mapped here.
   */
  override fun map(params: ElviRiaParams, state: FenteBex): ElviRiaViewModel {
    return when (params) {
      is PickupEditsParams -> {
        // Pickup, drop and waypoint edits build the same shape and differ only in the title
        // string, so a change to this layout has to be made in all three branches.
        LocationEditsVM(
            title = strings.pickLocationChanged,
            lottieAnimationUrl = params.lottieAnimationUrl,
            btnLabel = strings.navigate,
            address = params.address,
            updatedFareLabel = strings.updatedFare,
            updatedFare = params.updatedFare
        )
      }
      is DropEditsParams -> {
        LocationEditsVM(
            title = strings.dropLocationChanged,
            lottieAnimationUrl = params.lottieAnimationUrl,
            btnLabel = strings.navigate,
            address = params.address,
            updatedFareLabel = strings.updatedFare,
            updatedFare = params.updatedFare
        )
      }
      is SwitchToWayPointParams -> {
        // This branch reads only lottieAnimationUrl from params. No address or fare amount is set,
        // and the fare label uses fareWillBeUpdatedAfterTrip in place of an amount.
        SwitchToWayPointsVM(
            title = strings.tripHasMultipleStops,
            lottieAnimationUrl = params.lottieAnimationUrl,
            btnLabel = strings.okay,
            subTitle = strings.reachSuggestedLocation,
            updatedFareLabel = strings.fareWillBeUpdatedAfterTrip
        )
      }
      is WaypointEditsParams -> {
        LocationEditsVM(
            title = strings.waypointLocationChanged,
            lottieAnimationUrl = params.lottieAnimationUrl,
            btnLabel = strings.navigate,
            address = params.address,
            updatedFareLabel = strings.updatedFare,
            updatedFare = params.updatedFare
        )
      }
    }
  }
}
