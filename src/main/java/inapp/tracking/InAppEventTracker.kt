/*
 * Builds analytics properties for in-app campaign events and records them through AnalyticsTracker
 * under the SDK instance's id. Each function fills a fresh PropertiesBuilder with the campaign id,
 * name and context, adds any event-specific attributes, then passes it to trackEvent with a fixed
 * event name. Shown and auto-dismiss events are marked non-interactive; clicked and dismissed
 * events are not.
 */
package inapp.tracking

import analytics14.AnalyticsTracker
import android.content.Context
import app.core.PropertiesBuilder
import campaigndata.CampaignInfo
import inapp.config.InAppConfigMeta
import sdk.SdkInstance

internal fun trackAutoDismiss(
    context: Context,
    sdkInstance: SdkInstance,
    inAppConfigMeta: InAppConfigMeta,
    dismissReason: String
) {
    PropertiesBuilder().apply {
        addAttributesToProperties(
            inAppConfigMeta.campaignId,
            inAppConfigMeta.campaignName,
            inAppConfigMeta.campaignContext
        )
        addAttribute("source", dismissReason)
        // Marked non-interactive, unlike the clicked and dismissed events.
        setNonInteractive()
    }.also { properties ->
        AnalyticsTracker.trackEvent(
            context,
            "MOE_IN_APP_AUTO_DISMISS",
            properties,
            sdkInstance.instanceMeta.instanceId
        )
    }
}

internal fun trackInAppClicked(
    context: Context,
    sdkInstance: SdkInstance,
    data: CampaignInfo,
    widgetId: Any?
) {
    PropertiesBuilder().apply {
        addAttributesToProperties(
            data.campaignId,
            data.campaignName,
            data.campaignContext
        )
        // The widget id is attached only when it is a positive Int or a non-blank String. For
        // example, 0, -1, a blank String, null or a Long are all dropped, and the click is still
        // tracked without the attribute.
        if ((widgetId is Int && widgetId > 0) || (widgetId is String && widgetId.isNotBlank())) {
            addAttribute("widget_id", widgetId)
        }
    }.also { properties ->
        AnalyticsTracker.trackEvent(
            context, "MOE_IN_APP_CLICKED", properties, sdkInstance.instanceMeta.instanceId
        )
    }
}

internal fun trackInAppDismissed(
    context: Context,
    sdkInstance: SdkInstance,
    data: CampaignInfo
) {
    PropertiesBuilder().apply {
        addAttributesToProperties(
            data.campaignId,
            data.campaignName,
            data.campaignContext
        )
    }.also { properties ->
        AnalyticsTracker.trackEvent(
            context, "MOE_IN_APP_DISMISSED", properties, sdkInstance.instanceMeta.instanceId
        )
    }
}

internal fun trackInAppShown(
    context: Context,
    sdkInstance: SdkInstance,
    data: CampaignInfo
) {
    PropertiesBuilder().apply {
        addAttributesToProperties(
            data.campaignId,
            data.campaignName,
            data.campaignContext
        )
        setNonInteractive()
    }.also { properties ->
        AnalyticsTracker.trackEvent(
            context, "MOE_IN_APP_SHOWN", properties, sdkInstance.instanceMeta.instanceId
        )
    }
}
