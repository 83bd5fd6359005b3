/*
 * Router for the ElmeVex RIB; it adds no behavior and passes the view, interactor node and Dagger
 * component to BaseViewRouterV2.
 */
package app.elmevex

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.elmevex.ElmeVexView

class ElmeVexRouter(
    view: ElmeVexView,
    interactor: ElmeVexInteractorNode,
    component: ElmeVexBuilder.ElmeVexComponent
) : BaseViewRouterV2<ElmeVexView, ElmeVexInteractorNode, ElmeVexBuilder.ElmeVexComponent>(
    view, interactor, component
)
