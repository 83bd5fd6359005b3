/*
 * Reports test in-app diagnostic events for SDK instances. Each tracking method logs a message and
 * builds a TestInAppEventTrackingData from an event name, optional attributes and the renderer's
 * current state for that instance. All of them then go through trackTestInAppEvent, which hands
 * the data to the instance's event processor from SdkController. Delivery-failure and shown events
 * are sent only when the cached test in-app meta belongs to the given campaign. Activity-launch
 * tracking runs on the TaskManager executor and covers every registered instance, first refreshing
 * the test meta cache for any instance whose meta sync has not succeeded.
 */
package app.inapp.test

import android.content.Context
import app.registry.SdkInstanceManager
import sdk.SdkInstance
import displaysize.SessionTerminationType
import inapp.TestInAppAttributes
import inapp.TestInAppEventTrackingData
import inapp.tracking.ImageRenderer
import inapp.tracking.SdkController
import notification.action.ActionPosition
import task.TaskManager

object TestInAppEventHelper {

    /**
     * Runs on a background executor thread via trackActivityLaunchEvent. The event is sent for
     * every instance whether or not the cache refresh was needed.
     */
    private fun syncAndTrackActivityLaunch(context: Context) {
        for (sdkInstance in SdkInstanceManager.getAllInstances().values) {
            // Until meta sync succeeds, the test meta cache is reloaded from the repository so
            // later campaign-id checks have data to compare against.
            if (!SdkController.getControllerForInstance(sdkInstance).isMetaSyncSuccessful()) {
                sdkInstance.logger.log {
                    "InApp_8.7.0_TestInAppEventHelper trackActivityLaunchEvent(): " +
                            "Meta sync is pending, Updating Test InAppCache"
                }

                val repository = SdkController.getRepositoryForInstance(context, sdkInstance)
                SdkController.getCacheForInstance(sdkInstance).updateTestInAppMetaCache(repository)
            }

            sdkInstance.logger.log {
                "InApp_8.7.0_TestInAppEventHelper trackActivityLaunchEvent(): Activity Launched"
            }

            trackTestInAppEvent(
                sdkInstance,
                TestInAppEventTrackingData(
                    "ACTIVITY_LAUNCHED",
                    currentState = ImageRenderer.getCurrentState(sdkInstance)
                )
            )
        }
    }

    /**
     * Returns straight away; the cache refresh and event sending happen later on the TaskManager
     * executor, in whatever order that executor uses.
     */
    internal fun trackActivityLaunchEvent(context: Context) {
        TaskManager.getExecutor().execute {
            syncAndTrackActivityLaunch(context)
        }
    }

    internal fun trackDeliveryFunnelEvent(
        sdkInstance: SdkInstance,
        reason: String,
        campaignId: String?
    ) {
        // A missing test meta ends the call, and so does a campaign id that differs from the
        // cached one. The comparison is plain equality, so a null campaignId matches only a null
        // cached id.
        val meta = SdkController.getCacheForInstance(sdkInstance).getTestInAppMeta() ?: return
        if (meta.campaignId != campaignId) return

        sdkInstance.logger.log {
            "InApp_8.7.0_TestInAppEventHelper trackDeliveryFunnelError(): " +
                    "Track Delivery Funnel Event for CampaignId:$campaignId ,Reason: $reason"
        }

        val inAppAttributes = TestInAppAttributes().apply {
            addAttribute("reason", reason)
        }

        // The failure reason is sent as the single "reason" attribute.
        trackTestInAppEvent(
            sdkInstance,
            TestInAppEventTrackingData(
                "DELIVERY_FAILURE",
                attributes = inAppAttributes,
                currentState = ImageRenderer.getCurrentState(sdkInstance)
            )
        )
    }

    internal fun trackInAppShownEvent(sdkInstance: SdkInstance, campaignId: String) {
        val meta = SdkController.getCacheForInstance(sdkInstance).getTestInAppMeta()
        // With no cached meta, meta?.campaignId is null, and null never equals the non-null
        // campaignId, so the method returns without tracking.
        if (meta?.campaignId != campaignId) return

        sdkInstance.logger.log {
            "InApp_8.7.0_TestInAppEventHelper trackInAppShownEvent(): " +
                    "Track InApp Shown Event - $campaignId"
        }

        trackTestInAppEvent(
            sdkInstance,
            TestInAppEventTrackingData(
                eventName = "TEST_INAPP_SHOWN",
                currentState = ImageRenderer.getCurrentState(sdkInstance)
            )
        )
    }

    /**
     * No campaign filtering happens here; the event is sent whenever this is called.
     */
    internal fun trackSessionTerminationEvent(
        sdkInstance: SdkInstance,
        sessionTerminationType: SessionTerminationType
    ) {
        sdkInstance.logger.log {
            "InApp_8.7.0_TestInAppEventHelper trackSessionTerminationEvent(): " +
                    "Session Termination Reason $sessionTerminationType"
        }

        val testInAppAttribute = TestInAppAttributes().apply {
            // The enum constant name is lowercased, so a constant named EXAMPLE_TYPE becomes
            // "example_type".
            addAttribute("reason", sessionTerminationType.name.lowercase())
        }
        trackTestInAppEvent(
            sdkInstance,
            TestInAppEventTrackingData(
                "TEST_INAPP_SESSION_TERMINATED",
                testInAppAttribute,
                ImageRenderer.getCurrentState(sdkInstance)
            )
        )
    }

    /**
     * Sends SHOW_INAPP_TRIGGERED with no attributes and no campaign check.
     */
    internal fun trackShowInAppTriggeredEvent(sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            "InApp_8.7.0_TestInAppEventHelper trackShowInAppCalledEvent(): "
        }

        trackTestInAppEvent(
            sdkInstance,
            TestInAppEventTrackingData(
                eventName = "SHOW_INAPP_TRIGGERED",
                currentState = ImageRenderer.getCurrentState(sdkInstance)
            )
        )
    }

    internal fun trackShowNudgeTriggeredEvent(
        sdkInstance: SdkInstance,
        inAppPosition: ActionPosition
    ) {
        sdkInstance.logger.log {
            "InApp_8.7.0_TestInAppEventHelper trackShowNudgeEvent(): $inAppPosition"
        }

        val attribute = TestInAppAttributes().apply {
            // Records the enum constant name unchanged under the "position" key.
            addAttribute("position", inAppPosition.name)
        }

        trackTestInAppEvent(
            sdkInstance,
            TestInAppEventTrackingData(
                "SHOW_NUDGE_TRIGGERED",
                attributes = attribute,
                currentState = ImageRenderer.getCurrentState(sdkInstance)
            )
        )
    }

    /**
     * The single exit point shared by all the other tracking methods: it logs the full payload and
     * then passes it to the instance's event processor.
     */
    internal fun trackTestInAppEvent(
        sdkInstance: SdkInstance,
        testInAppEventTrackingData: TestInAppEventTrackingData
    ) {
        sdkInstance.logger.log {
            "InApp_8.7.0_TestInAppEventHelper trackTestInAppEvent(): $testInAppEventTrackingData"
        }

        SdkController.getEventProcessorForInstance(sdkInstance)
            .trackTestInAppEvent(testInAppEventTrackingData)
    }

}
