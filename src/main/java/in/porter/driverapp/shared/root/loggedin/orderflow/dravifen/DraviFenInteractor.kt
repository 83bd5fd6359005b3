/*
 * Tracks that a context card was shown and reacts to taps on it once the interactor becomes
 * active. Of the card kinds, only a predefined customer-referral card does anything on tap: it
 * logs a click and asks the router to attach a contact selection screen. The completion listener
 * passed with that screen detaches it again, so attach and detach pair through the same router.
 * The router must be assigned before a referral tap is handled.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen

import app.order.contextcard.ContactSelectionController
import app.order.contextcard.GetContactSelectionParamsUseCase
import app.order.contextcard.DraviFenAnalytics
import app.order.contextcard.DraviFenParams
import app.state4.StateVMDispatchers
import contactselection2.ContactSelectionListener
import contactselection2.ContactSelectionDependency
import coroutine2.InteractorCoroutineExceptionHandler
import emptypanel.EmptyPanelState
import emptypanel.EmptyPanelStore
import ordercard.DraviFenListener
import ordercard.DraviFenMapper
import ordercard.DraviFenVM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen.Predefined.Type
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class DraviFenInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: EmptyPanelStore,
    vmMapper: DraviFenMapper,
    private val presenter: DraviFenListener,
    private val params: DraviFenParams,
    private val analytics: DraviFenAnalytics,
    private val getContactSelectionParamsUseCase: GetContactSelectionParamsUseCase
) : BaseStateVMInteractorV2<DraviFenParams, EmptyPanelState, DraviFenVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Must be set before the first customer-referral tap or completion callback; reading it while
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var router: ContactSelectionController

    /**
     * Base activation runs first so the coroutine scope exists before the two child coroutines are
     * started in it.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { CardShownTracker().invoke() }
        // Collecting taps suspends for as long as the interactor's scope is alive, which is why it
        // gets its own coroutine instead of running inline.
        launch { CardTapHandler().invoke() }
    }

    inner class CardShownTracker {
        fun invoke() {
            analytics.trackCardShown(params.contextCard.uuid)
        }
    }

    inner class CardTapHandler {
        suspend fun invoke() {
            presenter.didTapCard().collect {
                // The card comes from params, not from the tap event, so every tap acts on the
                // same card.
                when (val card = params.contextCard) {
                    is DraviFen.Predefined -> handleCard(card)
                    is DraviFen.TextWithImage,
                    is DraviFen.ImageOnly,
                    is DraviFen.TextOnly,
                    -> {
                        // No action
                    }
                }
            }
        }

        private fun handleCard(predefinedCard: DraviFen.Predefined) {
            // Used as an expression with no else branch, so a new Type value will not compile
            // until it is handled here.
            return when (predefinedCard.type) {
                Type.OrderCustomerReferral -> {
                    handleTapCustomerReferral()
                }
                Type.ScheduleDraviFen -> {
                    // no action
                }
            }
        }

        private fun handleTapCustomerReferral() {
            analytics.trackCustomerReferralClick()
            // The click is tracked before this coroutine runs, so it is recorded even when no
            // contact selection screen can be attached.
            launch {
                router.attachContactSelection(
                    dependency = ContactSelectionDependency(
                        params = getContactSelectionParamsUseCase() ?: return@launch,
                        listener = ContactSelectionListenerImpl()
                    )
                )
            }
        }
    }

    private inner class ContactSelectionListenerImpl : ContactSelectionListener {
        override fun onComplete() {
            // Detaches the screen attached in handleTapCustomerReferral; it is launched because
            // onComplete itself is not suspending.
            launch { router.detachContactSelection() }
        }
    }
}
