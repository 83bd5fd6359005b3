/*
 * Drives the bank-details-under-review screen on top of BaseStateVMInteractorV2, which receives
 * the dispatchers, exception handler, store, mapper, locale stream, presenter and params. The only
 * thing this class adds is an analytics event. On activation it first runs the base activation,
 * then launches a coroutine that logs the screen-shown event through a new ShownTracker, so each
 * activation logs it once.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview

import priritia.PririTiaContract
import priritia.PririTiaMapper
import priritia.ReviewState
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.state.placeholder.FenteBex
import app.state.placeholder.FenteBexStore
import app.bankdetails.underreview.BankDetailsUnderReviewAnalytics
import app.bankdetails.underreview.BankDetailsUnderReviewParams
import app.bankdetails.underreview.BankDetailsUnderReviewParent

class BankDetailsUnderReviewInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: FenteBexStore,
    vmMapper: PririTiaMapper,
    private val presenter: PririTiaContract,
    private val params: BankDetailsUnderReviewParams,
    private val analytics: BankDetailsUnderReviewAnalytics,
    localeStream: Flow<Locale>
) : BaseStateVMInteractorV2<
    BankDetailsUnderReviewParams,
    FenteBex,
    ReviewState>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Because this is lateinit, it must be assigned before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: BankDetailsUnderReviewParent

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            ShownTracker().invoke()
        }
    }

    inner class ShownTracker {
        operator fun invoke() {
            analytics.logBankDetailsUnderReviewShown()
        }
    }
}
