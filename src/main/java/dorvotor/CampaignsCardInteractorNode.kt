/*
 * Wraps the shared CampaignsCardInteractor in BaseInteractor so the router has an interactor node
 * typed to CampaignsCardRouter.
 */
package dorvotor

import app.campaign.CampaignsCardInteractor2
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.campaignscard.CampaignsCardInteractor

class CampaignsCardInteractorNode(interactorMP: CampaignsCardInteractor) : BaseInteractor<CampaignsCardInteractor, CampaignsCardInteractor2, CampaignsCardRouter>(
    interactorMP
)
