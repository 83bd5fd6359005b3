/*
 * Implements CampaignRepository over the TRIGGERED_CAMPAIGN_PATHS table through the DataAccessor's
 * dbAdapter. CampaignEntityMapper converts between CampaignEntity objects and cursor rows or
 * ContentValues. Every method wraps its database work in try/catch, logs any Throwable at level 1
 * and swallows it, so callers get no exceptions: reads fall back to an empty list or false, and
 * writes simply do nothing. Single-campaign operations match on campaign_id, while bulk operations
 * filter on the module column, which holds CampaignModule.toString(). Query methods close their
 * cursor in finally, after the mapper has consumed it.
 */
package campaigndata

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import campaign.CampaignModule
import campaign.trigger.CampaignEntity
import database.DataAccessor
import database.QueryParams
import database.WhereClause
import model.SdkInstance
import storage.projection.PROJECTION_TRIGGERED_CAMPAIGN_PATHS

/*
*
* Repository class to manage all the operations related to Triggers
*
* */
internal class LocalCampaignRepository(
    context: Context,
    private val dataAccessor: DataAccessor,
    private val sdkInstance: SdkInstance
) : CampaignRepository {

    /**
     * Prefix put in front of every log message from this class.
     */
    private val tag = "TriggerEvaluator_1.3.1_LocalRepositoryImpl"

    /**
     * Built from the constructor's context and sdkInstance, and shared by every read and write in
     * this class.
     */
    private val mapper: CampaignEntityMapper = CampaignEntityMapper(context, sdkInstance)

    override fun deleteAllCampaignsForModule(module: CampaignModule) {
        try {
            sdkInstance.logger.log { "$tag deleteAllCampaignsForModule() : $module" }
            // Removes every row whose module column equals module.toString(); rows of other
            // modules are untouched.
            dataAccessor.dbAdapter.delete(
                "TRIGGERED_CAMPAIGN_PATHS",
                WhereClause(
                    "module = ? ", arrayOf(
                        module.toString()
                    )
                )
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, logMessage = { "$tag deleteAllCampaignsForModule() : " })
        }
    }

    override fun deleteCampaign(campaignId: String) {
        try {
            sdkInstance.logger.log { "$tag deleteCampaign() : $campaignId" }
            // Deletes by campaign_id alone, whichever module the row belongs to.
            dataAccessor.dbAdapter.delete(
                "TRIGGERED_CAMPAIGN_PATHS",
                WhereClause("campaign_id = ?", arrayOf(campaignId))
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, logMessage = { "$tag deleteCampaign() : " })
        }
    }

    override fun getActiveCampaignsForModule(module: CampaignModule): List<CampaignEntity> {
        sdkInstance.logger.log { "$tag getActiveCampaignsForModule() : $module" }
        var cursor: Cursor? = null
        try {

            // Selects every row for the module with the full projection; the WHERE clause checks
            // only the module column and does not look at campaign_expiry_time.
            cursor = dataAccessor.dbAdapter.query(
                "TRIGGERED_CAMPAIGN_PATHS", QueryParams(
                    PROJECTION_TRIGGERED_CAMPAIGN_PATHS, WhereClause(
                        "module = ? ", arrayOf(
                            module.toString()
                        )
                    )
                )
            )
            // Returning inside try still runs finally, so the cursor is closed only after the
            // mapper has read it.
            return mapper.triggerCampaignEntitiesFromCursor(cursor)

        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, logMessage = { "$tag getActiveCampaignsForModule() : " })
        } finally {
            cursor?.close()
        }
        // Reached only when the query or mapping threw; the failure has been logged, and an empty
        // list is returned.
        return emptyList()
    }

    override fun getAllCampaignIdsForModule(module: CampaignModule): List<String> {
        var cursor: Cursor? = null
        // Uses try as an expression, giving the mapper's list on success or an empty list after a
        // logged failure; finally closes the cursor in both cases.
        return try {

            cursor = dataAccessor.dbAdapter.query(
                "TRIGGERED_CAMPAIGN_PATHS", QueryParams(
                    arrayOf("campaign_id"), WhereClause(
                        "module = ? ", arrayOf(
                            module.toString()
                        )
                    )
                )
            )

            mapper.cursorToCampaignIds(cursor)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, logMessage = { "$tag getAllCampaignIdsForModule() : " })
            emptyList()
        } finally {
            cursor?.close()
        }
    }

    override fun isCampaignPathExist(campaignId: String): Boolean {
        sdkInstance.logger.log { "$tag isCampaignPathExist() : $campaignId" }
        var cursor: Cursor? = null
        try {
            cursor = dataAccessor.dbAdapter.query(
                "TRIGGERED_CAMPAIGN_PATHS", QueryParams(
                    PROJECTION_TRIGGERED_CAMPAIGN_PATHS,
                    WhereClause(
                        "campaign_id = ? ", arrayOf(
                            campaignId
                        )
                    )
                )
            )
            // moveToFirst returning true means at least one row matches the id; a null cursor or
            // an empty result falls through to false.
            if (cursor != null && cursor.moveToFirst()) {
                sdkInstance.logger.log { "$tag isCampaignPathExist() : path for $campaignId exists" }
                return true
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, logMessage = { "$tag isCampaignPathExist() : " })
        } finally {
            cursor?.close()
        }
        // Also reached when the query threw, so a database error reads as the path not existing.
        sdkInstance.logger.log { "$tag isCampaignPathExist() : path for $campaignId not exists" }

        return false
    }

    override fun saveCampaignForModule(campaignEntity: CampaignEntity) {
        try {
            sdkInstance.logger.log { "$tag saveCampaignForModule() : $campaignEntity" }
            val contentValues = mapper.contentValuesFromCampaignEntity(
                campaignEntity
            )
            // No existence check happens before the insert, and the insert's result is ignored.
            dataAccessor.dbAdapter.insert("TRIGGERED_CAMPAIGN_PATHS", contentValues)

        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, logMessage = { "$tag saveCampaignForModule() : " })
        }
    }

    override fun updateCampaignForModule(campaignEntity: CampaignEntity) {
        try {
            sdkInstance.logger.log { "$tag updateCampaignForModule() : $campaignEntity" }
            val contentValues = mapper.contentValuesFromCampaignEntity(
                campaignEntity
            )
            // Overwrites the mapped columns of the row matching campaignEntity.campaignId; when no
            // row matches, nothing is inserted.
            dataAccessor.dbAdapter.update(
                "TRIGGERED_CAMPAIGN_PATHS", contentValues, WhereClause(
                    "campaign_id = ?", arrayOf(
                        campaignEntity.campaignId
                    )
                )
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, logMessage = { "$tag updateCampaignForModule() : " })
        }
    }

    override fun updateExpiryTimeForCampaign(campaignId: String, expiryTime: Long) {
        try {
            sdkInstance.logger.log { "$tag updateExpiryTimeForCampaign() : $campaignId, $expiryTime" }
            val contentValues = ContentValues()
            // Only campaign_expiry_time goes into the ContentValues, so the update leaves the
            // row's other columns unchanged.
            contentValues.put("campaign_expiry_time", expiryTime)

            dataAccessor.dbAdapter.update(
                "TRIGGERED_CAMPAIGN_PATHS", contentValues, WhereClause(
                    "campaign_id = ?", arrayOf(
                        campaignId.toString()
                    )
                )
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, logMessage = { "$tag updateExpiryTimeForCampaign() : " })
        }
    }
}
