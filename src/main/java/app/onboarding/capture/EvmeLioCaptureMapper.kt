/*
 * Builds the capture screen's view model from fixed strings and the image location carried in the
 * params. The state argument is never read, so the output depends only on the params and the
 * injected strings.
 */
package app.onboarding.capture

import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.view.EvmeLioCaptureStrings
import onboarding.documentcapture.EvmeLioCaptureParams
import onboarding.capture.state.EvmeLioCaptureState

/**
 * Mapper that maps [EvmeLioCaptureParams] and the strings
 * to [EvmeLioCaptureVM]
 *
 */
class EvmeLioCaptureMapper(
  private val strings: EvmeLioCaptureStrings
) : StringScreen<EvmeLioCaptureParams, EvmeLioCaptureState, EvmeLioCaptureVM>() {
  override fun map(params: EvmeLioCaptureParams, state: EvmeLioCaptureState): EvmeLioCaptureVM {
    return EvmeLioCaptureVM(
      toolbarLabel = strings.title,
      imageURL = params.evmeLioImageDetails
        .documentUploadInstruction.imageLocation,
      acknowledgeBtnLabel = strings.acknowledge
    )
  }
}
