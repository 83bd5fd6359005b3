/*
 * Connects in-app trigger campaigns to the EventRecorder evaluation engine for one SdkInstance.
 * onSdkInitialised registers this handler as the IN_APP evaluation listener once, guarded by lock
 * and isInitialised. onMetaSyncCompleted feeds it the cached trigger campaigns with their
 * conditions and expiry, and showTriggeredInAppIfPossible forwards each event for evaluation.
 * Results arrive in onCampaignEvaluationSuccess, which stops if the module is off, logs a
 * suppression when the app is in the background, parks campaigns in pendingCampaigns until meta
 * sync succeeds, and otherwise hands an ordered campaign-to-event map to the controller.
 */
package inapp.tracking

import sdk.SdkInstance
import model.Campaign
import inapp.cache.CampaignMapper
import android.content.Context
import app.core.isAppBackground
import analytics7.EventRecorder
import campaign.CampaignEvaluationListener
import campaign.CampaignFailureReason
import campaign.CampaignModule
import campaign.TriggerCampaignData
import com.moengage.core.internal.model.Event
import displaysize.SuppressionReason

internal class TriggeredInAppHandler(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : CampaignEvaluationListener {

    private val tag = "InApp_8.7.0_TriggeredInAppHandler"

    /**
     * Set only after the module has been registered with EventRecorder. onAppOpen reads it without
     * the lock, and onSdkInitialised checks it again under the lock.
     */
    private var isInitialised = false

    /**
     * Guards onSdkInitialised so that concurrent callers cannot register the module twice.
     */
    private val lock = Any()

    /**
     * Maps campaign id to its triggering event and is filled while meta sync has not succeeded. A
     * later entry for the same id overwrites the earlier one.
     */
    private val pendingCampaigns = mutableMapOf<String, Event>()

    /**
     * Keys of eligibleCampaigns are campaign ids, and each value is the event that made that
     * campaign eligible.
     */
    override fun onCampaignEvaluationSuccess(eligibleCampaigns: Map<String, Event>) {
        try {
            sdkInstance.logger.log { "$tag onCampaignEvaluationSuccess() : $eligibleCampaigns" }
            if (!isModuleEnabled(context, sdkInstance)) {
                sdkInstance.logger.log {
                    "$tag onCampaignEvaluationSuccess() : Module not enabled, not processing further"
                }
                return
            }
            // Nothing is shown while in the background. Each eligible id is resolved to a
            // Campaign, from cache and then storage, so that the delivery logger can record the
            // suppression.
            if (isAppBackground()) {
                sdkInstance.logger.log {
                    "$tag onCampaignEvaluationSuccess() : User not on app, logging failure."
                }
                SdkController.getDeliveryLoggerForInstance(sdkInstance)
                    .logEvaluationStageFailures(
                        getTriggerCampaignsForIds(eligibleCampaigns.keys),
                        SuppressionReason.TRIGGERED_CONDITION_USER_NOT_ON_APP
                    )
                return
            }
            val isMetaSyncSuccessful = SdkController.getControllerForInstance(sdkInstance)
                .isMetaSyncSuccessful()
            // Campaigns are parked here rather than dropped; processPendingCampaignsIfAny later
            // replays them through this same method.
            if (!isMetaSyncSuccessful) {
                sdkInstance.logger.log {
                    "$tag onCampaignEvaluationSuccess() : InApp meta not synced, adding campaigns to " +
                            "pending list"
                }
                pendingCampaigns.putAll(eligibleCampaigns)
                return
            }

            // mutableMapOf keeps insertion order, so the controller receives campaigns in the
            // order produced by the sorted list below.
            val campaignEventMap = mutableMapOf<Campaign, Event>()

            // The order comes from the cache's trigger campaign list, not from the map. Ids
            // missing from the cache are left out here, unlike getTriggerCampaignsForIds, which
            // also reads storage.
            val sortedList =
                getTriggerCampaignsInSortedOrder(eligibleCampaigns.keys)
            sortedList.forEach { campaign ->
                val event = eligibleCampaigns[campaign.campaignMeta.campaignId]
                if (event != null) {
                    campaignEventMap[campaign] = event
                }
            }
            SdkController.getControllerForInstance(sdkInstance)
                .showTriggerInAppIfPossible(context, campaignEventMap)
        } catch (e: Throwable) {
            // Any failure, including one from the controller, is only logged, so this callback
            // does not throw back into the evaluator.
            sdkInstance.logger.log(1, e) { "$tag onCampaignEvaluationSuccess() : " }
        }
    }

    override fun onCampaignEvaluationFailed(
        campaignFailureReason: CampaignFailureReason,
        campaignIds: Set<String>
    ) {
        sdkInstance.logger.log {
            "$tag onCampaignEvaluationFailed() : $campaignFailureReason, $campaignIds"
        }
        // The stats work runs on the SDK task handler, so this callback returns at once and the
        // campaign lookup happens later.
        sdkInstance.taskHandler
            .submitRunnable {
                try {
                    when (campaignFailureReason) {
                        // Only expiry of the secondary path is reported to the delivery logger;
                        // every other reason is just logged.
                        CampaignFailureReason.SECONDARY_PATH_TIME_EXPIRED -> {
                            val list = getTriggerCampaignsForIds(campaignIds)
                            SdkController.getDeliveryLoggerForInstance(sdkInstance)
                                .logEvaluationStageFailures(
                                    list,
                                    SuppressionReason.TRIGGERED_CONDITION_SECONDARY_PATH_EXPIRED
                                )
                        }

                        else -> {
                            sdkInstance.logger.log {
                                "$tag onCampaignEvaluationFailed() : stats logging not required"
                            }
                        }
                    }
                } catch (t: Throwable) {
                    sdkInstance.logger.log(1, t) { "$tag onCampaignEvaluationFailed() : " }
                }
            }
    }

    fun processPendingCampaignsIfAny() {
        sdkInstance.logger.log { "$tag processPendingCampaignsIfAny() : " }
        try {
            if (pendingCampaigns.isEmpty()) {
                return
            }
            sdkInstance.logger.log {
                "$tag processPendingCampaignsIfAny() : will process all pending campaign"
            }
            // Replays through the success path, which rechecks module, background and meta sync
            // state before anything is shown.
            onCampaignEvaluationSuccess(pendingCampaigns)
            // Cleared after the replay whether or not any campaign was shown.
            pendingCampaigns.clear()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag processPendingCampaignsIfAny() : " }
        }
    }

    /**
     * Only records the event with EventRecorder for IN_APP evaluation. Any display follows only if
     * the evaluation reports eligible campaigns through onCampaignEvaluationSuccess.
     */
    fun showTriggeredInAppIfPossible(event: Event) {
        try {
            sdkInstance.logger.log { "$tag showTriggeredInAppIfPossible() : $event" }
            EventRecorder.onEventPerformed(
                context,
                sdkInstance,
                CampaignModule.IN_APP,
                event
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag showTriggeredInAppIfPossible() : " }
        }
    }

    fun onSdkInitialised() {
        // The whole check-and-set runs under the lock, so only the first successful call registers
        // the listener. A disabled module leaves isInitialised false, which lets onAppOpen retry
        // later.
        synchronized(lock) {
            try {
                sdkInstance.logger.log { "$tag onSdkInitialised() : " }
                if (isInitialised) {
                    sdkInstance.logger.log {
                        "$tag onSdkInitialised() : SDK initialisation already processed"
                    }
                    return
                }
                if (!isModuleEnabled(context, sdkInstance)) {
                    sdkInstance.logger.log {
                        "$tag onSdkInitialised() : module not enabled"
                    }
                    return
                }
                sdkInstance.logger.log {
                    "$tag onSdkInitialised() : processing SDK initialisation"
                }
                // isInitialised becomes true only if both EventRecorder calls return without
                // throwing. A throw is logged, and the next onAppOpen tries again.
                EventRecorder.addModuleForCampaignEvaluation(
                    sdkInstance,
                    CampaignModule.IN_APP,
                    this
                )
                EventRecorder.onSdkInitialised(context, sdkInstance, CampaignModule.IN_APP)
                isInitialised = true
            } catch (error: Throwable) {
                sdkInstance.logger.log(1, error) { "$tag onSdkInitialised() : " }
            }
        }
    }

    fun onAppOpen() {
        sdkInstance.logger.log { "$tag onAppOpen() : " }
        // This is a quick unlocked check; the real guard is the locked recheck inside
        // onSdkInitialised.
        if (isInitialised.not()) {
            sdkInstance.logger.log { "$tag onAppOpen() : will try to process sdk initialisation" }
            onSdkInitialised()
        }
    }

    fun onMetaSyncCompleted() {
        try {
            sdkInstance.logger.log { "$tag onMetaSyncCompleted() : " }
            val cache = SdkController.getCacheForInstance(sdkInstance)
            val campaignList = mutableListOf<TriggerCampaignData>()
            cache.getTriggerCampaigns().forEach {
                // Campaigns without a trigger are skipped because they have no condition to
                // evaluate.
                val trigger = it.campaignMeta.trigger ?: return@forEach
                // The expiry is scaled by 1000 before it is handed over; for example, 60 becomes
                // 60000.
                campaignList.add(
                    TriggerCampaignData(
                        it.campaignMeta.campaignId,
                        trigger.triggerCondition,
                        it.campaignMeta.expiryTime * 1000
                    )
                )
            }
            // The list is sent even when it is empty, for example when no cached campaign has a
            // trigger.
            EventRecorder.updateCampaignsForEvaluation(
                context,
                sdkInstance,
                CampaignModule.IN_APP,
                campaignList
            )
        } catch (error: Throwable) {
            sdkInstance.logger.log(1, error) { "$tag onMetaSyncCompleted() : " }
        }
    }

    fun deleteData() {
        try {
            sdkInstance.logger.log { "$tag deleteData() : " }
            // Clears EventRecorder data for the IN_APP module only; a failure is logged and not
            // rethrown.
            EventRecorder.deleteData(context, sdkInstance, CampaignModule.IN_APP)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag deleteData() : " }
        }
    }

    /**
     * This methods does not guarantees sorted order
     */
    private fun getTriggerCampaignsForIds(campaignIds: Set<String>): List<Campaign> {
        sdkInstance.logger.log {
            "$tag getTriggerCampaignsForCampaignIDs() : $campaignIds"
        }
        // Each id is looked up first among the cache's trigger campaigns, then in storage through
        // CampaignMapper. Ids found in neither place are skipped, so the result can be shorter
        // than the input, and it follows the set's iteration order.
        val campaigns = mutableListOf<Campaign>()
        val campaignMapper = CampaignMapper()
        campaignIds.forEach { campaignId ->
            var campaign =
                SdkController.getCacheForInstance(sdkInstance)
                    .getTriggerCampaigns().find { it.campaignMeta.campaignId == campaignId }
            if (campaign != null) {
                sdkInstance.logger.log {
                    "$tag getTriggerCampaignsForCampaignIDs() : $campaignId fetched from cache"
                }
            }
            if (campaign == null) {
                sdkInstance.logger.log {
                    "$tag getTriggerCampaignsForCampaignIDs() : $campaignId not " +
                            "available in cache, trying to fetch from storage"
                }
                // The repository is fetched and queried separately for each id that the cache
                // lacks.
                val storageInstance =
                    SdkController.getRepositoryForInstance(context, sdkInstance)
                val campaignFromStorage = storageInstance.getCampaignById(campaignId)
                if (campaignFromStorage != null) {
                    sdkInstance.logger.log {
                        "$tag getTriggerCampaignsForCampaignIDs() : $campaignId fetched from storage"
                    }
                    campaign = campaignMapper.campaignEntityToCampaign(campaignFromStorage)
                }
            }
            if (campaign == null) {
                sdkInstance.logger.log {
                    "$tag getTriggerCampaignsForCampaignIDs() : $campaignId not found"
                }
            }
            if (campaign != null) {
                sdkInstance.logger.log {
                    "$tag getTriggerCampaignsForCampaignIDs() : adding $campaignId to list"
                }
                campaigns.add(campaign)
            }
        }
        return campaigns
    }

    /**
     * Keeps only the cached trigger campaigns whose id is in campaignIds, in the cache's own
     * order. For example, a cache of [C, A, B] with ids {A, C} gives [C, A]. Storage is never read
     * here.
     */
    private fun getTriggerCampaignsInSortedOrder(campaignIds: Set<String>): List<Campaign> {
        sdkInstance.logger.log {
            "$tag getTriggerCampaignsForCampaignIdsInSortedOrder() : $campaignIds"
        }
        val campaigns = mutableListOf<Campaign>()
        val filteredCampaigns =
            SdkController.getCacheForInstance(sdkInstance).getTriggerCampaigns().filter {
                campaignIds.contains(it.campaignMeta.campaignId)
            }
        campaigns.addAll(filteredCampaigns)
        return campaigns
    }
}
