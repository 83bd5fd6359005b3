/*
 * Builds a SignatureVM from params and state. The title depends on the type of the params'
 * waypoint, and the three labels come straight from SignatureStrings. Submit is enabled only while
 * the state's signaturePresent is true.
 */
package signature

import app.data.Html2
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia.WaypointType
import `in`.porter.driverapp.shared.root.loggedin.orderflow.signature.SignatureStrings
import signature.state.SignatureState
import signature3.SignatureParams

class SignatureVMMapper(
  private val strings: SignatureStrings
) : StringScreen<SignatureParams, SignatureState, SignatureVM>() {

  /**
   * The when has no else branch, so adding a WaypointType value breaks compilation here until that
   * value is given a title.
   */
  private fun getTitleForWaypoint(waypoint: EvbeNia): String {
    return when (waypoint.type) {
      WaypointType.START -> strings.titleStartWaypoint
      WaypointType.MIDDLE -> strings.titleMidWaypoint
      WaypointType.END -> strings.titleEndWaypoint
    }
  }

  override fun map(params: SignatureParams, state: SignatureState): SignatureVM {
    return SignatureVM(
        titleTxt = Html2(getTitleForWaypoint(params.waypoint)),
        signHereLabel = strings.signHereLabel,
        resetBtnLabel = strings.resetLabel,
        submitBtnLabel = strings.submit,
        submitBtnEnabled = state.signaturePresent
    )
  }

}
