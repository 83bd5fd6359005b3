/*
 * Runs the branding acknowledgement screen: state held in a ValueSubject is mapped to a view model
 * and rendered on every change. setView must come before onStart, because the lateinit view is
 * first touched when state emits. Proceed builds a request from the stored config and creates it
 * off the main thread behind a loading view. On success it notifies the listener; on failure it
 * shows an error message.
 */
package sollelor

import analytics.events.ImpressionEvent
import analytics14.AnalyticsTracker as Analytics
import app.analytics.vehicle.BrandingPageViewEvent
import app.branding.TalbeRaRequest
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenter
import analytics5.AnalyticsManager
import analytics7.EventRecorder2 as EventRecorder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logger.android.LoggerProvider
import app.branding4.PaymentMode2 as PaymentMode
import app.branding4.BrandingStatus as RequestStatus
import org.joda.time.DateTime
import obdatec.ValueSubject
import app.branding2.ClockSource as CreateVehicleBrandingRequest

class SolleLorPresenter(
    private val params: SolleLorParams,
    private val analyticsManager: AnalyticsManager,
    private val createTalbeRaRequest: CreateVehicleBrandingRequest,
    private val asyncLoadView: AsyncLoadView,
    private val ackListener: BrandingAckListener,
    private val vmMapper: SolleLorViewModelMapper,
    private val analytics: Analytics,
    private val eventRecorder: EventRecorder
) : LifecyclePresenter<SolleLorView>(), SolleLorActions {

    companion object : LoggerProvider

    private lateinit var view: SolleLorView

    /**
     * Starts unacknowledged, so the first rendered view model has proceed disabled.
     */
    private val state = ValueSubject(SolleLorState(params.config, false))

    override fun setView(view: SolleLorView) {
        this.view = view
    }

    override fun onStart() {
        super.onStart()
        state
            .map { vmMapper.mapToVm(it) }
            .doOnSubscribe { disposables.add(it) }
            .subscribe { vm ->
                view.render(vm)
                // This runs for every emitted state, so each checkbox toggle logs again and
                // records another impression, not only the first render.
                val source = params.source
                logger.info(
                    message = { "Branding: Acknowledge onStart: source: $source" },
                    tag = "SolleLorPresenter"
                )
                eventRecorder.recordEvent(
                    ImpressionEvent.ViewShownEvent(
                        attributes = mapOf("entry_point" to source),
                        eventIdentifiers = BrandingPageViewEvent.TalbeRaPageViewedEvent,
                    )
                )
            }
    }

    override fun onAcknowledgeCheckboxChecked(isChecked: Boolean) {
        analytics.recordAnalyticsEvent("porter_branding_understood_clicked", null, "vehicle_branding_page")
        // The analytics event fires on both check and uncheck; the copied state keeps the config
        // and triggers a new render.
        state.onNext(state.getValue().copy(isAcknowledged = isChecked))
    }

    override fun onProceedClicked() {
        // The config here always equals params.config, because state copies only ever change the
        // acknowledgement flag.
        val value = state.getValue()
        analyticsManager.recordButtonPress("create_vb_req_ticket")
        val vbRequest = TalbeRaRequest(
            value.config,
            DateTime.now(),
            RequestStatus.RequestGenerated,
            PaymentMode.Wallet
        )
        // The creation call runs on the io scheduler, and results come back on the main thread for
        // view updates.
        createTalbeRaRequest(params.talbeRa, vbRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { asyncLoadView.showLoadingView() }
            .doOnSubscribe { disposables.add(it) }
            .subscribe(
                {
                    asyncLoadView.showContentView()
                    // The listener gets the same request object that was sent, and only after
                    // success.
                    ackListener.onBrandingAcknowledged(vbRequest)
                },
                { error ->
                    asyncLoadView.showContentView()
                    logger.error(error, message = { error.message ?: "createTalbeRaRequestFailure" }, tag = "SolleLorPresenter")
                    view.showMessage(R.string.failure_error_message)
                }
            )
    }
}
