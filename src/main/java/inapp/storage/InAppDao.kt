/*
 * Declares the storage contract the in-app module uses to write, read and delete campaigns,
 * delivery stats, and test in-app events and batches. It also covers stored sync times, sync
 * intervals, the global delay and SDK status. Most lookups return lists, while the single-campaign
 * lookup returns a nullable result.
 */
package inapp.storage

import campaign.CampaignState
import com.moengage.core.exceptions.InvalidEncryptionKeyException
import inapp.entity.BatchEntity
import inapp.entity.EventEntity
import network.request.BaseRequest2
import org.json.JSONException
import sdk.core.SdkStatus
import trigger.CampaignEntity
import trigger.GlobalState
import trigger.StatEntity

interface InAppDao {
    fun writeBatch(batchEntity: BatchEntity): Long

    fun writeStats(statModel: StatEntity): Long

    fun addOrUpdateInApp(newCampaigns: List<CampaignEntity>)

    fun clearData()

    /**
     * Declared to throw JSONException and InvalidEncryptionKeyException, so Java callers must
     * handle both when building the request.
     */
    @Throws(JSONException::class, InvalidEncryptionKeyException::class)
    fun baseRequest(): BaseRequest2

    fun clearTestInAppSession()

    fun updateLastShowTime(time: Long)

    fun updateCampaignState(state: CampaignState, campaignId: String): Int

    fun addTestInAppEvent(event: EventEntity): Long

    fun deleteTestInAppEvents(dataPoints: List<EventEntity>): Long

    fun deleteTestInAppBatchData(batchEntity: BatchEntity): Int

    fun deleteStatById(stat: StatEntity): Int

    fun deleteExpiredCampaigns()

    /**
     * Declares JSONException, which callers must be ready to handle.
     */
    @Throws(JSONException::class)
    fun getSdkStatus(): SdkStatus

    fun getTestInAppMeta(): String?

    fun getBatchedData(batchSize: Int): List<BatchEntity>

    fun getStats(batchSize: Int): List<StatEntity>

    fun getAllCampaigns(): List<CampaignEntity>

    /**
     * The result is nullable, so callers must handle the null case before use.
     */
    fun getCampaignById(campaignId: String): CampaignEntity?

    fun getTriggerCampaigns(): List<CampaignEntity>

    fun getGeneralCampaigns(): List<CampaignEntity>

    fun getNonIntrusiveNudgeCampaigns(): List<CampaignEntity>

    fun getSelfHandledCampaign(): List<CampaignEntity>

    fun storeTestInAppMeta(testInAppMeta: String)

    fun isStorageAndAPICallEnabled(): Boolean

    fun getApiSyncInterval(): Long

    fun getTestInAppDataPoints(batchSize: Int): List<EventEntity>

    fun storeApiSyncInterval(syncInterval: Long)

    fun getPushPermissionRequestCount(): Int

    fun storeGlobalDelay(globalDelay: Long)

    fun storeLastApiSyncTime(nextSyncTime: Long)

    fun getLastSyncTime(): Long

    fun getLastHtmlAssetsDeleteTime(): Long

    fun storeHtmlAssetsDeleteTime(deleteTime: Long)

    fun getGlobalState(): GlobalState
}
