/*
 * Copies in-app campaign and stat rows from an unencrypted database into an encrypted one. Each
 * row is read through a marshaller bound to the unencrypted SDK instance, which decrypts payloads
 * only if that instance requires it. It is then written through a marshaller bound to the
 * encrypted instance, which encrypts the campaign meta and stat payload if that instance requires
 * it. Campaigns are copied before stats, and each table runs in its own try block, so a failure in
 * one does not stop the other.
 */
package inapp.storage

import android.content.Context
import android.database.Cursor
import sdk.core.SdkInstance
import storage.database.DatabaseAdapter
import storage.projection.InAppStatsColumns
import storage.projection.InAppV3Contract
import storage.query.QueryParams

class DatabaseMigrationHelper(
    context: Context,
    unencryptedSdkInstance: SdkInstance,
    private val encryptedSdkInstance: SdkInstance,
    private val unencryptedDbAdapter: DatabaseAdapter,
    private val encryptedDbAdapter: DatabaseAdapter
) {
    private val tag = "InApp_8.7.0_DatabaseMigrationHelper"

    /**
     * Both marshallers share the context and differ only in their SdkInstance, which decides
     * whether values are decrypted on read or encrypted on write.
     */
    private val unencryptedMarshaller = DataMarshaller(context, unencryptedSdkInstance)
    private val encryptedMarshaller = DataMarshaller(context, encryptedSdkInstance)

    internal fun migrate() {
        // Copies campaigns and stats from the unencrypted database into the encrypted one.
        migrateInAppV3Table()
        migrateInAppStatsTable()
    }

    private fun migrateInAppStatsTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log {
                "$tag migrateInAppStatsTable() : will migrate data"
            }
            cursor = unencryptedDbAdapter.query(
                "INAPP_STATS", QueryParams(InAppStatsColumns.PROJECTION_INAPP_STATS, null)
            )
            // A null cursor or an empty table skips the loop. The row id read from column 0 is
            // written back as _id unless it is -1, so copied rows keep their ids.
            if (cursor?.moveToFirst() == true) {
                do {
                    val statEntity = unencryptedMarshaller.statFromCursor(cursor)
                    encryptedDbAdapter.insert(
                        "INAPP_STATS", encryptedMarshaller.statToContentValues(statEntity)
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log {
                "$tag migrateInAppStatsTable() : migration completed"
            }
        } catch (e: Throwable) {
            // Any error, including a crypto or JSON failure, ends this table's copy at that row,
            // and rows already inserted stay in the encrypted database.
            encryptedSdkInstance.logger.log(1, e) {
                "$tag migrateInAppStatsTable() : "
            }
        } finally {
            cursor?.close()
        }
    }

    private fun migrateInAppV3Table() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log {
                "$tag migrateInAppV3Table() : will migrate data"
            }
            cursor = unencryptedDbAdapter.query(
                "INAPP_V3", QueryParams(InAppV3Contract.PROJECTION_INAPP_V3, null)
            )
            // Campaign state is parsed from JSON on read and serialised again on write, so a
            // malformed state column throws and stops the campaign copy here.
            if (cursor?.moveToFirst() == true) {
                do {
                    val campaignEntity = unencryptedMarshaller.entityFromCursor(cursor)
                    encryptedDbAdapter.insert(
                        "INAPP_V3", encryptedMarshaller.campaignEntityToContentValues(campaignEntity)
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log {
                "$tag migrateInAppV3Table() : migration completed"
            }
        } catch (e: Throwable) {
            encryptedSdkInstance.logger.log(1, e) {
                "$tag migrateInAppV3Table() : "
            }
        } finally {
            cursor?.close()
        }
    }
}
