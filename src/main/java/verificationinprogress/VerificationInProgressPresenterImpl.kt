/*
 * Drives the verification-in-progress screen. The initial info seeds a state holder, and onStart
 * pushes each later infoStream item into it. Every state it emits is mapped to a view model by
 * vmMapper and rendered. Each emission is also reported as an analytics load event, a log line and
 * an impression event. setView must run before anything is delivered, because view is lateinit.
 */
package verificationinprogress

import analytics14.AnalyticsTracker
import zalbefen.BrandingState
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenter
import analytics7.EventRecorder
import analytics.events.ImpressionEvent
import logger.android.logger
import app.analytics.vehicle.BrandingPageViewEvent
import obdatec.ValueSubject
import app.branding.ui.VerificationContract
import app.branding.ui.VerificationView

internal class VerificationInProgressPresenterImpl(
    private val vmMapper: VerificationInProgressVmMapper,
    private val params: VerificationInProgressParams,
    private val analytics: AnalyticsTracker,
    private val eventRecorder: EventRecorder
) : LifecyclePresenter<VerificationView>(), VerificationContract {

    /**
     * Holds the latest state. It is seeded from initInfo so a state exists before infoStream
     * emits, and it is read again when each emission is reported.
     */
    private val stateSubject = ValueSubject<VerificationInProgressState>(params.initInfo.toState())
    private lateinit var view: VerificationView

    override fun setView(view: VerificationView) {
        this.view = view
    }

    override fun onStart() {
        // Each VerificationInProgress from the stream is converted with the same mapping as the
        // seed and pushed into stateSubject; the subscription is collected in disposables.
        params.infoStream
            .map { it.mapInfoToState() }
            .doOnSubscribe { disposables.add(it) }
            .subscribe { stateSubject.onNext(it) }

        stateSubject
            .map { it.mapToViewModel() }
            .doOnSubscribe { disposables.add(it) }
            .subscribe {
                // Runs on every state emission, so analytics, the log line and the impression
                // event repeat each time infoStream updates the screen.
                trackLoaded()
                view.render(it)
                val source = params.source
                // The audit id comes from the subject's current state, because the view model
                // carries no audit.
                val auditId = stateSubject.getValue().audit.id
                logger().info(
                    message = {
                        "Branding: VerificationInProgressPresenterImpl:onStart " +
                            "source: $source," +
                            ", auditId: $auditId"
                    },
                    tag = "VerificationInProgressPresenterImpl"
                )
                recordEntryEvent(
                    source = source,
                    auditId = auditId
                )
            }
    }

    private fun VerificationInProgressState.mapToViewModel() = vmMapper.map(this)

    private fun BrandingState.BrandingVerification.VerificationInProgress.mapInfoToState() = toState()

    private fun BrandingState.BrandingVerification.VerificationInProgress.toState() =
        VerificationInProgressState(
            talbeRa = talbeRa,
            audit = audit
        )

    private fun trackLoaded() =
        analytics.recordAnalyticsEvent("verification_in_progress_loaded", null, "vehicle_branding_page")
    companion object {
        private const val ENTRY_POINT = "entry_point"
        private const val AUDIT_ID_ATTRIBUTES = "audit_id"
        private const val STATUS = "status"
    }

    /**
     * Example: source "menu" and auditId "42" give entry_point=menu, audit_id=42,
     * status=verification_in_progress, sent with the page-viewed event.
     */
    private fun recordEntryEvent(source: String, auditId: String) {
        val entryAttributes = mapOf(
            ENTRY_POINT to source,
            AUDIT_ID_ATTRIBUTES to auditId,
            STATUS to "verification_in_progress"
        )

        eventRecorder.recordEvent(
            ImpressionEvent.ViewShownEvent(
                entryAttributes,
                BrandingPageViewEvent.TalbeRaPageViewedEvent
            )
        )
    }
}
