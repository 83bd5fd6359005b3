/*
 * Manages a single attached child router whose view lives inside a ViewGroup. attach first
 * detaches the current router, then on the main dispatcher builds the new router, adds its view,
 * activates its interactor and only then records it. Detaching cancels any queued attach,
 * deactivates and forgets the current router at once, and removes its view in a separately
 * launched main-thread job.
 */
package app.ui.rib

import android.view.ViewGroup
import com.uber.rib.core.ViewRouter
import app.dispatchers.DispatcherProvider
import app.interactor.getBaseInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This class serves as the primary holder of another router's View.
 * It is responsible for inserting the [ViewRouter] view into its own view hierarchy.
 */
open class SingleRIBHolderNavController(
    private val viewGroup: ViewGroup,
    private val canDetachSelfOnBackPress: Boolean,
    private val coroutineScope: CoroutineScope,
) {
    private var attachedRouter: ViewRouter<*, *, *>? = null
    private var pendingAttachJob: Job? = null

    internal fun activateRouter(router: ViewRouter<*, *, *>) {
        router.getBaseInteractor().didBecomeActive(null)
    }

    private fun deactivateRouter(router: ViewRouter<*, *, *>) {
        router.getBaseInteractor().willResignActive()
    }

    protected fun attach(routerSupplier: () -> ViewRouter<*, *, *>) {
        detachAttachedRouter()
        pendingAttachJob = coroutineScope.launch(DispatcherProvider.mainDispatcher) {
            val router = routerSupplier()
            viewGroup.addView(router.view)
            activateRouter(router)
            attachedRouter = router
        }
    }

    open fun detachAttachedRouter() {
        // The attach body has no suspension point, so this cancel only stops an attach that has
        // not started yet.
        pendingAttachJob?.cancel()
        attachedRouter?.let {
            coroutineScope.launch(DispatcherProvider.mainDispatcher) {
                viewGroup.removeView(it.view)
            }
            deactivateRouter(it)
            attachedRouter = null
        }
    }
}
