/*
 * Converts trigger campaigns between CampaignEntity objects and database rows. The writer packs an
 * entity into ContentValues, and the readers walk a Cursor row by row to rebuild entities or
 * collect ids. The campaign path and the last primary event are stored as JSON text. On write they
 * pass through CampaignCryptoUtils.encryptValueIfRequired, and on read back through
 * decryptValueIfRequired, so both directions must see the same context and sdkInstance. The
 * readers find columns by position, not by name, so the query feeding them must select columns in
 * the expected order.
 */
package campaigndata

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import model.SdkInstance
import app.storage.CampaignCryptoUtils
import campaign.CampaignModule
import campaign.trigger.CampaignEntity
import com.moengage.core.internal.exception.CryptographyFailedException
import com.moengage.core.internal.exception.SecurityModuleMissingException
import org.json.JSONException
import org.json.JSONObject

class CampaignEntityMapper(
    private val context: Context,
    private val sdkInstance: SdkInstance
) {

    // Utility function to transform the Trigger Campaign instance to ContentValues.
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class, JSONException::class)
    fun contentValuesFromCampaignEntity(campaignEntity: CampaignEntity): ContentValues {
        val contentValues = ContentValues()

        contentValues.put("campaign_id", campaignEntity.campaignId)
        // Stores the module's name, which the reader turns back with CampaignModule.valueOf, so
        // renaming a module value makes rows already stored fail to load.
        contentValues.put("module", campaignEntity.campaignModule.name)
        contentValues.put(
            "trigger_campaign_path",
            CampaignCryptoUtils.encryptValueIfRequired(
                context, sdkInstance, campaignEntity.campaignPath.toString()
            )
        )
        contentValues.put("primary_event_time", campaignEntity.primaryEventTime)
        contentValues.put("campaign_expiry_time", campaignEntity.campaignExpiryTime)
        contentValues.put("time_for_secondary_event", campaignEntity.allowedDurationForSecondaryCondition)
        contentValues.put("job_id", campaignEntity.jobId)
        // The event becomes JSON through EventJsonUtils before the optional encryption; the reader
        // undoes the two steps in reverse order.
        contentValues.put(
            "last_primary_event",
            CampaignCryptoUtils.encryptValueIfRequired(
                context, sdkInstance, EventJsonUtils.eventToJson(campaignEntity.lastPerformedPrimaryEvent)
                    .toString()
            )
        )

        return contentValues
    }

    // Function to read all the campaign ids from the cursor and return a list of campaign ids.
    fun cursorToCampaignIds(cursor: Cursor?): List<String> {
        return cursor?.let {
            // Because let is inline, these returns leave the function itself, so a null cursor or
            // one with no rows gives an empty list; the cursor is not closed here.
            if (cursor.moveToFirst()) {
                val campaignIdList = mutableListOf<String>()
                do {
                    // Only column 0 is read, so the query must select the id first.
                    campaignIdList.add(cursor.getString(0))
                } while (cursor.moveToNext())
                return campaignIdList
            }
            return emptyList()
        } ?: emptyList()
    }

    // Function to read all the campaign entities from the cursor and return a list of campaign entities.
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class, JSONException::class)
    fun triggerCampaignEntitiesFromCursor(cursor: Cursor?): List<CampaignEntity> {
        return cursor?.let {
            if (cursor.moveToFirst()) {
                val entityList = mutableListOf<CampaignEntity>()
                do {
                    // Each row is mapped at the cursor's current position, and a single failing
                    // row throws, discarding the whole list.
                    entityList.add(triggerCampaignEntityFromCursor(cursor))
                } while (cursor.moveToNext())
                return entityList
            }
            return emptyList()
        } ?: emptyList()
    }

    // Function to read all the campaign details from cursor and return a campaign entity.

    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class, JSONException::class)
    fun triggerCampaignEntityFromCursor(cursor: Cursor): CampaignEntity {
        // Reads columns 1 to 8 by position and skips column 0, so they must line up with the
        // fields written in contentValuesFromCampaignEntity.
        val campaignId = cursor.getString(1)
        val module = cursor.getString(2).let { CampaignModule.valueOf(it) }
        // Throws JSONException if the decrypted text is not a JSON object.
        val campaignPath =
            JSONObject(
                CampaignCryptoUtils.decryptValueIfRequired(
                    context,
                    sdkInstance,
                    cursor.getString(3)
                )
            )

        val primaryEventTime = cursor.getLong(4)
        val campaignExpiryTime = cursor.getLong(5)
        val allowedDurationForSecondaryCondition = cursor.getLong(6)
        val jobId = cursor.getInt(7)
        val eventJson = JSONObject(
            CampaignCryptoUtils.decryptValueIfRequired(
                context,
                sdkInstance,
                cursor.getString(8)
            )
        )
        val event = EventJsonUtils.jsonToEvent(eventJson)

        return CampaignEntity(
            campaignId,
            module,
            campaignPath,
            primaryEventTime,
            campaignExpiryTime,
            allowedDurationForSecondaryCondition,
            jobId,
            event
        )
    }
}
