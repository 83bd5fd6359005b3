/*
 * Converts in-app campaign JSON to stored CampaignEntity rows and Campaign domain objects, and
 * converts those objects back. A raw campaign JSON goes through jsonToCampaignEntity, which
 * validates it, derives its type, priority and deletion time, and keeps the whole JSON string as
 * the payload. campaignEntityToCampaign later reparses that payload through jsonToCampaignMeta and
 * its display, delivery and context helpers. Campaign state is written and read with the same
 * three keys. The class holds no state of its own, so its methods can be called in any order.
 */
package inapp.cache

import com.moengage.inapp.internal.exceptions.ParseException
import app.mapper.TimeUtils
import app.mapper.jsonArrayToStringSet
import app.mapper.jsonToMap
import campaign.Campaign
import campaign.CampaignMeta
import campaign.CampaignState
import campaign.CampaignTrigger
import campaign.DeliveryControl
import campaign.DisplayControl
import campaign.DisplayRules
import campaign.FrequencyCapping
import campaign.context.CampaignContext
import displaysize.PermissionPromptType
import displaysize.RenderType
import inapp.CurrentState
import inapp.TestInAppEvent
import inapp.TestInAppMeta
import inapp.tracking.ImageRenderer
import notification.action.ActionPosition
import trigger.CampaignEntity
import org.json.JSONObject

class CampaignMapper {

    /**
     * The stored metaPayload must be JSON that jsonToCampaignMeta accepts, because any parse
     * exception here propagates to the caller.
     */
    fun campaignEntityToCampaign(entity: CampaignEntity) =
        Campaign(
            entity.campaignType,
            entity.status,
            entity.deletionTime,
            jsonToCampaignMeta(JSONObject(entity.metaPayload)),
            entity.state
        )

    /**
     * Missing keys fall back to zero and false, so an empty object yields a never-shown, unclicked
     * state.
     */
    fun campaignStateFromJson(stateJson: JSONObject) = CampaignState(
        stateJson.optLong("show_count", 0L),
        stateJson.optLong("last_show_time", 0L),
        stateJson.optBoolean("is_clicked", false)
    )

    /**
     * The keys match campaignStateFromJson, so a state written here reads back with the same
     * values.
     */
    fun campaignStateToJson(state: CampaignState) = JSONObject().apply {
        put("show_count", state.showCount)
            .put("last_show_time", state.lastShowTime)
            .put("is_clicked", state.isClicked)
    }

    internal fun currentStateFromJson(jsonObject: JSONObject): CurrentState = CurrentState(
        jsonObject.getString("screenName"),
        jsonObject.getJSONArray("context").jsonArrayToStringSet()
    )

    /**
     * Returns the later of now plus 60 days and the campaign expiry. With now = 1,000,000 s the
     * default is 6,184,000, so an expiry of 7,000,000 is returned as is, while an expiry of
     * 2,000,000 yields 6,184,000. A missing expiry_time throws.
     */
    fun deletionTimeForCampaign(campaignJson: JSONObject): Long {
        // add 60 days = 60 * 24 * 60 * 60 = 5184000
        val currentTime = TimeUtils.currentSeconds()
        val defaultDeletionTime = currentTime + 5184000L
        return defaultDeletionTime.coerceAtLeast(
            TimeUtils.secondsFromIsoString(
                campaignJson.getString(
                    "expiry_time"
                )
            )
        )
    }

    fun entityToCampaign(entities: List<CampaignEntity>) = ArrayList<Campaign>().apply {
        entities.forEach {
            add(campaignEntityToCampaign(it))
        }
    }

    /**
     * Only a trigger value that is a JSON object makes the campaign smart, because optJSONObject
     * returns null for a missing key and also for a non-object value.
     */
    fun getCampaignType(campaignJson: JSONObject) = if (campaignJson.optJSONObject(
            "trigger"
        ) == null
    ) "general" else "smart"

    /**
     * Throws if either delivery or its priority is absent, and jsonToCampaignEntity lets that
     * exception through.
     */
    fun getPriorityForCampaign(campaignJson: JSONObject): Long {
        return campaignJson.getJSONObject("delivery").getLong("priority")
    }

    fun jsonToCampaignContext(contextJson: JSONObject?): CampaignContext? {
        if (contextJson == null) {
            return null
        }
        // The raw JSON object is kept alongside its map form, and a missing cid throws.
        return CampaignContext(
            contextJson.getString("cid"),
            contextJson,
            contextJson.jsonToMap()
        )
    }

    @Throws(ParseException::class)
    fun jsonToCampaignEntity(campaignJson: JSONObject): CampaignEntity {
        // Validation runs first, so a non-intrusive campaign without a position fails before any
        // other field is read.
        validateMandatoryCampaignParams(campaignJson)

        // A new entity starts with zero shows, no last show time and no click, and it records the
        // current time. Its payload is the full JSON string, which campaignEntityToCampaign later
        // parses again.
        return CampaignEntity(
            -1L,
            campaignJson.getString("campaign_id"),
            getCampaignType(campaignJson),
            campaignJson.getString("status"),
            campaignJson.getString("template_type"),
            CampaignState(0L, 0L, false),
            getPriorityForCampaign(campaignJson),
            TimeUtils.secondsFromIsoString(campaignJson.getString("updated_time")),
            deletionTimeForCampaign(campaignJson),
            TimeUtils.currentSeconds(),
            campaignJson.toString()
        )
    }

