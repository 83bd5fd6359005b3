/*
 * Assembles the router for the audit image-capture screen and returns it. It creates a new state
 * dispatcher and casts this screen's strings from the repository. It builds the interactor from
 * the dependency's params and that dispatcher's stateDispatcher, and passes all of these to
 * AuditImageCaptureRouter with the caller's presenter, camera, submit scheduler and analytics.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture

import strings.StringsRepository
import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import ey0.AuditImageCaptureAnalyticsHandler
import stream.LocaleStream
import qy0.AuditConstants
import qy0.AuditImageCaptureDependency
import qy0.AuditImageCaptureRouter
import app.zalriro.AuditImageCaptureInteractor
import ty0.ScheduleAuditSubmit
import uy0.AuditImageCapturePresenter
import uy0.AuditImageCaptureStrings
import uy0.AuditImageCaptureVMMapper
import vk0.CaptureCameraImage
import locale.LocaleModel

class TwoWPribeTecImageCaptureBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: AuditImageCaptureDependency,
        presenter: AuditImageCapturePresenter,
        captureCameraImage: CaptureCameraImage,
        scheduleAuditSubmit: ScheduleAuditSubmit,
        analytics: Analytics,
        stringsRepo: StringsRepository
    ): AuditImageCaptureRouter {
        // Each build call gets its own dispatcher. The router receives the whole object, while the
        // interactor gets only its stateDispatcher, so both work through this single instance.
        val vm: StateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The `as` cast throws ClassCastException if the repository returns another type for this
        // key. The same strings instance feeds both the VM mapper and the router's stringsImpl.
        val strings =
            stringsRepo.getScreenStrings("two_w_merchandise_audit_image_capture") as AuditImageCaptureStrings
        // Both times come from params.remainingTime. timeForAudit adds AuditConstants.timeBuffer
        // on top, so a remainingTime of 120 with a timeBuffer of 30 gives a timeRemaining of 120
        // and a timeForAudit of 150.
        val interactor = AuditImageCaptureInteractor(
            dispatcher = vm.stateDispatcher,
            imageName = dependency.params.capturedImage,
            timeRemaining = dependency.params.remainingTime,
            timeForAudit = dependency.params.remainingTime + AuditConstants.timeBuffer
        )
        // The analytics handler is created here around the injected Analytics. The listener and
        // params come straight from the dependency.
        return AuditImageCaptureRouter(
            dispatcher = vm,
            errorHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            interactor = interactor,
            vmMapper = AuditImageCaptureVMMapper(strings),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            captureCameraImage = captureCameraImage,
            scheduleAuditSubmit = scheduleAuditSubmit,
            stringsImpl = strings,
            auditImageCaptureAnalyticsHandler = AuditImageCaptureAnalyticsHandler(analytics)
        )
    }
}
