/*
 * Router for the campaigns card that only passes its view, interactor node and Dagger component to
 * BaseViewRouterV2, with no routing of its own.
 */
package dorvotor

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.campaignscard.CampaignsCardView

class CampaignsCardRouter(
    view: CampaignsCardView,
    interactor: CampaignsCardInteractorNode,
    component: CampaignsCardBuilder.CampaignsCardComponent
) : BaseViewRouterV2<CampaignsCardView, CampaignsCardInteractorNode, CampaignsCardBuilder.CampaignsCardComponent>(
    view = view,
    interactor = interactor,
    component = component
)
