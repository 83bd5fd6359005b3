/*
 * Routes for the recent-order screen: it hands the view, RIB interactor and component to the base
 * view router with the main dispatcher, and adds the MilaTroMarker interface; build() sets this
 * object as the interactor's router.
 */
package app.obtevo.recentorder

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import app.milatro.MilaTroMarker
import kotlinx.coroutines.Dispatchers

class RecentOrderRouter(
                            view: ComposeFrameLayoutContainer,
                            interactor: RecentOrderRibInteractor,
                            component: RecentOrderBuilder.RecentOrderComponent,
) : BaseViewRouterV2<
        ComposeFrameLayoutContainer,
        RecentOrderRibInteractor,
        RecentOrderBuilder.RecentOrderComponent
        >(view, interactor, component, Dispatchers.Main), MilaTroMarker {

}
