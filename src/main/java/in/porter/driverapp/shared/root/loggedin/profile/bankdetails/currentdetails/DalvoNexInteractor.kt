/*
 * Drives the current bank-details screen. When it becomes active, it logs that the details are
 * visible and starts collecting edit clicks from the presenter. Each edit click logs an event and
 * attaches an update container through the router, with a new listener. That listener detaches the
 * container on back or submit. On submit it also writes the result into the shared state holder
 * and reports a status to the outer status listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails

import app.shared.model.AppFlow
import bankdetails.BankSubmission
import bankdetails.BankUpdateStatus
import app.bankdetails2.BankDetailsStateHolder
import app.bankdetails2.DalvoNexState
import bankdetails3.DalvoNexComponent
import bankdetails3.DalvoNexMapper
import bankdetails3.DalvoNexVM as DalvoNexModel
import app.bankdetails.current2.BankDetailsUpdateContainer
import app.bankdetails.current2.DalvoNexAnalytics
import app.bankdetails.current2.DalvoNexParams
import app.bankdetails.current2.DalvoNexStatusListener
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import bankdetails.update.UpdateBankDetailsContainerListener
import bankdetails.update.UpdateBankDetailsContainerParams
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2

class DalvoNexInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: BankDetailsStateHolder,
    vmMapper: DalvoNexMapper,
    presenter: DalvoNexComponent,
    listener: DalvoNexStatusListener,
    params: DalvoNexParams,
    analytics: DalvoNexAnalytics,
    localeStream: Flow<Locale>
) : BaseStateVMInteractorV2<DalvoNexParams, DalvoNexState, DalvoNexModel>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params,
) {

    /**
     * Constructor arguments are kept as properties so the inner classes can reach them. The base
     * class gets its own copies of reducer, presenter and params.
     */
    private val reducer = reducer

    private val presenter = presenter

    private val listener = listener

    private val params = params

    private val analytics = analytics

    /**
     * Set from outside after construction. Handling an edit click before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: BankDetailsUpdateContainer

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Separate coroutines, so the visibility log never waits behind the click collection,
        // which suspends while it collects.
        launch { BankDetailsVisibleLogger()() }
        launch { EditBankDetailClicksHandler()() }
    }

    inner class BankDetailsVisibleLogger {

        operator fun invoke() {
            analytics.logBankDetailsVisible()
        }

    }

    // Opens the update container on every edit click while in the foreground.
    private inner class EditBankDetailClicksHandler {

        suspend operator fun invoke() {
            presenter.editDetailsClicks().collectSafeForeground {
                analytics.logEditBankDetailsClicked()

                // The first argument is true only when the current details hold a bank account.
                val params = UpdateBankDetailsContainerParams(
                    currState.bankDetails.bankAccount != null,
                    AppFlow.UNDEFINED_FLOW
                )
                // Each click gets a new listener. Its callbacks use the interactor's reducer,
                // router and status listener, not the local params value.
                val listener = UpdateBankDetailsContainerListenerImpl()
                router.attachUpdateBankDetailsContainer(params, listener)
            }
        }

        private inner class UpdateBankDetailsContainerListenerImpl : UpdateBankDetailsContainerListener {

            override fun onBackTap() {
                // The callback returns at once and the detach runs in a coroutine from the
                // interactor's scope.
                launch {
                    router.detachUpdateBankDetailsContainer()
                }
            }

            override fun onSubmitted(bankSubmission: BankSubmission) {
                launch {
                    // In both submission cases the container is detached first, then the state and
                    // status are updated.
                    router.detachUpdateBankDetailsContainer()
                    when (bankSubmission) {
                        is BankSubmission.DetailsSubmission -> {
                            // For a details submission, the submitted details replace the stored
                            // ones and their own document type and status are reported.
                            reducer.updateBankDetails(bankSubmission.bankDetails)
                            listener.updateStatus(
                                bankDocumentType = bankSubmission.bankDetails.bankDocumentType,
                                bankUpdateStatus = bankSubmission.bankDetails.status
                            )
                        }
                        is BankSubmission.DocumentSubmission -> {
                            // For a document submission, editing is turned off and the status is
                            // reported as Pending for the submitted document type.
                            reducer.updateEditEnabled(false)
                            listener.updateStatus(
                                bankDocumentType = bankSubmission.documentType,
                                bankUpdateStatus = BankUpdateStatus.Pending
                            )
                        }
                    }
                }
            }

        }

    }

}
