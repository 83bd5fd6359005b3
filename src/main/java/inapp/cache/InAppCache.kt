/*
 * Holds in-app campaigns in memory by kind, along with the runtime state needed to show them.
 * updateCache replaces every campaign group from a repository in one pass. The add, remove and
 * clear methods track which nudges are visible in each activity, which campaign ids are being
 * processed, which nudge positions are waiting for a call and which test events were recorded. The
 * shared collections are synchronized wrappers, except lifeCycleListeners and the inner sets of
 * visibleCampaigns. Pending listeners are held through weak references, so they can disappear once
 * their owners are collected.
 */
package inapp.cache

import notification.action.ActionPosition
import app.messaging.callbacks.CampaignsListener
import app.messaging.callbacks.InAppClickListener
import app.messaging.callbacks.InAppLifecycleListener
import app.messaging.callbacks.SelfHandledListener
import inapp.Campaign
import java.lang.ref.WeakReference
import logger.Logger
import org.json.JSONException
import inapp.TestInAppEvent
import inapp.TestInAppMeta
import tracking.ConstantFileSource
import inapp.tracking.DelayedInAppData
import tracking.getTestInAppCampaign
import tracking.getTestInAppMeta
import tracking.groupNudgesByPosition

class InAppCache {
    /**
     * Prefix added to every log message printed by this class.
     */
    private val tag = "InApp_8.7.0_InAppCache"
    /**
     * The campaign lists can be read from outside but are assigned only by updateCache, which
     * replaces each whole list.
     */
    var generalCampaign: List<Campaign> = emptyList()
        private set
    var triggerCampaigns: List<Campaign> = emptyList()
        private set
    var selfHandledCampaign: List<Campaign> = emptyList()
        private set
    /**
     * Nudge campaigns grouped by their ActionPosition. The map starts as an empty synchronized
     * map, and updateCache replaces it with the grouped result.
     */
    var nonIntrusiveNudgeCampaigns: Map<ActionPosition, List<Campaign>> =
        java.util.Collections.synchronizedMap(emptyMap())
        private set
    var lastScreenData: ConstantFileSource? = null
        private set
    var hasHtmlCampaignSetupFailed = false
    /**
     * Held weakly so the cache does not keep the listener alive; get() returns null if no listener
     * was set or if it has been collected.
     */
    var pendingSelfHandledListener: WeakReference<SelfHandledListener?> = WeakReference(null)
    /**
     * Delayed campaigns keyed by a string. getScheduledCampaigns returns this same mutable map, so
     * callers change the cache's state directly.
     */
    private val scheduledCampaigns: MutableMap<String, DelayedInAppData> =
        java.util.Collections.synchronizedMap(mutableMapOf())

    // Campaign ids currently shown, keyed by activity name.
    val visibleCampaigns: MutableMap<String, MutableSet<String>> =
        java.util.Collections.synchronizedMap(mutableMapOf())

    /**
     * Ids of nudge campaigns currently being processed. Adding an id that is already present
     * changes nothing, and removing an absent id is ignored.
     */
    val processingCampaigns: MutableSet<String> =
        java.util.Collections.synchronizedSet(mutableSetOf())

    /**
     * Test events are appended by addTestInAppDataPoint and kept until clearTestInAppEventCache
     * empties the list.
     */
    internal val testInAppEvents: MutableList<TestInAppEvent> =
        java.util.Collections.synchronizedList(mutableListOf())

    /**
     * updateCache reads this value to resolve testInAppCampaign before refreshing it from the
     * repository.
     */
    internal var testInAppMeta: TestInAppMeta? = null
        private set
    internal var testInAppCampaign: Campaign? = null

    var pendingSelfHandledCampaignsListener: WeakReference<CampaignsListener?> = WeakReference(null)
    private var inAppContext:Set<String> = emptySet()
    var selfHandledListener :SelfHandledListener?=null
        private set
    var clickActionListener : InAppClickListener?=null
    /**
     * Plain list with no synchronization, unlike the collections around it.
     */
    val lifeCycleListeners = mutableListOf<InAppLifecycleListener>()

