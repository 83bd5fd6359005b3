package campaignsapi

import `in`.porter.driverapp.shared.root.loggedin.home.campaignscard.data.apimodels.CampaignsResponse

/**
 * The promotions call behind the campaigns card; CampaignsRemoteDataSource answers it over HTTP.
 */
interface CampaignsApi {
    suspend fun fetchCampaigns(driverId: String): CampaignsResponse?
}
