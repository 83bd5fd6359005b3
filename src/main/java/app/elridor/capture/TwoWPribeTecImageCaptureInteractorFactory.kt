package app.elridor.capture

import analytics14.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.pribetec.capture.PribeTecCaptureViewModel
import app.state4.DispatcherFactory
import audit.imagecapture.ImageCaptureEvents
import audit.imagecapture.ImageCaptureStateMapper
import audit2.AuditFileHandler
import com.soywiz.klock.seconds
import coroutine2.InteractorCoroutineExceptionHandler
import imagecapture.CapturedImageHandler
import `in`.porter.driverapp.shared.entities.appconfig.TwoWAuditRemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureInteractor
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.view.TwoWPribeTecImageCaptureStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import quaranix.QuaraNixAnalytics

/**
 * Each build call creates its own dispatchers, view model, mapper and analytics wrapper.
 */
class TwoWPribeTecImageCaptureInteractorFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: TwoWPribeTecImageCaptureDependency,
        presenter: ImageCaptureEvents,
        handleCapturedImage: CapturedImageHandler,
        scheduleAuditSubmit: AuditFileHandler,
        analytics: AnalyticsTracker,
        stringResourceProvider: LocalizationRepository,
    ): TwoWPribeTecImageCaptureInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if this key returns strings of another type.
        val strings = stringResourceProvider
            .getScreenStrings("two_w_merchandise_audit_image_capture") as TwoWPribeTecImageCaptureStrings
        val params = dependency.params
        return TwoWPribeTecImageCaptureInteractor(
            dispatchers,
            interactorCoroutineExceptionHandler,
            localeStream,
            // The shown time is what the start screen left; the internal timer that ends the
            // screen runs the DEFAULT config's buffer longer.
            PribeTecCaptureViewModel(
                stateDispatcher = dispatchers.stateDispatcher,
                capturedImage = params.capturedImage,
                remainingTimeForDisplay = params.remainingTime,
                remainingTimeInternal = params.remainingTime + TwoWAuditRemoteConfig.DEFAULT.bufferTime.seconds
            ),
            ImageCaptureStateMapper(strings),
            presenter,
            dependency.listener,
            params,
            handleCapturedImage,
            scheduleAuditSubmit,
            strings,
            QuaraNixAnalytics(analytics)
        )
    }
}
