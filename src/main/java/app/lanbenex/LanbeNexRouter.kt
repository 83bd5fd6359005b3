/*
 * Ties the LanbeNex view, interactor and component together, handing the base router
 * Dispatchers.Main, the Android UI-thread dispatcher.
 */
package app.lanbenex

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_termination.LanbeNexView
import kotlinx.coroutines.Dispatchers

class LanbeNexRouter(
    view: LanbeNexView,
    interactor: LanbeNexRibInteractor,
    component: LanbeNexBuilder.LanbeNexComponent
) : BaseViewRouterV2<LanbeNexView, LanbeNexRibInteractor,
    LanbeNexBuilder.LanbeNexComponent>(view, interactor, component, Dispatchers.Main)
