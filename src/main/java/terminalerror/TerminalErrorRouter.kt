/*
 * Adds no routing of its own. It binds the view, holder and component to SingleRibRouter on the
 * main dispatcher and implements TerminalErrorMarker.
 */
package terminalerror

import com.zenrevan.android.driverapp.ribs.root.terminalerror.TerminalErrorView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter
import terminalerror2.TerminalErrorMarker

class TerminalErrorRouter(
    view: TerminalErrorView,
    interactor: TerminalErrorInteractorHolder,
    component: TerminalErrorBuilder.TerminalErrorComponent
) : SingleRibRouter<TerminalErrorView,
    TerminalErrorInteractorHolder,
    TerminalErrorBuilder.TerminalErrorComponent>(view, interactor, component, Dispatchers.Main),
    TerminalErrorMarker
