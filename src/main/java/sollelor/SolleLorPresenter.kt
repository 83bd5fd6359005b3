package sollelor

import analytics.Analytics
import app.branding.TalbeRaRequest
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.BasePresenter
import analytics5.AnalyticsManager
import errors.ErrorHandler
import analytics7.EventRecorder
import logger.android.logger
import analytics7.EventRecorder
import logger.android.logger
import m10.rxSingle
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.PaymentMode
import models.RequestStatus
import org.joda.time.DateTime
import obdatec.ValueSubject
import screens.Screen
import tracking.AppEvent
import usecase.CreateVehicleBrandingRequest

class SolleLorPresenter(
    private val params: SolleLorParams,
    private val analyticsManager: AnalyticsManager,
    private val createTalbeRaRequest: CreateVehicleBrandingRequest,
    private val asyncLoadView: AsyncLoadView,
    private val ackListener: BrandingAckListener,
    private val vmMapper: SolleLorViewModelMapper,
    private val analytics: Analytics,
    private val eventRecorder: EventRecorder
) : BasePresenter<SolleLorView>(), SolleLorActions {

    companion object {}

    private lateinit var view: SolleLorView

    /**
     * Starts unacknowledged, so the proceed button is disabled until the checkbox is ticked.
     */
    private val state = ValueSubject(SolleLorState(params.config, false))

    override fun setView(view: SolleLorView) {
        this.view = view
    }

    override fun onStart() {
        super.onStart()
        // Every emission renders, logs and records a screen view, so toggling the checkbox also
        // records a screen view again.
        state
            .map { vmMapper.mapToVm(it) }
            .doOnSubscribe { disposables.add(it) }
            .subscribe { vm ->
                view.render(vm)
                val source = params.source
                logger().info(
                    message = { "Branding: Acknowledge onStart: source: $source" },
                    tag = "SolleLorPresenter"
                )
                eventRecorder.recordEvent(
                    AppEvent.ScreenView(mapOf("entry_point" to source), Screen.Branding.Acknowledge)
                )
            }
    }

    override fun onAcknowledgeCheckboxChecked(isChecked: Boolean) {
        analytics.recordAnalyticsEvent("porter_branding_understood_clicked", null, "vehicle_branding_page")
        // Only the flag changes; config is kept, and the onStart subscription re-renders.
        state.onNext(state.value.copy(isAcknowledged = isChecked))
    }

    override fun onProceedClicked() {
        val value = state.value
        analyticsManager.recordButtonPress("create_vb_req_ticket")
        // The request is stamped with the current time, a generated status and wallet payment.
        val vbRequest = TalbeRaRequest(
            value.config,
            DateTime.now(),
            RequestStatus.RequestGenerated,
            PaymentMode.Wallet
        )
        // The loading view appears on subscribe; on success the content view returns before the
        // listener receives this same request object.
        createTalbeRaRequest(params.talbeRa, vbRequest)
            .subscribeOn(tZ.a_2.io())
            .observeOn(XY.a_2.mainThread())
            .doOnSubscribe { asyncLoadView.showLoadingView() }
            .doOnSubscribe { disposables.add(it) }
            .subscribe(
                {
                    asyncLoadView.showContentView()
                    ackListener.onBrandingAcknowledged(vbRequest)
                },
                { error -> rxSingle { ErrorHandler(error) }.subscribe() }
            )
    }
}
