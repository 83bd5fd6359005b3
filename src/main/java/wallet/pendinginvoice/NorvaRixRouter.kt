/*
 * Router for NorvaRix: a SingleRibRouter on the host view group and main dispatcher. It also
 * implements the shared norvarix.NorvaRixComponent and adds no members.
 */
package wallet.pendinginvoice

import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class NorvaRixRouter(
    private val viewGroup: ViewGroup,
    interactor: NorvaRixInteractorScope,
    component: NorvaRixBuilder.NorvaRixComponent,
) : SingleRibRouter<ViewGroup, NorvaRixInteractorScope, NorvaRixBuilder.NorvaRixComponent>(
        viewGroup,
        interactor,
        component,
        Dispatchers.Main,
    ), norvarix.NorvaRixComponent {
}
