package inapp.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.storage.CampaignCryptoUtils
import campaign.CampaignState
import com.moengage.core.internal.exception.CryptographyFailedException
import com.moengage.core.internal.exception.SecurityModuleMissingException
import inapp.cache.CampaignMapper
import inapp.entity.BatchEntity
import inapp.entity.EventEntity
import org.json.JSONException
import org.json.JSONObject
import sdk.core.SdkInstance
import trigger.CampaignEntity
import trigger.StatEntity

/**
 * Converts between cursor rows, entities and ContentValues. Payload columns pass through
 * CampaignCryptoUtils with this sdkInstance, so one class serves both encrypted and unencrypted
 * stores.
 */
internal class DataMarshaller(private val context: Context, private val sdkInstance: SdkInstance) {

    private val tag = "InApp_8.7.0_Marshaller"

    /**
     * Transforms the provided cursor into a [BatchEntity] instance.
     * If the cursor contains encrypted data, it will be decrypted before creating the [BatchEntity]
     * @param cursor The cursor with query result
     * @return the created [BatchEntity] instance
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class, JSONException::class)
    fun batchDataFromCursor(cursor: Cursor): BatchEntity {
        sdkInstance.logger.log {
            "$tag batchDataFromCursor():"
        }
        // Expected columns: 0 row id, 1 batch payload, 2 batch id. Payload text that is not valid
        // JSON after decryption throws JSONException.
        val rowId = cursor.getLong(0)
        val dataPoints =
            CampaignCryptoUtils.decryptValueIfRequired(context, sdkInstance, cursor.getString(1))
        val batchId = cursor.getString(2)
        return BatchEntity(rowId, JSONObject(dataPoints), batchId)
    }

    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class, JSONException::class)
    fun campaignEntityToContentValues(entity: CampaignEntity): ContentValues {
        return ContentValues().apply {
            // -1 means the entity has no row yet; leaving _id out lets the database assign one,
            // otherwise the existing id is kept.
            if (entity.id != -1L) {
                put("_id", entity.id)
            }
            put("campaign_id", entity.campaignId)
            put("type", entity.campaignType)
            put("status", entity.status)
            // State is stored as JSON text; entityFromCursor reads it back with
            // campaignStateFromJson.
            put("state", CampaignMapper().campaignStateToJson(entity.state).toString())
            put("priority", entity.priority)
            put("last_updated_time", entity.lastUpdatedTime)
            put("template_type", entity.templateType)
            put("deletion_time", entity.deletionTime)
            put("last_received_time", entity.lastReceivedTime)
            // Only the meta payload goes through encryption; the other columns are written as
            // given.
            put("campaign_meta", CampaignCryptoUtils.encryptValueIfRequired(context, sdkInstance, entity.metaPayload))
        }
    }

    /**
     * Transforms the provided cursor into the set of campaignIds found in it.
     * @param cursor The cursor with query result
     * @return the created set of campaignIds
     */
    fun campaignIdsFromCursor(cursor: Cursor?): Set<String> {
        // A set, so duplicate ids collapse to one. A null or empty cursor yields an empty set, and
        // the cursor is left open for the caller to close.
        val campaignIds: MutableSet<String> = mutableSetOf()
        if (cursor?.moveToFirst() == true) {
            do {
                campaignIds.add(cursor.getString(0))
            } while (cursor.moveToNext())
        }
        return campaignIds
    }

    @Throws(JSONException::class)
    fun campaignStateToContentValues(state: CampaignState): ContentValues {
        return ContentValues().apply {
            put("state", CampaignMapper().campaignStateToJson(state).toString())
        }
    }

    /**
     * Transforms the provided status value into a [ContentValues] instance.
     * @param status The status value to be set as content
     * @return the created [ContentValues] instance
     */
    fun campaignStatusToContentValues(status: String): ContentValues {
        return ContentValues().apply {
            put("status", status)
        }
    }

