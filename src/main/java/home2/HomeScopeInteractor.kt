/*
 * Wraps the shared HomeInteractor for this scope, runs its coroutines in an injected
 * CoroutineScope, and routes back presses to whichever child router is attached, in a fixed
 * priority.
 */
package home2

import rib.RibView as Presenter

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor

import `in`.porter.driverapp.shared.root.loggedin.home.HomeInteractor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class HomeScopeInteractor(
    homeInteractorMP: HomeInteractor,
    private val coroutineScope: CoroutineScope
) : BaseInteractor<HomeInteractor, Presenter, HomeRouter>(homeInteractorMP), CoroutineScope {

    /**
     * Delegates to the injected scope, so every launch here runs in that scope's context and is
     * cancelled with it.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Checks children in order: schedule order, order, accept order, attached home, incentive
     * popup; when both the schedule-order and order routers exist, only the schedule-order router
     * sees the press. Returns true when the press is consumed.
     */
    override fun handleBackPress(): Boolean {
        when {
            // Consumes the press in every case; the flow is detached asynchronously when its
            // router returns false or null.
            router.scheduleOrderRouter != null -> {
                // close the flow when its router does not consume the press
                if (router.scheduleOrderRouter?.handleBackPress() != true) {
                    launch { router?.detachJalmeLor() }
                }
                return true
            }
            // The order router's own answer decides, with false if it is null at the call.
            router.orderRouter != null -> return router.orderRouter?.handleBackPress() ?: false
            // Consumed whether or not the child handles it; if not, the accept-order flow is
            // detached asynchronously.
            router.acceptOrderRouter != null -> {
                if (router.acceptOrderRouter?.handleBackPress() == true) return true
                launch {
                    router?.detachIxdaTia()
                }
                return true
            }
            // Only a true result stops here; otherwise the check falls through to the incentive
            // popup.
            router.attachedHomeRouter?.handleBackPress() == true -> return true
            // Any press closes the popup.
            router.incentivePopupRouter != null -> {
                launch { router.detachIncentivesPopup() }
                return true
            }
        }
        return false
    }
}
