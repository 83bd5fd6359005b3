/*
 * Router for the error screen that ties its view, interactor node and Dagger component together
 * through ViewRouter, and adds no routing of its own.
 */
package fenvirex.error2

import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.ribs.root.fenvirex.error.FenviRexErrorView

class FenviRexErrorRouter(
    view: FenviRexErrorView,
    interactor: FenviRexErrorInteractorNode,
    component: FenviRexErrorBuilder.FenviRexErrorComponent
) : ViewRouter<FenviRexErrorView, FenviRexErrorInteractorNode, FenviRexErrorBuilder.FenviRexErrorComponent>(
    view,
    interactor,
    component
)