    /**
     * Nudge positions kept in the order they arrive; duplicates are allowed, and
     * clearPendingNudgesCalls empties the list.
     */
    val pendingNudgeCalls: MutableList<ActionPosition> =
        java.util.Collections.synchronizedList(mutableListOf())

    fun addProcessingNonIntrusiveNudge(campaignId: String) {
        processingCampaigns.add(campaignId)
    }

    fun addTestInAppDataPoint(testInAppEvent: TestInAppEvent) {
        testInAppEvents.add(testInAppEvent)
    }

    fun addToPendingNudgeCall(position: ActionPosition) {
        pendingNudgeCalls.add(position)
    }

    /**
     * Creates the activity's set on first use, and later calls add to that set; a duplicate id
     * leaves it unchanged. Example: adding "a" and then "b" for activity "Main" gives Main -> {a,
     * b}.
     */
    fun addVisibleNonIntrusiveNudge(campaignId: String, currentActivityName: String) {
        if (visibleCampaigns.containsKey(currentActivityName)) {
            visibleCampaigns[currentActivityName]?.add(campaignId)
        } else {
            visibleCampaigns[currentActivityName] = mutableSetOf(campaignId)
        }
    }

    fun clearPendingNudgesCalls() {
        pendingNudgeCalls.clear()
    }

    fun clearTestInAppEventCache() {
        testInAppEvents.clear()
    }

    fun removeProcessingNonIntrusiveNudge(campaignId: String) {
        processingCampaigns.remove(campaignId)
    }

    /**
     * Removes the id only from the named activity's set. An unknown activity or id is ignored, and
     * a set that becomes empty stays in the map.
     */
    fun removeVisibleNonIntrusiveNudge(campaignId: String, activityName: String) {
        Logger.print {
            "$tag removeVisibleNonIntrusiveNudge() : currentActivity: $activityName, campaignId: $campaignId"
        }
        visibleCampaigns[activityName]?.remove(campaignId)
    }

    fun getInAppContext():Set<String>{
        return inAppContext
    }

    /**
     * Returns the live map rather than a copy.
     */
    fun getScheduledCampaigns(): MutableMap<String, DelayedInAppData> {
        return scheduledCampaigns
    }

    /**
     * Maps each repository group to campaigns. The test campaign is resolved with the meta cached
     * before this call, and the meta is refreshed only at the end. If a JSONException is thrown
     * partway through, the fields already assigned keep their new values.
     */
    @Throws(JSONException::class)
    fun updateCache(repository: AppConfigRepository) {
        val mapper = CampaignMapper()
        generalCampaign = mapper.entityToCampaign(repository.generalCampaigns)
        selfHandledCampaign = mapper.entityToCampaign(repository.selfHandledCampaign)
        nonIntrusiveNudgeCampaigns =
            mapper.entityToCampaign(repository.nonIntrusiveNudgeCampaigns).groupNudgesByPosition()
        testInAppCampaign = repository.getTestInAppCampaign(testInAppMeta, mapper)
        triggerCampaigns = mapper.entityToCampaign(repository.triggerCampaigns)
        updateTestInAppMetaCache(repository)
    }

    fun updateLastScreenData(screenData: ConstantFileSource) {
        lastScreenData = screenData
    }

    fun updateTestInAppMetaCache(inAppRepository: AppConfigRepository) {
        testInAppMeta = inAppRepository.getTestInAppMeta()
    }

    /**
     * Sets the test session meta directly, or clears it with null, while updateTestInAppMetaCache
     * reads the meta from the repository.
     */
    fun updateTestInAppSession(testInAppMeta: TestInAppMeta?) {
        this.testInAppMeta = testInAppMeta
    }
}
