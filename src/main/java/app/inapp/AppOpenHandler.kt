/*
 * Runs the app-open work for one SDK instance. If cleanup is due, it deletes cached assets of
 * every HTML-type campaign and stores the current time. It then has the instance's controller
 * handle the test in-app session and sync meta. One repository, fetched at construction, serves
 * the due check, the cleanup and the time store. Any Throwable is logged at level 1 and swallowed,
 * so an early failure skips the later steps.
 */
package app.inapp

import android.content.Context
import inapp.tracking.SdkController
import model.SdkInstance
import inapp.cache.CampaignMapper
import store.CampaignRepository
import inapp.cache.ImageDownloader
import displaysize.RenderType
import app.mapper.TimeUtils

/** Handles app-open processing for in-app campaigns. */
class AppOpenHandler(private val context: Context, private val sdkInstance: SdkInstance) {

    private val logTag = "InApp_8.7.0_AppOpenHandler"

    private val repository: CampaignRepository = SdkController.getRepositoryForInstance(
        context,
        sdkInstance
    )

    private fun clearHtmlAssetsCache() {
        sdkInstance.logger.log { "$logTag clearHtmlAssetsCache() : clearing html assets" }
        // Campaign ids go into a set, so a duplicate id gives one deletion entry.
        val htmlCampaignIds = CampaignMapper().entityToCampaign(repository.getAllCampaigns())
            .filter { campaign -> campaign.campaignMeta.inAppType == RenderType.HTML }
            .map { campaign -> campaign.campaignMeta.campaignId }.toSet()
        ImageDownloader(context, sdkInstance).deleteHtmlAssetsForCampaignIds(htmlCampaignIds)
    }

    // Html assets are cleared at most once every 900 seconds.
    private fun isHtmlAssetsDeleteDue(currentTimeInSeconds: Long): Boolean {
        // The comparison is strict: with the last delete at 1000, a call at 1900 is not due but
        // 1901 is.
        return repository.lastHtmlAssetsDeleteTime + 900L <
            currentTimeInSeconds
    }

    /** Performs app-open handling, including html-asset cache cleanup when due. */
    fun onAppOpen() {
        try {
            sdkInstance.logger.log {
                "$logTag onAppOpen() : Processing app open"
            }
            val currentTimeInSeconds = TimeUtils.currentSeconds()
            if (isHtmlAssetsDeleteDue(currentTimeInSeconds)) {
                clearHtmlAssetsCache()
                // The time is stored only after cleanup returns, so if deletion throws, nothing is
                // saved and the next app open tries again.
                repository.storeHtmlAssetsDeleteTime(currentTimeInSeconds)
            }
            SdkController.getControllerForInstance(sdkInstance).handleTestInAppSession(context)
            SdkController.getControllerForInstance(sdkInstance).syncMeta(context)
        } catch (e: Throwable) {
            sdkInstance.logger.log(logLevel = 1, throwable = e) {
                "$logTag onAppOpen() : "
            }
        }
    }
}
