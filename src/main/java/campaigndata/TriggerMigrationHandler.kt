/*
 * Copies every triggered campaign path row from an unencrypted database into an encrypted one.
 * Each row is decoded by a mapper built on the unencrypted SdkInstance and re-encoded by a mapper
 * built on the encrypted instance before insertion. Logging goes through the encrypted instance's
 * logger, and any Throwable is logged and swallowed.
 */
package campaigndata

import adapter.DatabaseAdapter
import android.content.Context
import android.database.Cursor
import database.QueryParams
import model.SdkInstance
import storage.projection.PROJECTION_TRIGGERED_CAMPAIGN_PATHS

internal class TriggerMigrationHandler(
    context: Context,
    unencryptedSdkInstance: SdkInstance,
    private val encryptedSdkInstance: SdkInstance,
    private val unencryptedDbAdapter: DatabaseAdapter,
    private val encryptedDbAdapter: DatabaseAdapter
) {
    private val tag = "TriggerEvaluator_1.3.1_DatabaseMigrationHandler"
    private val unencryptedMapper = CampaignEntityMapper(context, unencryptedSdkInstance)
    private val encryptedMapper = CampaignEntityMapper(context, encryptedSdkInstance)

    internal fun migrateTriggeredCampaignPathForModule() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$tag migrateTriggeredCampaignPathForModule() : will migrate data" }
            // Reading data from the unencrypted table
            cursor = unencryptedDbAdapter.query(
                tableName = "TRIGGERED_CAMPAIGN_PATHS",
                queryParams = QueryParams(PROJECTION_TRIGGERED_CAMPAIGN_PATHS, null)
            )
            // The null selection reads all rows; a null or empty cursor skips the loop but still
            // logs completion.
            if (cursor != null && cursor.moveToFirst()) {
                // A throw on any row ends the whole loop, rows already inserted stay in the
                // encrypted table, and the source table is never modified.
                do {
                    val entity = unencryptedMapper.triggerCampaignEntityFromCursor(cursor)
                    encryptedDbAdapter.insert(
                        tableName = "TRIGGERED_CAMPAIGN_PATHS",
                        contentValues = encryptedMapper.contentValuesFromCampaignEntity(entity)
                    )
                } while (cursor.moveToNext())
            } // else no data to migrate
            encryptedSdkInstance.logger.log { "$tag migrateTriggeredCampaignPathForModule() : migration completed" }
        } catch (t: Throwable) {
            encryptedSdkInstance.logger.log(1, t, logMessage = {
                "$tag migrateTriggeredCampaignPathForModule() : "
            })
        } finally {
            cursor?.close()
        }
    }
}
