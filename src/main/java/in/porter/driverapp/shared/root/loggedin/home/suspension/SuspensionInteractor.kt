/*
 * Drives the suspension card: once active, it runs two coroutines side by side, one copying each
 * account status from the repository stream into the store and the other reacting to action-button
 * clicks from the presenter. A click reads the current store state, so it acts on whatever status
 * the state handler last wrote. A low wallet balance opens the add-money flow through the
 * listener, while an unknown reason with a loan-details action opens the loans URL in a web view.
 * Failures while handling a click are reported, logged and shown to the user as a toast.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.suspension

import analytics3.SuspensionRepo
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import app.webview.WebViewParams
import cash.analytics.TalbeRenAnalytics
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.home.suspension.view.SuspensionStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import root.config.RootConfigUrls
import suspension.SuspensionCardEvents
import suspension.SuspensionListener
import suspension.SuspensionMarker
import suspension.SuspensionParams
import suspension.SuspensionPresenter
import suspension.state.SuspensionState
import suspension.state.SuspensionStore
import suspension2.AccountStatus
import suspension3.SuspensionStateMapper
import suspension3.SuspensionViewState

class SuspensionInteractor(
    dispatchers: StateVMDispatchers,
    private val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params: SuspensionParams,
    private val reducer: SuspensionStore,
    vmMapper: SuspensionStateMapper,
    private val presenter: SuspensionPresenter,
    private val suspensionRepo: SuspensionRepo,
    private val listener: SuspensionListener,
    private val uiUtility: UiActions,
    private val suspensionAnalytics: SuspensionCardEvents,
    private val redirectionUrlBuilder: RootConfigUrls,
    private val strings: SuspensionStrings,
    localeStream: Flow<Locale>,
    private val talbeRenAnalytics: TalbeRenAnalytics,
) : BaseStateVMInteractorV2<SuspensionParams, SuspensionState, SuspensionViewState>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params,
) {
    lateinit var router: SuspensionMarker

    companion object : LoggerProvider {}

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Both collectors are launched in the interactor's scope and run until it is cancelled;
        // neither waits for the other, so clicks are handled even before the status stream has
        // emitted.
        launch {
            SuspensionStateHandler().invoke()
        }
        launch {
            SuspensionActionClicksHandler().invoke()
        }
    }

    private inner class SuspensionActionClicksHandler {
        suspend operator fun invoke() {
            presenter.actionClicks().collect {
                // The action is started before the analytics call, and the event is sent only when
                // the view state is Suspended, with an empty CTA text when there is no action
                // button.
                handleCurrentSuspension()

                with(vmStream.value) {
                    if (this is SuspensionViewState.Suspended) {
                        suspensionAnalytics.suspensionActionClick(
                            message = heading,
                            ctaText = actionButtonVM?.text.orEmpty()
                        )
                    }
                }
            }
        }

        private suspend fun handleCurrentSuspension() {
            // currState holds the last status written by SuspensionStateHandler, so a click while
            // Active does nothing.
            when (val suspension = currState.suspension) {
                is AccountStatus.Suspended ->
                    handleSuspensionActionClick(suspension)

                AccountStatus.Active -> {
                    // nothing to handle while the account is active
                }
            }
        }

        private suspend fun handleSuspensionActionClick(
            suspension: AccountStatus.Suspended,
        ) {
            try {
                when (suspension.suspensionReason) {
                    AccountStatus.Suspended.SuspensionReason.LowWalletBalance -> {
                        // Running this in its own coroutine means any exception it throws is not
                        // caught by the surrounding try but goes to the scope's handler.
                        launch { addMoneyViaSuspension() }
                    }

                    AccountStatus.Suspended.SuspensionReason.Unknown -> {
                        // An Unknown reason is routed by its action type; any action other than
                        // VIEW_LOAN_DETAILS throws, and the catch below turns that into the
                        // default-error toast.
                        handleViewLoanDetails(suspension)
                    }
                }
            } catch (ex: Exception) {
                // The exception is passed to the background handler and then logged, and the user
                // sees the localized default error.
                interactorCoroutineExceptionHandler.backgroundExceptionHandler.handleException(coroutineContext, ex)
                logger.error(ex, message = ::actionFailureMessage, tag = "SuspensionInteractor")
                uiUtility.showToast(strings.defaultError)
            }
        }

        private fun actionFailureMessage(): String =
            "Failed to handle suspended action button click"

        private suspend fun handleViewLoanDetails(suspension: AccountStatus.Suspended) {
            when (suspension.actionType) {
                AccountStatus.Suspended.SuspendedActionType.VIEW_LOAN_DETAILS -> {
                    handlePayEwiDues()
                }

                else -> throw IllegalArgumentException("Unexpected suspension reason code = ${suspension.suspensionReason}")
            }
        }

        private suspend fun handlePayEwiDues() {
            // A null or empty loans URL falls through to a fixed-text toast instead of opening the
            // web view.
            redirectionUrlBuilder.getLoansUrl(RootConfigUrls.LoanBannerSource.SuspensionBottomSheet)?.takeIf { it.isNotEmpty() }
                ?.let { intentUrlForPayLoans ->
                    listener.launchWebView(buildWebViewModel(intentUrlForPayLoans))

                } ?: run {
                uiUtility.showToast("Unable to process request")
            }
        }


        /**
         * The web view is opened with no title and an undefined flow.
         */
        private fun buildWebViewModel(url: String) =
            WebViewParams(
                title = null,
                url = url,
                flowName = AppFlow.UNDEFINED_FLOW
            )


        /**
         * The click is logged before the add-money flow starts.
         */
        private fun addMoneyViaSuspension() {
            listener.logAddMoneyViaSuspensionButtonClick()
            listener.addMoney()
        }
    }

    private inner class SuspensionStateHandler {
        suspend operator fun invoke() {
            suspensionRepo.stream.collect { suspension ->
                logCardViewShown(suspension)
                // Logging comes before the store update, so every emission, repeats included, logs
                // a card view when the status is suspended.
                reducer.updateSuspension(suspension)
            }
        }

        private fun logCardViewShown(suspension: AccountStatus) {
            // Active statuses log nothing; suspended ones are logged with their reason.
            if (suspension is AccountStatus.Suspended) {
                talbeRenAnalytics.logSuspensionCardViewShown(suspension.reason)
            }
        }
    }
}
