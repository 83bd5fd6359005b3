package app.messaging.callbacks

import inapp.CampaignList

/*
    Interface which contains the method to get notified when all the campaigns for a user are available.
*/
fun interface CampaignsListener {
    /**
     * campaigns is nullable, so implementations must handle a null list.
     */
    fun onCampaignsAvailable(campaigns: CampaignList?)
}
