/*
 * Helpers for rich push template notifications: picking layouts by OS level and device
 * manufacturer, building the dismiss intent, and clearing posted template notifications.
 * handleLogout wraps clearNotificationsAndCancelAlarms, which looks up the active template
 * campaigns, cancels each one's notification by tag and cancels any alarm for it.
 * getNotificationClearIntent builds the intent that setNotificationClearIntent wraps into a
 * pending intent and attaches as the builder's delete intent, so the intent must be built first.
 * Manufacturer checks compare the name after uppercasing with Locale.ROOT, so the device's locale
 * cannot change the match.
 */
package rich.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.Spanned
import android.text.format.DateFormat
import androidx.core.text.HtmlCompat
import app.action2.NotificationPayloadHolder
import app.action2.TemplateTrackingMeta
import app.mapper.CommonUtils2
import campaign.CampaignPayload
import com.moengage.pushbase.internal.MoEPushWorker
import com.moengage.pushbase.internal.e_2
import com.moengage.pushbase.internal.q_2
import com.moengage.pushbase.internal.w_2
import remoteconfig.RemoteConfig2
import sdk.SdkInstance
import templates.NotificationTemplate
import java.util.Calendar
import java.util.Locale

internal fun clearNotificationsAndCancelAlarms(context: Context, sdkInstance: SdkInstance) {
    val campList =
        q_2.getInstance().getCampaignPayloadsForActiveCampaigns(context, sdkInstance)
    sdkInstance.logger.log {
        "RichPush_5.1.1_RichPushUtils clearNotificationsAndCancelAlarms() : active template campaigns: ${campList.size}"
    }
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    for (item in campList) {
        val notificationTag = w_2.getNotificationTagFromBundle(item)
        // A blank tag cannot address a posted notification, so a campaign without one skips both
        // the cancel and the alarm cancellation.
        if (notificationTag.isBlank()) {
            sdkInstance.logger.log {
                "RichPush_5.1.1_RichPushUtils clearNotificationsAndCancelAlarms() : NotificationId is Blank"
            }
            continue
        }

        // 17987 is the id under which template notifications are posted
        notificationManager.cancel(notificationTag, 17987)
        // This runs for every campaign with a tag, even if its notification was already gone, so
        // pending alarms are cancelled either way.
        BuildConfigInteractor.cancelAlarmIfAny(context, item, sdkInstance)
    }
}

/**
 * Decorated style needs Android 12 (API 31) or newer; below that this returns false.
 */
internal fun doesSdkSupportDecoratedStyleOnDevice(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}

@Throws(PackageManager.NameNotFoundException::class)
internal fun getAppName(context: Context): String {
    val packageManager = context.packageManager
    // The label is read from the app's own ApplicationInfo; a lookup failure reaches the caller as
    // NameNotFoundException.
    val info: ApplicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    return packageManager.getApplicationLabel(info) as String
}

internal fun getDecoratedStyleTemplateLayout(
    smallLayout: Int,
    defaultLayout: Int,
    sdkInstance: SdkInstance
): Int {

    // A manufacturer string "abc" is looked up as "ABC"; smallLayout is chosen only on a match,
    // and every other device gets defaultLayout.
    return if (SupportedTemplates.DECORATED_STYLE_SMALL_LAYOUT_MANUFACTURER.contains(CommonUtils2.deviceManufacturer().uppercase(Locale.ROOT))) {
        sdkInstance.logger.log { "RichPush_5.1.1_RichPushUtils getDecoratedStyleTemplateLayout(): Small layout selected" }
        smallLayout
    } else {
        sdkInstance.logger.log { "RichPush_5.1.1_RichPushUtils getDecoratedStyleTemplateLayout(): Default layout selected" }
        defaultLayout
    }
}

internal fun getHtmlText(string: String): Spanned {
    // Compact mode separates block-level elements with single newlines rather than blank lines.
    return HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

internal fun getNotificationClearIntent(
    context: Context,
    metaData: NotificationPayloadHolder,
    template: NotificationTemplate
): Intent {
    // The worker gets the full payload as extras, plus tracking meta holding only the template
    // name (both other fields -1), and the cleared action.
    return Intent(context, MoEPushWorker::class.java).apply {
        putExtras(metaData.payload.payload)
        val meta = TemplateTrackingMeta(
            template.templateName,
            -1,
            -1
        )
        putExtra(
            "moe_template_meta",
            e_2.templateTrackingMetaToJsonString(meta)
        )
        action = "ACTION_NOTIFICATION_CLEARED"
    }
}

internal fun getTemplateLayout(layoutSmall: Int, layoutBig: Int, sdkInstance: SdkInstance): Int {
    // The big layout is used only when isBigLayoutSupported holds; otherwise the small one.
    return if (isBigLayoutSupported(sdkInstance.remoteConfig)) {
        sdkInstance.logger.log { "RichPush_5.1.1_RichPushUtils getTemplateLayout() : Big layout selected" }
        layoutBig
    } else {
        sdkInstance.logger.log { "RichPush_5.1.1_RichPushUtils getTemplateLayout() : Big small selected" }
        layoutSmall
    }
}

internal fun getTime(): String {
    val date = Calendar.getInstance().time
    // "hh:mm aaa" gives a 12-hour clock with AM/PM, so 14:05 formats as "02:05 PM".
    return DateFormat.format("hh:mm aaa", date) as String
}

internal fun handleLogout(context: Context, sdkInstance: SdkInstance) {
    // Any Throwable from clearing is logged at level 1 and swallowed, so logout goes on even if
    // the lookup or the notification service fails.
    try {
        clearNotificationsAndCancelAlarms(context, sdkInstance)
    } catch (exception: Throwable) {
        sdkInstance.logger.log(1, exception) {
            "RichPush_5.1.1_RichPushUtils onLogout() : "
        }
    }
}

internal fun isBigLayoutSupported(remoteConfig: RemoteConfig2): Boolean {
    // Both must hold: API 24 or newer and the uppercased manufacturer in the remote config's
    // whitelisted OEMs; on API 23 the result is false whatever the list holds.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && remoteConfig.pushConfig.whiteListedOems.contains(
        CommonUtils2.deviceManufacturer().uppercase(Locale.ROOT)
    )
}

internal fun isPushTemplateSupported(payload: CampaignPayload, sdkInstance: SdkInstance): Boolean {
    val evaluator = TemplateEvaluator(sdkInstance.logger)
    // The && short-circuits, so the evaluator only checks the payload when it is flagged as rich
    // push; a new evaluator is made on each call.
    val result = payload.addOnFeatures.isRichPush && evaluator.isTemplateSupported(payload)
    sdkInstance.logger.log {
        "RichPush_5.1.1_RichPushUtils isTemplateSupported() : Template Supported? $result"
    }
    return result
}

internal fun setNotificationClearIntent(
    context: Context,
    metaData: NotificationPayloadHolder,
    finalIntent: Intent
) {
    // request code is kept apart from other pending intents by the fixed low bits
    val pendingIntent = CommonUtils2.getPendingIntentService(
        context,
        CommonUtils2.getUniqueNumber() or 501,
        finalIntent
    )
    // The pending intent fires when the user dismisses the notification.
    metaData.notificationBuilder.setDeleteIntent(pendingIntent)
}
