/*
 * Drives the incentives screen: once active, it either collects the flash-card stream and
 * list-screen click flows, or handles a single popup card. Each observer is an inner class that
 * runs in its own coroutine and collects one presenter flow into a small FlowCollector defined in
 * its own file. Those collectors call back into onCardClicked, the reducer or the popup listener.
 * Card clicks resolve an optional card, log analytics and open the incentives URL in a web view
 * through the listener. Card lists are stored through the reducer after being compared with the
 * previous list for change tracking.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.incentives

import app.flashcard.CardSubType
import app.flashcard.FlashCard
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.webview.WebViewParams
import coroutine2.InteractorCoroutineExceptionHandler
import com.soywiz.klock.DateTime
import flashcards2.CampaignTimestampStore
import flashcards2.FlashCardsStore
import `in`.porter.driverapp.shared.root.loggedin.home.incentives.view.IncentiveStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import incentive.IncentiveState
import incentive.IncentiveStateStore
import incentives2.IncentiveAnalyticsTracker
import incentives2.IncentiveFlashCardsState
import incentives2.IncentiveMarker
import incentives2.IncentivePopupCallbacks
import incentives2.IncentivesUrlProvider
import incentives3.IncentivesMapper
import incentives3.IncentivesUiModel
import incentives3.IncentivesView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class IncentiveInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val reducer: IncentiveStateStore,
    localeStream: Flow<Locale>,
    vmMapper: IncentivesMapper,
    private val presenter: IncentivesView,
    internal val listener: IncentivePopupCallbacks,
    private val params: IncentiveFlashCardsState,
    private val incentivePlatformDependency: IncentivesUrlProvider,
    internal val analytics: IncentiveAnalyticsTracker,
    private val strings: IncentiveStrings,
    private val flashCardsUsecase: FlashCardsStore,
    private val campaignTimestampUsecase: CampaignTimestampStore
) :
    BaseStateVMInteractorV2<IncentiveFlashCardsState, IncentiveState, IncentivesUiModel>(
        dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params
    ) {
    /**
     * Being lateinit, any read before assignment throws, so it must be set before use.
     */
    lateinit var router: IncentiveMarker

    /**
     * Builds the key handed to getIncentivesUrl; subtypes not listed give null, the same key used
     * when no card is known.
     */
    private fun toSubTypeKey(incentiveFlashCard: FlashCard) : String? {
        return when(incentiveFlashCard.subType){
            CardSubType.Outstation -> "outstation"
            CardSubType.Rental -> "rental_type"
            CardSubType.ActAsHelper -> "helper"
            CardSubType.LabourVas -> "labour"
            CardSubType.Base -> "base"
            else -> null
        }
    }

    /**
     * The index is looked up in currState.incentivesCards, so for 2 the third stored card is used;
     * a null index means no card, which gives a null subtype key.
     */
    internal suspend fun onCardClicked(incentiveNumber: Int? = null) {
        // Read first so the logged latency reflects the click moment, not the time the lookups
        // took.
        val clickTime = DateTime.now().unixMillisLong
        val incentiveFlashCard = incentiveNumber?.let {
            currState.incentivesCards?.get(it)
        }
        // Latency is logged only when a config exists; for example, a click at 15000 ms with
        // appStartTimeMillis 10000 logs 5000.
        params.incentiveFlashCardsConfig?.let {
            analytics.incentiveCardClicked(clickTime - it.appStartTimeMillis, incentiveFlashCard)
        }
        val subTypeKey = incentiveFlashCard?.let{
            toSubTypeKey(it)
        }
        // A null URL stops here without opening anything, though the click was already logged.
        val url = incentivePlatformDependency.getIncentivesUrl(subTypeKey) ?: return
        val webViewParams = WebViewParams(
            title = strings.webViewTitle,
            url = url,
            tag = TAG_WEB_VIEW_INCENTIVE,
            flowName = AppFlow.UNDEFINED_FLOW
        )
        listener.handleWebLink(webViewParams)
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Without a popup card the incentives list is shown; otherwise only the popup is handled
        if(params.incentivePopupFlashCard == null){
            // Each collector runs in its own coroutine because a collect call keeps suspending
            // while its flow is live and would block the ones after it.
            launch {
                IncentiveFlashCardsStreamHandler().invoke()
            }
            launch {
                CardClicksObserver().invoke()
            }
            launch {
                ViewDetailsClickObserver().invoke()
            }
            launch {
                ProgressScrollObserver().invoke()
            }
        } else {
            launch {
                IncentivePopupShownTracker().invoke(params.incentivePopupFlashCard)
            }
            launch {
                PopupOkayClickObserver().invoke(params.incentivePopupFlashCard)
            }
            launch {
                PopupNextClickObserver().invoke()
            }
        }
    }

    /**
     * Logs how long after the campaign timestamp the popup appeared; for example, now at 20000 ms
     * and campaign at 5000 gives 15000, while a missing timestamp gives null.
     */
    inner class IncentivePopupShownTracker {
        operator fun invoke(incentivePopupFlashCard: FlashCard) {
            val currTs = DateTime.now().unixMillisLong
            val campaignTs = campaignTimestampUsecase.campaignTimestamp.value
            val tsDiff = if (campaignTs != null) {
                currTs - campaignTs
            } else {
                null
            }
            analytics.newIncentivePopupShown(tsDiff, incentivePopupFlashCard)
        }
    }

    private inner class IncentiveFlashCardsStreamHandler {
        /**
         * Cards are paired by campaignId; new campaigns are skipped, and nothing is tracked if
         * either list is null.
         */
        private fun trackUpdatedCards(prevIncentiveFlashCards: List<FlashCard>?, newIncentiveFlashCards: List<FlashCard>?){
            if(prevIncentiveFlashCards != null && newIncentiveFlashCards != null){
                for(newIncentiveFlashCard in newIncentiveFlashCards){
                    val prevIncentiveFlashCard = prevIncentiveFlashCards.find {
                        it.campaignId == newIncentiveFlashCard.campaignId
                    }
                    if(prevIncentiveFlashCard != null){
                        analytics.trackIfIncentiveUpdated(newIncentiveFlashCard, prevIncentiveFlashCard)
                    }
                }
            }
        }
        suspend operator fun invoke(){
            flashCardsUsecase.flashCards.collectSafeForeground {
                // Null or empty emissions are dropped, so the previously stored cards stay in
                // place.
                if(!it.isNullOrEmpty()) {
                    // Comparison reads currState before the new list reaches the reducer, so it
                    // sees the prior cards.
                    trackUpdatedCards(currState.incentivesCards, it)
                    reducer.updateIncentivesCards(it)
                }
            }
        }
    }

    /**
     * Suspends for as long as the presenter's click flow stays live.
     */
    inner class CardClicksObserver {
        suspend operator fun invoke() {
            presenter.cardClicks().collect(CardClicksCollector(this@IncentiveInteractor))
        }
    }

    /**
     * The popup card is fixed at construction so the dismissal analytics name the card that was
     * shown.
     */
    inner class PopupOkayClickObserver {
        suspend operator fun invoke(incentivePopupFlashCard: FlashCard) {
            presenter.popupOkayClicks().collect(PopupOkayCollector(this@IncentiveInteractor, incentivePopupFlashCard))
        }
    }

    inner class PopupNextClickObserver {
        suspend operator fun invoke() {
            presenter.popupNextClicks().collect(PopupNextCollector(this@IncentiveInteractor))
        }
    }

    inner class ViewDetailsClickObserver {
        suspend operator fun invoke() {
            presenter.viewDetailsClicks().collect(ViewDetailsCollector(this@IncentiveInteractor))
        }
    }

    inner class ProgressScrollObserver {
        suspend operator fun invoke() {
            presenter.progressScrolled().collect(ProgressScrollCollector(this@IncentiveInteractor))
        }
    }

    companion object {
        private const val TAG_WEB_VIEW_INCENTIVE = "webViewTag_incentive"
    }
}
