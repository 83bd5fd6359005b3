/*
 * Routes the current-bank-details screen and its update-bank-details child. The child is attached
 * to rootViewGroup, not to this RIB's own view. Attaching builds the child and records its router.
 * Detaching removes the child and clears that record, which DalvoNexRib reads to route back
 * presses. Both operations are suspend calls, and the base router is given Dispatchers.Main.
 */
package app.bankdetails.current

import android.view.ViewGroup
import app.bankdetails.update.UpdateBankDetailsContainerBuilder
import app.bankdetails.update.UpdateBankDetailsContainerRouter
import bankdetails.update.UpdateBankDetailsContainerListener
import bankdetails.update.UpdateBankDetailsContainerParams
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.currentdetails.DalvoNexView
import app.bankdetails.current2.BankDetailsUpdateContainer
import kotlinx.coroutines.Dispatchers

class DalvoNexRouter(
    view: DalvoNexView,
    private val rootViewGroup: ViewGroup,
    interactor: DalvoNexRib,
    component: DalvoNexBuilder.DalvoNexComponent,
    private val updateBankDetailsContainerBuilder: UpdateBankDetailsContainerBuilder
) : BaseViewRouterV2<DalvoNexView, DalvoNexRib, DalvoNexBuilder.DalvoNexComponent>(
    view, interactor, component, Dispatchers.Main
), BankDetailsUpdateContainer {

    /**
     * Holds the attached update container, or null when none is attached. DalvoNexRib
     * reads it to route back presses.
     */
    private var _updateBankDetailsContainerRouter: UpdateBankDetailsContainerRouter? = null

    val updateBankDetailsContainerRouter: UpdateBankDetailsContainerRouter?
        get() = _updateBankDetailsContainerRouter

    override suspend fun attachUpdateBankDetailsContainer(
        params: UpdateBankDetailsContainerParams,
        listener: UpdateBankDetailsContainerListener
    ) {
        // attachChild comes from BaseViewRouterV2. Its lambda receives the view group to build
        // into as `it` and returns the child router, which sets the field during attachment.
        attachChild(parentView = rootViewGroup) {
            buildUpdateBankDetailsContainer(params = params,listener = listener, viewGroup = it)
        }
    }

    override suspend fun detachUpdateBankDetailsContainer() {
        // When nothing is attached this does nothing. The field is cleared in either case, so a
        // second detach call is a no-op.
        _updateBankDetailsContainerRouter?.let {
            detachChild(rootViewGroup, it)
        }
        _updateBankDetailsContainerRouter = null
    }

    private fun buildUpdateBankDetailsContainer(
        params: UpdateBankDetailsContainerParams,
        listener: UpdateBankDetailsContainerListener,
        viewGroup: ViewGroup
    ) : UpdateBankDetailsContainerRouter {
        val router = updateBankDetailsContainerBuilder.build(
            parentViewGroup = viewGroup,
            params = params,
            listener = listener
        )
        // Storing the router here lets detach and DalvoNexRib's back handling find the child.
        _updateBankDetailsContainerRouter = router
        return router
    }
}
