/*
 * Builds the interactor for the bank-details-under-review screen. It takes no listener and no
 * roles repository, so the interactor is given no listener, and its data source is built from
 * analytics alone. As with the other builders, one dispatcher is obtained per build and split: the
 * interactor gets the whole object and the state holder gets its stateDispatcher.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.view.BankDetailsUnderReviewVMMapper
import bankdetailsunderreview.BankDetailsUnderReviewDataSource
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewInteractor
import app.bankdetails.underreview.BankDetailsUnderReviewParams
import bankdetailsunderreviewstate.BankDetailsUnderReviewStateHolder
import bankdetailsunderreviewpresenter.BankDetailsUnderReviewPresenter

class BankDetailsUnderReviewBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: BankDetailsUnderReviewParams,
        presenter: BankDetailsUnderReviewPresenter,
        analytics: Analytics,
        stringsRepo: StringsRepository,
    ): BankDetailsUnderReviewInteractor {
        // Named stateDispatcher, but it holds the whole interactor dispatcher; the holder below
        // takes only its inner stateDispatcher property.
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Arguments are positional, so their order must follow the interactor's constructor; with
        // no listener, params comes straight after the presenter.
        return BankDetailsUnderReviewInteractor(
            stateDispatcher,
            interactorCoroutineExceptionHandler,
            BankDetailsUnderReviewStateHolder(stateDispatcher.stateDispatcher),
            BankDetailsUnderReviewVMMapper(),
            presenter,
            params,
            BankDetailsUnderReviewDataSource(analytics),
            stringsRepo,
        )
    }
}
