/*
 * Assembles the audit start router. It reads the screen strings and the audit remote config, then
 * builds an interactor whose audit time and buffer come from that config. It passes these, with
 * the camera, presenter and an analytics handler, to AuditStartRouter. The remote config
 * repository reaches this wiring twice: it is read once here for the interactor, and it is also
 * handed to the VM mapper.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start

import strings.StringsRepository
import az0.AuditStartPresenter
import az0.AuditStartStrings
import az0.AuditStartVMMapper
import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import fy0.AuditStartAnalyticsHandler
import stream.LocaleStream
import pu.DateTimeUtils
import vk0.CaptureCameraImage
import analytics3.RemoteConfigRepo
import locale.LocaleModel
import analytics3.RemoteConfigRepo
import locale.LocaleModel
import yy0.AuditStartDependency
import app.calsatro.AuditStartRouter
import zy0.AuditStartInteractor

class TwoWPribeTecStartBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: AuditStartDependency,
        presenter: AuditStartPresenter,
        captureCameraImage: CaptureCameraImage,
        remoteConfigRepo: RemoteConfigRepo,
        analytics: Analytics,
        stringsRepo: StringsRepository
    ): AuditStartRouter {
        val vm: StateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // This cast throws ClassCastException if the strings stored under this key are not
        // AuditStartStrings.
        val strings =
            stringsRepo.getScreenStrings("two_w_merchandise_audit_start") as AuditStartStrings
        // The config is read once per build. auditTime and bufferTime both pass through
        // DateTimeUtils.fromSeconds before they reach the interactor. For example, an auditTime of
        // 300 becomes fromSeconds(300).
        val twoWAuditConfig = remoteConfigRepo.remoteConfig.getTwoWAuditRemoteConfig()
        val interactor = AuditStartInteractor(
            dispatcher = vm.stateDispatcher,
            timeForAudit = DateTimeUtils.fromSeconds(twoWAuditConfig.auditTime),
            buffer = DateTimeUtils.fromSeconds(twoWAuditConfig.bufferTime)
        )
        return AuditStartRouter(
            dispatcher = vm,
            errorHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            interactor = interactor,
            vmMapper = AuditStartVMMapper(strings, remoteConfigRepo),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            captureCameraImage = captureCameraImage,
            stringsImpl = strings,
            auditStartAnalyticsHandler = AuditStartAnalyticsHandler(analytics)
        )
    }
}
