/*
 * Filters, stores and batches analytics events for one SDK instance. An event must pass the
 * enabled checks, the opt-out and blacklist rules and a size limit. It is then announced to the
 * in-app, analytics and real-time trigger handlers and written to storage. A sync starts for
 * configured flush events, or when the per-instance counter reaches the batch count.
 */
package app.core2

import android.content.Context
import app.mapper.CommonUtils2
import app.registry.MainRoot
import app.registry.GdprDefaults
import app.registry.HandlerRegistry
import app.sdk.SdkInstance
import app.sync.AppContext
import app.sync.SyncTrigger
import app.sync.config.SyncConfigUtils
import app.inapp.manager.InAppManager
import core.rtt.RttManager
import com.moengage.core.internal.model.Event
import logger.DataEncoder
import logging.LogData

internal class EventHandler(private val sdkInstance: SdkInstance) {

    private val logTag = "Core_EventHandler"

    /**
     * Counts stored events since the last batch-count sync. It is reset only when it equals
     * eventBatchCount, so a flush-list sync leaves it unchanged.
     */
    private var trackedEventCount = 0

    /**
     * Starts an asynchronous sync with the event-triggered flush trigger when the event's name is
     * listed in the remote config's flushEvents.
     */
    private fun flushIfRequired2(context: Context, event: Event) {
        val flushEvents = sdkInstance.remoteConfig.dataTrackingConfig.flushEvents
        if (flushEvents.contains(event.name)) {
            sdkInstance.logger.log { "$logTag flushIfRequired() : flushing data, event: ${event.name}" }
            AppContext.batchAndSyncDataAsync(
                context,
                this@EventHandler.sdkInstance,
                SyncTrigger.EVENT_TRIGGERED_DATA_FLUSH
            )
        }
    }

    /**
     * Runs in-app triggers, the analytics handler and real-time triggers, in that order, before
     * the event is written to storage.
     */
    private fun notifyTrackingListeners(context: Context, event: Event) {
        InAppManager.showTriggerInAppIfPossible(context, event, sdkInstance)
        HandlerRegistry.getAnalyticsHandlerForInstance(context, sdkInstance).onEventTracked(event)

        RttManager.showTriggerIfPossible(context, sdkInstance, event)
    }

    /**
     * A blacklisted name is refused even if it is also GDPR-whitelisted. When the user has opted
     * out, only whitelisted names pass. Otherwise every name passes. For example, an opted-out
     * user with a name missing from the whitelist gives false.
     */
    internal fun shouldTrackEvent(
        isDataTrackingOptedOut: Boolean,
        gdprWhitelistEvent: Set<String>,
        blackListEvents: Set<String>,
        eventName: String
    ): Boolean {
        //Event Blacklisted
        if (blackListEvents.contains(eventName)) {
            sdkInstance.logger.log { "$logTag shouldTrackEvent(): $eventName event is blacklisted" }
            return false
        }

        // User Opted out
        if (isDataTrackingOptedOut) {
            sdkInstance.logger.log { "$logTag shouldTrackEvent(): data tracking opted-out" }
            val isEventWhiteListForGdpr = gdprWhitelistEvent.contains(eventName)
            if (!isEventWhiteListForGdpr) {
                sdkInstance.logger.log { "$logTag shouldTrackEvent(): $eventName is not whitelisted in gdpr" }
            }
            return isEventWhiteListForGdpr
        }

        return true
    }

    /**
     * Returns at the first failed gate, so a rejected event is neither announced, stored nor
     * counted.
     */
    fun trackEvent(context: Context, event: Event) {
        try {
            sdkInstance.logger.log(
                4,
                null,
                { listOf(LogData("Event", DataEncoder.encodeSerializableData(Event.serializer(), event))) }
            ) {
                "$logTag trackEvent(): "
            }
            if (!CommonUtils2.isSdkEnabled(context, sdkInstance) ||
                !MainRoot.isStorageAndAPICallEnabled(context, sdkInstance)
            ) {
                sdkInstance.logger.log { "$logTag trackEvent() : Sdk disabled or Storage and Network calls are disabled" }
                return
            }

            val isDataTrackingOptedOut = HandlerRegistry.getRepositoryForInstance(
                context,
                sdkInstance
            ).devicePreferences.isDataTrackingOptedOut()
            val remoteConfig = this@EventHandler.sdkInstance.remoteConfig

            val canTrack = shouldTrackEvent(
                isDataTrackingOptedOut,
                GdprDefaults.DEFAULT_GDPR_WHITELIST_EVENTS,
                remoteConfig.dataTrackingConfig.blackListedEvents,
                event.name
            )

            if (!canTrack) {
                sdkInstance.logger.log(3) { "$logTag trackEvent() : Cannot track event ${event.name}" }
                return
            }

            // An event whose computed size exceeds 199680 is dropped and logged at level 2. A size
            // of exactly 199680 is still tracked.
            val itemSize = SyncConfigUtils.calculateSize(event.toString())
            if (itemSize > 199680) {
                sdkInstance.logger.log(2) { "$logTag trackEvent() : Can't track ${event.name} size of $itemSize" }
                return
            }

            notifyTrackingListeners(context, event)
            ++this.trackedEventCount

            SyncConfigUtils.writeDataPointToStorage(context, event, sdkInstance)

            flushIfRequired2(context, event)

            sdkInstance.logger.log { "$logTag trackEvent() : Cache counter ${this.trackedEventCount}" }

            // With an eventBatchCount of 30, the thirtieth stored event starts a batch-limit sync
            // and resets the counter to zero.
            if (this.trackedEventCount == remoteConfig.dataTrackingConfig.eventBatchCount) {
                sdkInstance.logger.log { "$logTag trackEvent() : Batch count reached will flush events" }
                AppContext.batchAndSyncDataAsync(
                    context,
                    this@EventHandler.sdkInstance,
                    SyncTrigger.EVENT_BATCH_COUNT_LIMIT_REACHED
                )
                this.trackedEventCount = 0
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$logTag trackEvent() : " }
        }
    }
}