    /**
     * Enum strings are uppercased before valueOf, and position is also trimmed, so " top " matches
     * TOP. An unknown value throws IllegalArgumentException. An absent trigger, inapp_type or
     * position gives null, absent orientations give an empty set, and an absent campaign_sub_type
     * gives GENERAL.
     */
    fun jsonToCampaignMeta(metaJson: JSONObject) = CampaignMeta(
        metaJson.getString("campaign_id"),
        metaJson.getString("campaign_name"),
        TimeUtils.secondsFromIsoString(metaJson.getString("expiry_time")),
        TimeUtils.secondsFromIsoString(metaJson.getString("updated_time")),
        jsonToDisplayControl(metaJson.optJSONObject("display")),
        metaJson.getString("template_type"),
        jsonToDeliveryControl(metaJson.getJSONObject("delivery")),
        if (metaJson.has(
                "trigger"
            )
        ) CampaignTrigger(metaJson.getJSONObject("trigger")) else null,
        jsonToCampaignContext(metaJson.optJSONObject("campaign_context")),
        if (metaJson.has("inapp_type"))
            RenderType.valueOf(
                metaJson.getString("inapp_type").uppercase()
            ) else null,
        if (metaJson.has("orientations"))
            ImageRenderer.screenOrientationFromJson(
                metaJson.getJSONArray(
                    "orientations"
                )
            ) else emptySet(),
        PermissionPromptType.valueOf(
            metaJson.optString(
                "campaign_sub_type",
                PermissionPromptType.GENERAL.toString()
            ).uppercase()
        ),
        if (metaJson.has("position")) ActionPosition.valueOf(
            metaJson.getString("position").trim().uppercase()
        ) else null,
        metaJson.optBoolean("is_test_campaign", false)
    )

    fun jsonToDeliveryControl(deliveryJson: JSONObject) = DeliveryControl(
        deliveryJson.getLong("priority"),
        jsonToFrequencyCapping(deliveryJson.getJSONObject("fc_meta"))
    )

    /**
     * A missing display object gives empty rules and a delay of -1, the same result as a display
     * object that has no rules or delay.
     */
    fun jsonToDisplayControl(displayJson: JSONObject?): DisplayControl {
        if (displayJson == null) {
            return DisplayControl(jsonToRules(null), -1L)
        }
        return DisplayControl(
            jsonToRules(displayJson.optJSONObject("rules")),
            displayJson.optLong("delay", -1L)
        )
    }

    fun jsonToFrequencyCapping(frequencyJson: JSONObject) = FrequencyCapping(
        frequencyJson.getBoolean("ignore_global_delay"),
        frequencyJson.getLong("count"),
        frequencyJson.getLong("delay")
    )

    fun jsonToRules(rulesJson: JSONObject?): DisplayRules {
        if (rulesJson == null) {
            // With no rules there is no screen name and no context, so this result is distinct
            // from a rules object that exists.
            return DisplayRules(null, emptySet())
        }

        return DisplayRules(
            rulesJson.optString("screen_name", null),
            rulesJson.optJSONArray("contexts").jsonArrayToStringSet()
        )
    }

    /**
     * Requires name, attributes, timestamp and currentState. The currentState object in turn needs
     * screenName and a context array, or currentStateFromJson throws.
     */
    internal fun testInAppEventFromJson(jsonObject: JSONObject): TestInAppEvent {
        val name = jsonObject.getString("name")
        val currentState = jsonObject.getJSONObject(
            "currentState"
        ).run {
            currentStateFromJson(this)
        }
        return TestInAppEvent(
            name, jsonObject.getJSONObject("attributes"), currentState,
            jsonObject.getString("timestamp")
        )
    }

    /**
     * A missing session_start_time becomes -1. The other three fields are mandatory and throw when
     * absent.
     */
    internal fun testInAppMetaFromJson(jsonObject: JSONObject) = TestInAppMeta(
        jsonObject.getString("campaignId"),
        jsonObject.getJSONObject("moe_cid_attr"),
        jsonObject.optLong("session_start_time", -1L),
        jsonObject.getString("test_inapp_version")
    )

    @Throws(ParseException::class)
    fun validateMandatoryCampaignParams(campaignJson: JSONObject) {
        val nonIntrusive = "NON_INTRUSIVE"
        // The comparison is exact and case-sensitive, and only the NON_INTRUSIVE template type
        // needs a position. All other template types pass without one.
        if (campaignJson.getString("template_type") == nonIntrusive &&
            !campaignJson.has("position")
        ) {
            throw ParseException("position is a mandatory param for non-intrusive nudges")
        }
    }
}
