/*
 * Android-side interactor wrapping the shared image-capture interactor; it hands back presses to
 * the attached child router.
 */
package app.zalriro

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import audit.imagecapture.ImageCaptureEvents
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureInteractor

class AuditImageCaptureInteractor(
    interactorMP: TwoWPribeTecImageCaptureInteractor,
) : BaseInteractor<
    TwoWPribeTecImageCaptureInteractor,
    ImageCaptureEvents,
    TwoWPribeTecImageCaptureRouter,
    >(interactorMP) {
    override fun handleBackPress(): Boolean {
        // With no child attached, returns true, so the press counts as handled.
        return router.attachedRouter?.handleBackPress() ?: true
    }
}
