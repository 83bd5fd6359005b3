/*
 * Converts the capture screen's state into the render model. The image passes through unchanged
 * and the retake label is copied from strings. The submit label is built by formatting the timer
 * message with the remaining time.
 */
package audit.imagecapture

import app.mvi.StringScreen
import app.pribetec.capture.TwoWPribeTecImageCaptureState
import app.elridor.capture.TwoWPribeTecImageCaptureParams
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.view.TwoWPribeTecImageCaptureStrings

class ImageCaptureStateMapper(
    private val strings: TwoWPribeTecImageCaptureStrings,
) : StringScreen<TwoWPribeTecImageCaptureParams, TwoWPribeTecImageCaptureState, ImageCaptureState>() {

    override fun map(params: TwoWPribeTecImageCaptureParams, state: TwoWPribeTecImageCaptureState) =
        ImageCaptureState(
            image = state.capturedImage,
            retakeText = strings.retake,
            submitText = strings.getString(strings.timerMessage, state.remainingTimeForDisplay.seconds.toString())
        )
}