    /**
     * Transforms the provided cursor into the list of [CampaignEntity] instances found in it.
     * @param cursor The cursor with query result
     * @return the created list of [CampaignEntity] instances
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class, JSONException::class)
    fun campaignsFromCursor(cursor: Cursor?): List<CampaignEntity> {
        // Null or empty cursor gives an empty list. moveToFirst restarts from the first row
        // whatever the cursor's current position.
        if (cursor == null || !cursor.moveToFirst()) {
            return listOf()
        }
        val campaigns = mutableListOf<CampaignEntity>()
        do {
            val campaign = entityFromCursor(cursor)
            campaigns.add(campaign)
        } while (cursor.moveToNext())
        return campaigns
    }

    /**
     * Transforms the provided cursor into a [CampaignEntity] instance.
     * @param cursor The cursor with query result
     * @return the created [CampaignEntity] instance
     */
    @Throws(JSONException::class, CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun entityFromCursor(cursor: Cursor): CampaignEntity {
        // Column indices follow the campaign table projection.
        val rowId = cursor.getLong(0)
        val campaignId = cursor.getString(1)
        val campaignType = cursor.getString(2)
        val status = cursor.getString(3)
        // A null template type becomes an empty string instead of null.
        val templateType = cursor.getString(7) ?: ""
        // State is column 4 even though it is read after column 7; malformed JSON here throws
        // JSONException.
        val state: CampaignState =
            CampaignMapper().campaignStateFromJson(JSONObject(cursor.getString(4)))
        val priority = cursor.getLong(5)
        val lastUpdatedTime = cursor.getLong(6)
        val deletionTime = cursor.getLong(8)
        val lastReceivedTime = cursor.getLong(9)
        val metaPayloadAsString =
            CampaignCryptoUtils.decryptValueIfRequired(context, sdkInstance, cursor.getString(10))

        // Argument order differs from column order: templateType, column 7, is passed fifth, right
        // after status.
        return CampaignEntity(
            rowId,
            campaignId,
            campaignType,
            status,
            templateType,
            state,
            priority,
            lastUpdatedTime,
            deletionTime,
            lastReceivedTime,
            metaPayloadAsString
        )
    }

    /**
     * Transforms the provided cursor into a [StatEntity] instance.
     * If the cursor contains encrypted data, it will be decrypted before creating the [StatEntity]
     *
     * @param cursor The cursor with query result
     * @return the created [StatEntity] instance
     */
    @Throws(JSONException::class, CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun statFromCursor(cursor: Cursor): StatEntity {
        // Expected columns: 0 id, 1 timestamp, 2 request id, 3 payload; the payload is decrypted
        // before parsing as JSON.
        return StatEntity(
            cursor.getLong(0).toLong(),
            cursor.getLong(1),
            cursor.getString(2),
            JSONObject(
                CampaignCryptoUtils.decryptValueIfRequired(context, sdkInstance, cursor.getString(3))
            )
        )
    }

    /**
     * Transforms the provided stat into a [ContentValues] instance.
     * If data encryption is required, the stat payload will be encrypted before returning the content values.
     *
     * @param stat The stat to be converted
     * @return the created [ContentValues] instance
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun statToContentValues(stat: StatEntity): ContentValues {
        return ContentValues().apply {
            // Same -1 rule as campaigns: omitted so the database assigns the id.
            if (stat._id != -1L) {
                put("_id", stat._id)
            }
            put("timestamp", stat.timestamp)
            put("request_id", stat.requestId)
            put(
                "payload",
                CampaignCryptoUtils.encryptValueIfRequired(context, sdkInstance, stat.statsJson.toString())
            )
        }
    }

    /**
     * Transforms the provided batch into a [ContentValues] instance.
     * If data encryption is required, the batch payload will be encrypted before returning the content values.
     * @param batchEntity The batch to be converted
     * @return the created [ContentValues] instance
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun testInAppBatchToContentValues(batchEntity: BatchEntity): ContentValues {
        sdkInstance.logger.log {
            "$tag testInAppBatchToContentValues(): $batchEntity"
        }
        // No _id is ever set, so each insert of this value creates a new row.
        return ContentValues().apply {
            put(
                "batch_data", CampaignCryptoUtils.encryptValueIfRequired(
                    context, sdkInstance, batchEntity.payload.toString()
                )
            )
            put("bid", batchEntity.batchId)
        }
    }

    /**
     * Transforms the provided cursor into a [EventEntity] instance.
     *
     * @param cursor The cursor with query result
     * @return the created [EventEntity] instance
     */
    fun testInAppDataPointFromCursor(cursor: Cursor): EventEntity {
        sdkInstance.logger.log {
            "$tag testInAppDataPointFromCursor():"
        }
        val rowId = cursor.getLong(0)
        // Columns are passed out of order after the row id: column 3 first, then 1, then 2.
        return EventEntity(
            rowId, cursor.getString(3),
            cursor.getLong(1),
            cursor.getString(2)
        )
    }

    /**
     * Transforms the provided event into a [ContentValues] instance.
     *
     * @param eventEntity The event to be converted
     * @return the created [ContentValues] instance
     */
    fun testInAppEventToContentValues(eventEntity: EventEntity): ContentValues {
        sdkInstance.logger.log {
            "$tag testInAppEventToContentValues(): $eventEntity"
        }
        // details is written as given; unlike batch and stat payloads it is not passed through
        // encryptValueIfRequired.
        return ContentValues().apply {
            put("gtime", eventEntity.time)
            put("details", eventEntity.details)
            put("campaign_id", eventEntity.campaignId)
        }
    }
}
