/*
 * Renders campaign card state and emits the identifiers of clicked campaigns.
 */
package app.campaign

import kotlinx.coroutines.flow.Flow
import app.mvi.Renderer

interface CampaignsCardInteractor2 : Renderer<CampaignsCardVM> {
    fun campaignClicks(): Flow<String>
}
