/*
 * Interactor node for the error screen that passes the shared FenviRexErrorInteractor to
 * BaseInteractor, typed with the error events and FenviRexErrorRouter.
 */
package fenvirex.error2

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import fenvirex.error.view.FenviRexErrorEvents
import `in`.porter.driverapp.shared.root.fenvirex.error.FenviRexErrorInteractor

class FenviRexErrorInteractorNode(
    interactorMP: FenviRexErrorInteractor
) :
    BaseInteractor<FenviRexErrorInteractor, FenviRexErrorEvents, FenviRexErrorRouter>(
        interactorMP
    )
