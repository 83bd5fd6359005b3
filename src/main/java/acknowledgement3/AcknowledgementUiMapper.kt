/*
 * Builds the acknowledgement screen's view model. The title is picked from the current waypoint's
 * type, the captured image is taken from state, and the button labels come from the injected
 * strings. map is the only entry point.
 */
package acknowledgement3

import acknowledgement.AcknowledgementParams
import acknowledgement2.AcknowledgementState
import app.mvi.StringScreen
import app.data.Html2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.view.AcknowledgementStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

class AcknowledgementUiMapper(
  private val strings: AcknowledgementStrings
) : StringScreen<AcknowledgementParams, AcknowledgementState, AcknowledgementVM>() {

  /**
   * This when is an expression with no else branch, so it must cover every WaypointType. A new
   * type fails compilation until a title is added here.
   */
  private val AcknowledgementParams.titleForWaypoint: String
    get() = when (currWaypoint.type) {
      EvbeNia.WaypointType.START -> strings.titleStartWaypoint
      EvbeNia.WaypointType.MIDDLE -> strings.titleMidWaypoint
      EvbeNia.WaypointType.END -> strings.titleEndWaypoint
    }

  override fun map(
    params: AcknowledgementParams,
    state: AcknowledgementState
  ): AcknowledgementVM {
    // Only capturedImage comes from state, so button visibility and enablement follow from it
    // inside AcknowledgementVM.
    return AcknowledgementVM(
        titleTxt = Html2(content = params.titleForWaypoint),
        capturedImage = state.capturedImage,
        captureBtnLabel = strings.takePhoto,
        retakeBtnLabel = strings.retake,
        submitBtnLabel = strings.submit
    )
  }
}
