package `in`.porter.driverapp.shared.root.loan.rib.loan_card

import app.loan.LoanState
import app.loancard2.LoanCardListener
import app.loancard2.LoanCardMarker
import app.loancard2.LoanCardParams
import app.loanoffer.LoanOfferInteractor
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import loan.LoanRepository
import loan.banner.LoanBannerTracker
import loan.card.presenter.LoanCardComponent
import loan.card.presenter.LoanCardMapper
import loancard.LoanCardState

/**
 * The loan card: shows the current loan offer, follows the repository's offer updates, and on a
 * card click records the banner click and asks the listener to open loans.
 */
class LoanCardInteractor(
    stateVMDispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    languageStream: Flow<Locale>,
    private val loanOfferInteractor: LoanOfferInteractor,
    mapper: LoanCardMapper,
    private val presenter: LoanCardComponent,
    private val listener: LoanCardListener,
    private val repo: LoanRepository,
    params: LoanCardParams,
    private val loanBannerTracker: LoanBannerTracker,
) : BaseStateVMInteractorV2<LoanCardParams, LoanCardState, LoanState>(
    stateVMDispatchers,
    interactorCoroutineExceptionHandler,
    loanOfferInteractor,
    mapper,
    languageStream,
    presenter,
    params,
) {

    /**
     * Set by LoanCardBuilder once the component has built the router.
     */
    private lateinit var router: LoanCardMarker

    fun setRouter(router: LoanCardMarker) {
        this.router = router
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { LoanStreamCollector()() }
        launch { LoanCardClicksCollector()() }
    }

    inner class LoanStreamCollector {
        suspend operator fun invoke() {
            repo.loanStream.collectSafeBackground {
                loanOfferInteractor.updateLoanOffer(it)
            }
        }
    }

    inner class LoanCardClicksCollector {
        suspend operator fun invoke() {
            presenter.loanCardClicks().collectSafeForeground {
                loanBannerTracker.recordLoanBannerClick()
                listener.launchLoans()
            }
        }
    }
}
