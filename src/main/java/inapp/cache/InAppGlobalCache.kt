/*
 * Keeps in-memory records of on-screen in-app campaigns across all SDK instances: a synchronized
 * map of campaign views (filled only on television devices), a synchronized list of shown nudges,
 * and one last general campaign. getAllVisibleInAppForInstance merges the general campaign and the
 * nudges belonging to one instance into a fresh map keyed by campaign id.
 */
package inapp.cache

import android.content.Context
import android.view.View
import core.model.SdkInstance
import core.utils.isTelevision
import inapp.config.InAppConfigMeta
import java.util.Collections

internal object InAppGlobalCache {

    /**
     * used to cache only for android tv
     */
    val visibleCampaignsView = Collections.synchronizedMap(mutableMapOf<String, View>())

    fun cacheVisibleCampaignViewIfRequired(
        sdkInstance: SdkInstance, context: Context, campaignId: String, view: View
    ) {
        sdkInstance.logger.log {
            "InApp_8.7.0_InAppGlobalCache cacheVisibleCampaignViewInRequired() : "
        }
        // On non-TV devices the view is never stored, so visibleCampaignsView stays empty there.
        if (context.isTelevision().not()) {
            sdkInstance.logger.log {
                "InApp_8.7.0_InAppGlobalCache cacheVisibleCampaignViewInRequired() : platform type is not tv"
            }
            return
        }
        // A repeated campaignId replaces the view stored before.
        visibleCampaignsView[campaignId] = view
    }

    /**
     * cache of last visible nudges
     * does not contain any persistent state
     */
    val lastShownNudges = Collections.synchronizedList(mutableListOf<InAppConfigMeta>())

    /**
     * cache of last visible general campaign
     * contains meta data of what is shown to the user
     */
    var lastShownGeneralCampaign: InAppConfigMeta? = null

    /**
     * Builds a new map on each call, so changing it leaves the cache unchanged.
     */
    fun getAllVisibleInAppForInstance(sdkInstance: SdkInstance): MutableMap<String, InAppConfigMeta> {
        sdkInstance.logger.log { "InApp_8.7.0_InAppGlobalCache getAllVisibleInAppForInstance() : " }
        val visibleCampaigns = mutableMapOf<String, InAppConfigMeta>()
        lastShownGeneralCampaign?.let {
            if (it.instanceId == sdkInstance.instanceMeta.instanceId) {
                visibleCampaigns[it.campaignId] = it
            }
        }

        // Nudges go in after the general campaign, so a nudge sharing its campaignId overwrites
        // that entry.
        lastShownNudges.forEach {
            if (it.instanceId == sdkInstance.instanceMeta.instanceId)
                visibleCampaigns[it.campaignId] = it
        }
        sdkInstance.logger.log { "InApp_8.7.0_InAppGlobalCache getAllVisibleInAppForInstance() : visible campaigns $visibleCampaigns" }
        return visibleCampaigns
    }
}
