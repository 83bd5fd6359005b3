/*
 * Assembles the under-review screen's interactor from the collaborators passed in plus ones it
 * creates itself. A single dispatcher set is created per call and shared, so the store's state
 * dispatcher is the same one the interactor holds. Localized strings feed the view-model mapper,
 * and the raw tracker is wrapped in the screen's own analytics class.
 */
package app.bankdetails.underreview

import analytics14.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.state.placeholder.FenteBexStore
import app.state4.DispatcherFactory
import priritia.PririTiaMapper
import priritia.PririTiaContract as PririTiaPresenter
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewStrings
import `in`.porter.kmputils.commons.localization.Locale

class BankDetailsUnderReviewBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: BankDetailsUnderReviewParams,
        presenter: PririTiaPresenter,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
    ): BankDetailsUnderReviewInteractor {
        // Created once here so that the interactor and the store below use the same dispatchers.
        val interactorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()

        // The cast throws ClassCastException if the repository returns another strings type for
        // this screen key.
        val strings = stringsRepo.getScreenStrings("bank_details_under_review")
            as BankDetailsUnderReviewStrings

        return BankDetailsUnderReviewInteractor(
            dispatchers = interactorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = FenteBexStore(
                stateDispatcher = interactorDispatcher.stateDispatcher,
            ),
            vmMapper = PririTiaMapper(strings),
            presenter = presenter,
            params = params,
            analytics = BankDetailsUnderReviewAnalytics(
                analytics = analytics,
            ),
            localeStream = localeStream,
        )
    }
}
