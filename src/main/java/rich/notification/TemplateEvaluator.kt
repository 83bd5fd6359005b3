/*
 * Decides whether a push payload can be drawn as a rich template and classifies timer templates.
 * The collapsed and expanded type names are read from the richPush object inside the moeFeatures
 * JSON string of the payload bundle. Those names are then checked against the supported-state sets
 * and the device API level. Parse failures are logged and treated as no type, so a payload whose
 * two types both fail is unsupported. Further helpers check that default text has a title and
 * message and that a banner-text card holds an image widget with id 0.
 */
package rich.notification

import android.os.Build
import android.os.Bundle
import app.campaign.CampaignPayload
import app.notification.model.Card
import app.notification.model.DefaultText
import logger.Logger2
import org.json.JSONObject

internal class TemplateEvaluator(private val logger: Logger2) {

    private val tag: String = "RichPush_5.1.1_Evaluator"

    /**
     * This method return the collapsed state type for the rich push notification.
     */
    private fun getCollapsedType(payload: Bundle): String? {
        try {
            // Returns null when moeFeatures is absent; a string without richPush makes
            // getJSONObject throw, which is caught below and also yields null.
            val richPush = payload.getString("moeFeatures")
                ?.let { moeFeatures -> JSONObject(moeFeatures).getJSONObject("richPush") }
                ?: return null

            return if (richPush.has("collapsed")) {
                val collapsed: JSONObject = richPush.getJSONObject("collapsed")
                // getString throws if collapsed has no type field, which is logged and gives null.
                collapsed.getString("type")
            } else {
                null
            }
        } catch (t: Throwable) {
            logger.log(
                1,
                t
            ) { "$tag getCollapsedType() : " }
        }
        return null
    }

    /**
     * This method return the expanded state type for the rich push notification.
     */
    private fun getExpandedType(payload: Bundle): String? {
        try {
            val richPush = payload.getString("moeFeatures")
                ?.let { moeFeatures -> JSONObject(moeFeatures).getJSONObject("richPush") }
                ?: return null
            // Same lookup as getCollapsedType, under the expanded key.
            return if (richPush.has("expanded")) {
                val expanded: JSONObject = richPush.getJSONObject("expanded")
                expanded.getString("type")
            } else {
                null
            }
        } catch (t: Throwable) {
            logger.log(
                1,
                t
            ) { "$tag getExpandedType() : " }
        }
        return null
    }

    /**
     * Timer template is not supported below API 24
     */
    private fun isTimerSupported(
        collapsedTemplateType: String?,
        expandedTemplateType: String?,
        buildSdkVersion: Int
    ): Boolean {
        // Either state naming a timer type is enough; for example, collapsed stylizedBasic with
        // expanded timer gives false on API 23 and true on API 24.
        val isTimerTemplate =
            collapsedTemplateType == "timer" || expandedTemplateType == "timer"
        val isTimerProgressBarTemplate =
            collapsedTemplateType == "timerWithProgressbar" || expandedTemplateType == "timerWithProgressbar"
        return if (isTimerTemplate || isTimerProgressBarTemplate) {
            buildSdkVersion >= 24
        } else {
            true
        }
    }

    /**
     * Checks whether minimum text required to build the template is present or not.
     */
    fun hasMinimumText(defaultText: DefaultText): Boolean {
        // A title or message made only of whitespace counts as missing.
        return !defaultText.title.isBlank() && !defaultText.message.isBlank()
    }

    /**
     * This method return true if notification is template based else false
     */
    fun isTemplateSupported(payload: CampaignPayload): Boolean {
        return isTemplateSupported(
            getCollapsedType(payload.payload),
            getExpandedType(payload.payload),
            Build.VERSION.SDK_INT
        )
    }

    internal fun isTemplateSupported(
        collapsedTemplateType: String?,
        expandedTemplateType: String?,
        buildSdkVersion: Int
    ): Boolean {
        // Both types null or blank means the payload is not template based.
        if ((collapsedTemplateType.isNullOrBlank() && expandedTemplateType.isNullOrBlank())) {
            return false
        }

        // Passes when either type is in its own set; for example, collapsed imageCarousel with
        // expanded imageCarousel passes through the expanded set, but collapsed imageCarousel with
        // no expanded type fails.
        val isSupported =  (expandedTemplateType.isNullOrBlank()
                && SUPPORTED_COLLAPSED_STATES.contains(collapsedTemplateType))
                || (collapsedTemplateType.isNullOrBlank()
                && SUPPORTED_EXPANDED_STATES
            .contains(expandedTemplateType))
                || SUPPORTED_COLLAPSED_STATES.contains(
            collapsedTemplateType
        )
                || SUPPORTED_EXPANDED_STATES.contains(expandedTemplateType)
       // Even a supported pair is rejected when a timer type is involved and the API level is
       // below 24.
       return isSupported && isTimerSupported(
            collapsedTemplateType,
            expandedTemplateType,
            buildSdkVersion
        )
    }

    internal fun isTimerTemplate(
        collapsedTemplateType: String?,
        expandedTemplateType: String?
    ): Boolean {
        // Both types must be non-null, and timerWithProgressbar also counts; for example, expanded
        // timer with a null collapsed type gives false here, though isTemplateSupported accepts it
        // on API 24.
        return collapsedTemplateType != null && expandedTemplateType != null && (collapsedTemplateType == "timer" || expandedTemplateType == "timer"
                || collapsedTemplateType == "timerWithProgressbar" || expandedTemplateType == "timerWithProgressbar")
    }

    internal fun isTimerWithProgressbarTemplate(
        collapsedTemplateType: String?,
        expandedTemplateType: String?
    ): Boolean {
        // Same non-null rule; a plain timer pair gives false here.
        return collapsedTemplateType != null && expandedTemplateType != null && (collapsedTemplateType == "timerWithProgressbar" || expandedTemplateType == "timerWithProgressbar")
    }

    fun isValidBannerTextTemplate(
        card: Card
    ): Boolean {
        // True at the first widget with id 0 and type image; an empty widget list gives false.
        for (widget in card.widgets) {
            if (widget.id == 0 &&
                "image" == widget.type
            ) {
                return true
            }
        }
        return false
    }
}
