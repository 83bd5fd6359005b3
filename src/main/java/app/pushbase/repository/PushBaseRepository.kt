/*
 * Implements CampaignStorage by forwarding each interface call to another CampaignStorage supplied
 * at construction. It adds no caching, validation or reordering of its own, so return values,
 * failures and persistence come from localRepository. The one extra method reads the last shown
 * campaign id through that same delegate, turns it into a notification tag and logs the result
 * through the SdkInstance logger.
 */
package app.pushbase.repository

import android.os.Bundle
import com.moengage.pushbase.internal.w_2
import sdkcore.SdkInstance
import pushmodel.CampaignPayload
import pushdb.CampaignStorage

/**
 * localRepository receives every storage call, and sdkInstance is used only to reach its logger.
 */
class PushBaseRepository(
    private val localRepository: CampaignStorage,
    private val sdkInstance: SdkInstance
) : CampaignStorage {

    /**
     * Prefix for this class's log messages, so its entries can be told apart in the log output.
     */
    private val tag = "PushBase_8.3.1__PushBaseRepository"

    override fun clearData() {
        localRepository.clearData()
    }

    override fun doesCampaignExists(campaignId: String): Boolean {
        return localRepository.doesCampaignExists(campaignId)
    }


    override fun getCampaignPayloadForCampaignId(campaignId: String): Bundle? {
        return localRepository.getCampaignPayloadForCampaignId(campaignId)
    }

    override fun getCampaignPayloadsForActiveCampaigns(): List<Bundle> {
        return localRepository.getCampaignPayloadsForActiveCampaigns()
    }

    override fun getLastShownCampaignId(): String? {
        return localRepository.getLastShownCampaignId()
    }

    /**
     * Returns the notification tag of the last displayed campaign.
     */
    internal fun getLastShownNotificationTag(): String {
        // When no last shown id is stored, an empty string is passed in place of null, so the tag
        // lookup always receives a String.
        val notificationTag =
            w_2.getNotificationTagFromCampaignId(getLastShownCampaignId() ?: "")
        // The message is passed as a lambda, so the logger decides whether to build the string.
        sdkInstance.logger.log {
            "$tag getLastShownNotificationTag() : Notification Tag: $notificationTag"
        }
        return notificationTag
    }

    override fun getPushPermissionRequestCount(): Int {
        return localRepository.getPushPermissionRequestCount()
    }

    override fun getTemplatePayload(campaignId: String): CampaignPayload? {
        return localRepository.getTemplatePayload(campaignId)
    }

    override fun isSdkEnabled(): Boolean {
        return localRepository.isSdkEnabled()
    }

    override fun storeCampaign(campaignPayload: CampaignPayload): Long {
        return localRepository.storeCampaign(campaignPayload)
    }

    override fun storeCampaignId(campaignId: String): Long {
        return localRepository.storeCampaignId(campaignId)
    }

    override fun storeLastShownCampaignId(campaignId: String) {
        localRepository.storeLastShownCampaignId(campaignId)
    }

    override fun storeLogStatus(status: Boolean) {
        localRepository.storeLogStatus(status)
    }

    /**
     * The expiryTime is passed through unchanged, and the delegate's returned Long is handed back
     * as is.
     */
    override fun storeRepostCampaignPayload(
        notificationPayload: CampaignPayload,
        expiryTime: Long
    ): Long {
        return localRepository.storeRepostCampaignPayload(notificationPayload, expiryTime)
    }

    override fun updateNotificationClick(pushPayload: Bundle): Int {
        return localRepository.updateNotificationClick(pushPayload)
    }

    override fun updatePushPermissionRequestCount(count: Int) {
        localRepository.updatePushPermissionRequestCount(count)
    }
}
