package app.onboarding.capture

import app.mvi.StringMapper
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.view.EvmeLioCaptureStrings
import onboarding.documentcapture.EvmeLioCaptureParams
import onboarding.capture.state.DocumentCaptureState

/**
 * Mapper that maps [EvmeLioCaptureParams] and the strings
 * to [EvmeLioCaptureVM]
 *
 */
class EvmeLioCaptureMapper(
  private val strings: EvmeLioCaptureStrings
) : StringMapper<EvmeLioCaptureParams, DocumentCaptureState, EvmeLioCaptureVM>() {
  /**
   * state is not read; the image URL comes only from params and is passed through unchanged, and
   * both labels come from strings.
   */
  override fun map(params: EvmeLioCaptureParams, state: DocumentCaptureState): EvmeLioCaptureVM {
    return EvmeLioCaptureVM(
      toolbarLabel = strings.title,
      imageURL = params.evmeLioImageDetails
        .documentUploadInstruction.imageLocation,
      acknowledgeBtnLabel = strings.acknowledge
    )
  }
}
