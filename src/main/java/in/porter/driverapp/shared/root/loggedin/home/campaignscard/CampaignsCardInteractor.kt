/*
 * Drives a campaigns card: when the interactor becomes active, it fetches the driver's campaigns,
 * stores them through the reducer and reports how many were shown. Meanwhile a second coroutine
 * collects campaign ids from the presenter's click flow. Each id is looked up in the current
 * state's campaign list, tracked with app config details, and handed to the click listener when
 * the campaign has a url. Ids not found in the current list are dropped.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.campaignscard

import app.telemetry.ApiCallTracker
import app.telemetry.ApiName
import analytics3.AppConfigProvider
import campaigns.CampaignClickListener
import campaigns.CampaignsCardAnalytics
import campaigns.CampaignsCardParams
import campaignsapi.CampaignsApi
import campaignsmodel.CampaignListMapper
import campaigns2.CampaignsCardState
import campaigns2.CampaignsCardStore
import app.campaign.CampaignsCardMapper
import app.campaign.CampaignsCardInteractor2 as CampaignsCardPresenter
import app.campaign.CampaignsCardVM
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CampaignsCardInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: CampaignsCardStore,
    vmMapper: CampaignsCardMapper,
    private val presenter: CampaignsCardPresenter,
    private val params: CampaignsCardParams,
    private val promotionalCampaignsService: CampaignsApi,
    private val listener: CampaignClickListener,
    private val analytics: CampaignsCardAnalytics,
    private val appConfigRepo: AppConfigProvider,
    private val apiCallAnalytics: ApiCallTracker,
) : BaseStateVMInteractorV2<CampaignsCardParams, CampaignsCardState, CampaignsCardVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Two coroutines start here: the fetch runs under launchSafeForeground, while click collection
     * uses plain launch and lasts as long as the presenter's click flow.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launchSafeForeground {
            InitHandler().invoke()
        }
        launch {
            ClickHandler().invoke()
        }
    }

    private val logTag = "CampaignsCard"

    inner class InitHandler {
        suspend operator fun invoke() {
            // The API call is recorded before the request, so it is counted even if fetchCampaigns
            // throws.
            apiCallAnalytics.trackApiCalls(ApiName.Promotion)
            val response = promotionalCampaignsService.fetchCampaigns(params.driverId)
            val campaigns = CampaignListMapper.toCampaignList(response)
            reducer.updateCampaigns(
                campaigns
            )
            analytics.trackCardShown(campaigns.size)
        }
    }

    inner class ClickHandler {
        suspend operator fun invoke() {
            presenter.campaignClicks().collect(
                CampaignClickCollector(this@CampaignsCardInteractor, this)
            )
        }

        /**
         * Builds the extra analytics map. app_language is added only when lang is non-null, so the
         * map holds two or three entries.
         */
        private fun trackClick(uuid: String, event: String, cardPosition: Int) {
            val appConfig = appConfigRepo.appConfig
            val analyticsParams = mutableMapOf(
                "geo_region_id" to appConfig.geoRegionId.toString(),
                "vehicle_type" to appConfig.vehicleType
            )
            appConfig.lang?.let {
                analyticsParams["app_language"] = it
            }
            analytics.trackCampaignClick(uuid, event, cardPosition, analyticsParams)
        }

        inner class CampaignClickCollector(
            private val interactor: CampaignsCardInteractor,
            private val handler: ClickHandler
        ): FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Campaigns are matched by uuid, and an id with no match ends the emission with
                // nothing tracked.
                val campaign = interactor.currState.campaigns.find {
                    it.uuid == value
                } ?: return
                // The position is the zero-based index in the current list, so the third campaign
                // gives 2.
                val cardPosition = interactor.currState.campaigns.indexOf(campaign)
                handler.trackClick(value, campaign.eventName, cardPosition)
                // Every matched click is tracked, but the listener is called only when url is
                // non-null.
                campaign.url?.let { interactor.listener.handleCampaignClick(campaign) }
            }
        }
    }

    companion object
}
