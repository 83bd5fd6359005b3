/*
 * Handles two rich-push intent actions, timer expiry and progress update, away from the caller's
 * thread. handleAction submits work to a shared executor, which notifies pre-process listeners,
 * resolves the SdkInstance for the payload and queues an AsyncJob on that instance's task handler;
 * the job then dispatches on the action string. Both branches look up the stored campaign payload
 * by gcm_campaign_id and work from a notification tag. Timer expiry cancels any alarm and
 * dismisses the notification, while progress update re-posts the payload if the tagged
 * notification is still showing and otherwise cancels the alarm.
 */
package rich.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.moengage.pushbase.internal.getNotificationTagFromBundle
import com.moengage.pushbase.internal.q_2
import logger.Logger2
import sdk.core.SdkInstance
import sdk.executor.ExecutorProvider
import sdk.executor.PushListenerNotifier
import task.AsyncJob

internal class IntentActionHandler(
    private val context: Context,
    private val intentAction: String,
    private val payload: Bundle
) {

    private val tag: String = "RichPush_5.1.1_IntentActionHandler"

    /**
     * Returns at once and the work runs later on the executor, so this try only catches failures
     * from submitting, not exceptions thrown inside the submitted work.
     */
    fun handleAction() {
        try {
            ExecutorProvider.getExecutor().submit {
                PushListenerNotifier.notifyPreProcessListenerIfRequired(payload)
                // If q_2's instance finds no SdkInstance for the payload, the submitted work ends
                // silently and no job is queued.
                val instance = q_2.getInstance().getSdkInstanceForPayload(payload)
                    ?: return@submit

                instance.taskHandler.submit(AsyncJob("MOE_RICH_PUSH_INTENT_ACTION_TASK", false) {
                    instance.logger.log {
                        "$tag handleAction(): will process $intentAction"
                    }

                    // Any other action string falls through with no effect.
                    when (intentAction) {
                        "action_timer_on_expiry" -> {
                            handleTimerExpiryAction(context, instance, payload)
                        }
                        "action_progress_update" -> {
                            handleProgressUpdateAction(context, instance, payload)
                        }
                    }
                })
            }
        } catch (e: Throwable) {
            Logger2.print(1, e) {
                "$tag handleAction() : "
            }
        }
    }

    private fun handleTimerExpiryAction(context: Context, sdkInstance: SdkInstance, bundle: Bundle) {
        sdkInstance.logger.log { "$tag handleTimerExpiryAction() : " }

        // A missing displayName, campaign id or stored campaign payload ends the handling before
        // the alarm is cancelled.
        val templateName = bundle.getString("displayName") ?: return
        val campaignId = bundle.getString("gcm_campaign_id")
        val campaignPayload =
            getCampaignPayload(campaignId, context, sdkInstance) ?: return

        // Cancelling reads the intent bundle, while dismissing reads the stored campaign payload.
        cancelAlarmIfAny(context, bundle, sdkInstance)
        dismissNotification(context, campaignPayload, templateName, sdkInstance)
    }

    private fun getCampaignPayload(
        campaignId: String?,
        context: Context,
        sdkInstance: SdkInstance
    ): Bundle? {
        // A null id returns null without calling q_2.
        return if (campaignId == null) {
            null
        } else q_2.getInstance()
            .getCampaignPayloadForCampaignId(context, sdkInstance, campaignId)
    }

    private fun dismissNotification(
        context: Context,
        campaignPayload: Bundle,
        templateName: String,
        sdkInstance: SdkInstance
    ) {
        val notificationTag: String = getNotificationTagFromBundle(campaignPayload)
        sdkInstance.logger.log {
            "$tag dismissNotification() : notificationTag: $notificationTag, templateName: $templateName"
        }
        // A blank tag gives nothing to match, so no dismissal is attempted.
        if (notificationTag.isBlank()) {
            return
        }

        dismissNotificationOnTimerExpiry(context, campaignPayload, templateName, notificationTag, sdkInstance)
    }

    /**
     * Handles the progress update action.
     */
    private fun handleProgressUpdateAction(context: Context, sdkInstance: SdkInstance, bundle: Bundle) {
        sdkInstance.logger.log { "$tag handleProgressUpdateAction() : will update progress value in the notification" }

        val campaignId = bundle.getString("gcm_campaign_id")
        val campaignPayload =
            getCampaignPayload(campaignId, context, sdkInstance) ?: return

        // Unlike the timer path, the tag here comes from the intent bundle rather than from the
        // stored campaign payload.
        val notificationTag: String = getNotificationTagFromBundle(bundle)

        sdkInstance.logger.log { "$tag handleProgressUpdateAction(): Notification Tag: $notificationTag" }
        if (notificationTag.isBlank()) {
            return
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Matches by tag among the active notifications the NotificationManager reports.
        val isActive =
            notificationManager.activeNotifications.find { it.tag == notificationTag } != null

        if (isActive) {

            // if notification is active, re-process the payload
            campaignPayload.putBoolean("moe_re_notify", true)
            // The moe_re_notify flag is set on the stored payload before it is passed back to
            // q_2's handlePushPayload.
            q_2.getInstance().handlePushPayload(context, campaignPayload)
        } else {
            sdkInstance.logger.log {
                "$tag handleProgressUpdateAction() : Notification Tag: $notificationTag is in dismissed state, cancelling the progress update."
            }

            // Else cancel the alarm
            cancelAlarmIfAny(context, bundle, sdkInstance)
        }
    }
}
