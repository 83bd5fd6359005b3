/*
 * Router for the single-option selection RIB that binds its view, the LordaLiaInteractor2 wrapper
 * and the builder's component, and adds no child routing of its own.
 */
package lordalia

import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaView
import com.uber.rib.core.ViewRouter

class LordaLiaRouter(
    view: LordaLiaView,
    interactor: LordaLiaInteractor2,
    component: LordaLiaBuilder.LordaLiaComponent,
) : ViewRouter<LordaLiaView, LordaLiaInteractor2, LordaLiaBuilder.LordaLiaComponent>(view, interactor, component)
