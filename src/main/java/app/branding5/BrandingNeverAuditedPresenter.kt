/*
 * Drives the never-audited branding screen. On start, each BrandingNeverAudited emission from
 * infoStream is mapped to a BrandingNeverAuditedState and pushed into a ValueSubject seeded from
 * params.initInfo, and every state in that subject is turned into a view model by the mapper and
 * rendered. Each render also logs the source and records a page-view impression with the source as
 * entry_point. The create-audit action records a button press, runs the audit refresh on the io
 * scheduler, switches between the loading and content views on the main thread, and logs any
 * failure. setView must be called before onStart because render uses the lateinit view, and every
 * subscription goes into the inherited disposables.
 */
package app.branding5

import analytics.events.ImpressionEvent
import analytics5.AnalyticsTracker
import analytics7.EventRecorder2
import app.analytics.vehicle.BrandingPageViewEvent
import app.branding.ui.NeverAuditedContract
import app.branding.ui.NeverAuditedView
import app.branding2.TalbeRaAuditRefresh
import zalbefen.BrandingState
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logger.android.LoggerProvider
import obdatec.ValueSubject

internal class BrandingNeverAuditedPresenter(
    private val brandingNeverAuditedVMMapper: BrandingNeverAuditedVMMapper,
    private val createBrandingAudit : TalbeRaAuditRefresh,
    private val analyticsManager: AnalyticsTracker,
    private val asyncLoadView: AsyncLoadView,
    private val params: BrandingNeverAuditedParams,
    private val eventRecorder: EventRecorder2,
) : LifecyclePresenter<NeverAuditedView>(), NeverAuditedContract {

    companion object : LoggerProvider

    private lateinit var view: NeverAuditedView

    /**
     * Seeded from params.initInfo, so a state exists before infoStream emits anything.
     */
    private val stateSubject: ValueSubject<BrandingNeverAuditedState> = ValueSubject(toState(params.initInfo))

    private fun toState(info: BrandingState.BrandingNeverAudited) =
        BrandingNeverAuditedState(
            talbeRa = info.talbeRa,
        )

    override fun onCreateAudit() {
        analyticsManager.recordButtonPress(name = "create_audit_newly_branded")
        createBrandingAudit().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                asyncLoadView.showLoadingView()
            }.doOnSubscribe { disposable ->
                disposables.add(disposable)
            }.subscribe({
                asyncLoadView.showContentView()
            }, { e ->
                asyncLoadView.showContentView()
                // The content view is restored on both success and error, so the loading view is
                // not left showing.
                logger.error(e, message = { e.message ?: "createBrandingAuditFailure" }, tag = "BrandingNeverAuditedPresenterImpl")
            })
    }

    override fun onStart() {
        params.infoStream
            .map(::toState)
            .doOnSubscribe { disposables.add(it) }
            .subscribe { stateSubject.onNext(it) }

        stateSubject
            .map { brandingNeverAuditedVMMapper.map(it) }
            .doOnSubscribe { disposables.add(it) }
            .subscribe {
                // This runs once per state emission, so the log line and the impression event
                // repeat on every update, not once per start.
                view.render(it)
                logger.info(message = { "Branding: NeverAuditedPresenterImpl:onStart: source: ${params.source}" }, tag = "BrandingNeverAuditedPresenterImpl")

                eventRecorder.recordEvent(
                    ImpressionEvent.ViewShownEvent(
                        attributes = mapOf("entry_point" to params.source),
                        eventIdentifiers = BrandingPageViewEvent.TalbeRaPageViewedEvent,
                    )
                )
            }
    }

    override fun setView(view: NeverAuditedView) {
        this.view = view
    }
}
