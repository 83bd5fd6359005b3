/*
 * Assembles a TwoWPribeTecStartInteractor from the caller's collaborators. It creates a dispatcher
 * set and looks up this screen's strings. It then builds a timer, a mapper and an analytics
 * wrapper from them. These are passed together with the listener and params taken from the
 * dependency.
 */
package zalriro.start

import com.soywiz.klock.seconds
import analytics14.AnalyticsTracker
import imagecapture.CapturedImageHandler
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import audit.AuditAnalytics
import auditstart.AuditStartActions
import auditstart.AuditStartMapper
import coroutine2.InteractorCoroutineExceptionHandler
import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.entities.appconfig.TwoWAuditRemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartInteractor
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start.view.TwoWPribeTecStartStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import pribetec.PribeTecTimer

internal class TwoWPribeTecStartBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: TwoWPribeTecStartDependency,
        presenter: AuditStartActions,
        handleCapturedImage: CapturedImageHandler,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository
    ): TwoWPribeTecStartInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The lookup result is cast to TwoWPribeTecStartStrings, so if the repository returns any
        // other type for this key, the cast throws ClassCastException.
        val strings =
            stringsRepo.getScreenStrings("two_w_merchandise_audit_start") as TwoWPribeTecStartStrings
        // Timer durations come from the DEFAULT config alone, and nothing remote is read here.
        val config = TwoWAuditRemoteConfig.DEFAULT
        return TwoWPribeTecStartInteractor(
            dispatchers,
            interactorCoroutineExceptionHandler,
            localeStream,
            PribeTecTimer(
                stateDispatcher = dispatchers.stateDispatcher,
                auditTime = config.auditTime.seconds,
                bufferTime = config.bufferTime.seconds
            ),
            AuditStartMapper(strings),
            presenter,
            dependency.listener,
            dependency.params,
            handleCapturedImage,
            strings,
            AuditAnalytics(analytics)
        )
    }
}
