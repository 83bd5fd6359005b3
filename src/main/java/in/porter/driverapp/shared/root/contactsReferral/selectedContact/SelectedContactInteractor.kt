/*
 * Drives the selected-contacts referral screen. Once active, it runs four concurrent collectors.
 * One copies the incoming selected-contact stream into the store, two pass dismiss and deselect
 * taps to the listener, and one turns invite taps into a referral request. That request runs under
 * a loader with the contacts currently in state. The returned QuasaRex is wrapped with a dismisser
 * and attached through the router, and any failure is shown as a toast chosen by exception type.
 */
package `in`.porter.driverapp.shared.root.contactsReferral.selectedContact

import analytics3.AppConfigProvider
import app.contacts3.SelectedContactState
import app.contacts3.SelectedContactsStore
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.view.SelectedContactsStrings
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import referral.contacts.ReferralAnalytics
import referral.contacts.QuasaRexAttacher
import referral.contacts.SelectedContactListener
import referral.contacts.SelectedContactParams
import referral3.QuasaRex
import referral3.ReferralService
import quasarex.QuasaRexDependency
import quasarex.QuasaRexListener
import quasarex.QuasaRexParams
import contacts.selection.SelectedContactMapper
import contacts.selection.SelectedContactVM
import contacts.selection.SelectedContactsView
import app.ui2.UiActions
import `in`.porter.kmputils.commons.data.exceptions.NetworkException

// ========================================
// INTERACTOR IMPLEMENTATION
// ========================================
class SelectedContactInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: SelectedContactsStore,
    private val vmMapper: SelectedContactMapper,
    private val presenter: SelectedContactsView,
    private val listener: SelectedContactListener,
    val analytics: ReferralAnalytics,
    private val uiUtility: UiActions,
    private val params: SelectedContactParams,
    private val contactSelectionReferralRepo: ReferralService,
    private val selectedContactsStrings: SelectedContactsStrings,
    private val appConfigRepo: AppConfigProvider
) : BaseStateVMInteractorV2<SelectedContactParams, SelectedContactState, SelectedContactVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Must be assigned before the first successful invite, because handleQuasaRex reads it;
     * otherwise access throws and the error toast is shown instead of the result screen.
     */
    lateinit var router: QuasaRexAttacher


    /**
     * The base class is activated first, then each handler gets its own coroutine, because every
     * invoke suspends inside a collect and would block any handler started after it in the same
     * coroutine.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { SelectedContactChangesHandler().invoke() }
        launch { DismissObserver().invoke() }
        launch { DeselectionObserver().invoke() }
        launch { HandleInviteClick().invoke() }
    }

    /**
     * Dismiss taps from the view come through here too, so the back button and the view's dismiss
     * control both end in listener.onDismiss.
     */
    fun onBackClick() {
        listener.onDismiss()
    }

    inner class SelectedContactChangesHandler {
        suspend fun invoke() {
            // Each emission replaces the store's selected contacts, so currState.selectedContacts
            // read at invite time holds the latest list sent by the caller.
            params.selectedContactsStream.collectSafeForeground { selectedContacts ->
                reducer.updateSelectedContacts(selectedContacts)
            }
        }
    }

    inner class DismissObserver {
        suspend fun invoke() {
            presenter.dismissClicks().collect { onBackClick() }
        }
    }

    inner class DeselectionObserver {
        suspend fun invoke() {
            // Only the listener is told about the removal; this handler does not touch the store.
            presenter.contactDeselections().collect { contact -> listener.deSelectContact(contact) }
        }
    }

    inner class HandleInviteClick {
        suspend fun invoke() {
            presenter.inviteClicks().collect {
                // Both analytics events fire before the request, so every tap is counted even when
                // the request later fails; with three contacts selected, recordButtonPress gets 3.
                analytics.recordInviteButtonClicked(appConfigRepo.getAppConfig())
                analytics.recordButtonPress(
                    params.referralType,
                    currState.selectedContacts.size
                )

                // Any exception other than cancellation from the loader, the request or attaching the result becomes a
                // toast; the collect keeps running, so the next click retries.
                try {
                    // The set passed to refer drops duplicate contacts. If withLoader yields null,
                    // the !! throws, and that falls through to the generic error toast.
                    val quasaRex = uiUtility.withLoader("HandleInviteClick") {
                        contactSelectionReferralRepo.refer(
                            params.referralType,
                            currState.selectedContacts.toSet(),
                            params.msisdn
                        )
                    }!!

                    handleQuasaRex(quasaRex)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that a cancelled scope stops this collector
                    // instead of being shown as an error toast.
                    throw e
                } catch (e: Exception) {
                    showError(e)
                }
            }
        }

        /**
         * It builds the screen dependency from the referral result and a fresh dismisser, then
         * hands it to the router.
         */
        private suspend fun handleQuasaRex(result: QuasaRex) {
            val quasaRexParams = QuasaRexParams(result, flowName)
            val listener = ReferralFlowDismisser()
            val dependency = QuasaRexDependency(listener, quasaRexParams)
            // If router was never assigned, this throws, and the catch in invoke turns that into
            // the generic error toast.
            router.attachQuasaRex(dependency)
        }

        inner class ReferralFlowDismisser : QuasaRexListener {
            override fun dismiss() {
                // This is the interactor's SelectedContactListener; the local val in
                // handleQuasaRex is not in scope inside this class.
                listener.dismissReferralFlow()
            }
        }

        private fun showError(throwable: Throwable) {
            // Branches are checked in order and the first match wins. A ServerException without a
            // message falls back to the generic string, while an ErrorResponse shows its own
            // message as is.
            when (throwable) {
                is ServerException ->
                    uiUtility.showToast(
                        throwable.message ?: selectedContactsStrings.someErrorOccuredString
                    )
                is NetworkException ->
                    uiUtility.showToast(selectedContactsStrings.noInternetString)
                is ErrorResponse ->
                    uiUtility.showToast(throwable.message)
                else ->
                    uiUtility.showToast(selectedContactsStrings.someErrorOccuredString)
            }
        }
    }
}
