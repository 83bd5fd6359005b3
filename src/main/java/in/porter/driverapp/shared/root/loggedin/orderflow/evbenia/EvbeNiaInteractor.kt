/*
 * Drives the order-flow waypoint screen by starting a set of independent coroutines when it
 * becomes active. Each handler either reacts to one presenter event stream or does a one-time
 * setup step. Handlers read the fixed `params`, push state changes through `reducer`, send
 * analytics, and attach child components through `router`. The enable time of the primary action
 * is kept in `waypointPrimaryActionEnableTimestampCacheRepo`, so a later activation for the same
 * waypoint reuses the same countdown. `router` must be assigned before `didBecomeActive`, because
 * the assistant and card setup use it.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import com.soywiz.klock.minutes
import com.soywiz.klock.seconds
import analytics3.AppConfigRepo
import root.config.ClickEventTracker
import app.lifecycle4.AppEventReader
import app.lifecycle4.AppLifecycleEvent
import devicecontrol.AudioPlayer
import app.analytics.events.EvbeNiaAnalyticsV2
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import time.DateTimeUtility
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import app.orderflow.cache.WaypointEnableTimestampCache
import kotlinx.coroutines.CoroutineExceptionHandler as AppCoroutineExceptionHandler
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.AppUIConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV1
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import `in`.porter.kmputils.locations.commons.exception.LocationServiceException
import app.dispatchers.ioDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.provider.OneTimeLatLongFetcher
import logger.android.logger
import app.navigation.NavigationLauncher
import app.orderflow.OrderFlowEventTracker
import orderflow.ElviRexOrder
import orderflow.getScheduleDraviFen
import evbenia.assistant.ElvaNixParams
import app.orderflow.waypoint.EvbeNiaListener
import app.orderflow.waypoint.EvbeNiaParams
import app.di.evbenia.EvbeNiaRouter
import evbenia.EvbeNiaViewModel
import evbenia.EvbeNiaState
import app.orderflow.waypointmap.OrderMapView
import app.orderflow.waypointmap.EvbeNiaVM
import app.orderflow.waypointmap.EvbeNiaVMMapper
import partner.map.PartnerMapDataStore
import app.userprefs.UserPrefsWrapper
import app.userprefs.UserPrefKey
import app.quanonix.QuanoNixDependency
import location.toLocation
import app.quanonix.QuanoNixListener
import app.quanonix.QuanoNixParams
import coroutine.action.SuspendAction
import hint.AudioHint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.usecases.IsWaypointNearby
import app.orderflow.usecase.LaunchNavigation

/**
 * `reducer` serves both as the state holder for the base class and as the target of every state
 * update here, and `vmMapper` turns that state into the `EvbeNiaVM` shown by `presenter`.
 */
class EvbeNiaInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    internal val rootPrefs: UserPrefsWrapper,
    internal val reducer: EvbeNiaViewModel,
    vmMapper: EvbeNiaVMMapper,
    internal val presenter: OrderMapView,
    internal val params: EvbeNiaParams,
    private val navigationLauncher: NavigationLauncher,
    internal val recordAppEvent: ClickEventTracker,
    private val listener: EvbeNiaListener,
    private val isWaypointNearby: IsWaypointNearby,
    private val waypointPrimaryActionEnableTimestampCacheRepo: WaypointEnableTimestampCache,
    private val appConfigRepo: AppConfigRepo,
    private val contextCardShowAfterDelayInSeconds: Long,
    internal val centralAnalytics: EvbeNiaAnalyticsV2,
    private val oneTimeLatLongFetcher: OneTimeLatLongFetcher,
    private val partnerMapDataRepository: PartnerMapDataStore,
    private val appLifeCycleEventStream: AppEventReader,
    internal val assistantHelper: AudioPlayer,
    private val isAlveMexEnabled: SuspendAction<Boolean>,
    private val isElviRexOrder: ElviRexOrder,
    private val orderFlowAnalytics: OrderFlowEventTracker,
    private val dateTimeUtility: DateTimeUtility,
    private val scheduleOrderConfig: SuspendAction<AppUIConfig?>,
) : BaseStateVMInteractorV2<EvbeNiaParams, EvbeNiaState, EvbeNiaVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    // Must be set before `didBecomeActive` runs, since `attachElvaNix`, `SetupDraviFen` and
    // `SetupWaypointContextCard` use it; reading it earlier throws
    // `UninitializedPropertyAccessException`.
    lateinit var router: EvbeNiaRouter

    // Each handler runs in its own coroutine, so a handler that collects an endless stream never
    // blocks the others, and the launch order sets no order of completion.
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Started before the audio handlers are launched, so they play through a player that is
        // already running.
        assistantHelper.start()
        launch { WaitingTimerTracker().invoke() }
        launch { UpdateElviRexOrder().invoke() }
        launch { ScreenRenderedTracker().invoke() }
        launch { PrimaryActionInactiveDelayHandler().invoke() }
        launch { GalviVioTapHandler().invoke() }
        launch { AudioHandler().invoke() }
        // This second `AudioHandler` instance plays the waiting-time audio once on entry. It
        // shares the `isAudioPlaying` flag in the reducer with the tap handler above, so a later
        // tap stops this playback.
        launch { AudioHandler().playAudioForStart() }
        launch { SetupDraviFen().invoke() }
        launch { SetupWaypointContextCard().invoke() }
        launch { NavigateTapHandler().invoke() }
        launch { PrimaryActionSwipeHandler().invoke() }
        launch { WaypointNearbyHandler().invoke() }
        launch { RecenterIconTapHandler().invoke() }
        launch { ShowCyleLiaUpdateHandler().invoke() }
        launch { FreeWaitingTimeOverHandler().invoke() }
        launch { ClientOrderIdToggleHandler().invoke() }
        launch { OrderInstructionToggleHandler().invoke() }
        launch { BrameTraThumbnailClickHandler().invoke() }
        launch { BrameTraCloseClickHandler().invoke() }
        launch { TaxTrainingVideoHandler().invoke() }
        // Runs synchronously and reads the view model as it stands at activation, so the
        // instructions card is tracked at most once per activation.
        trackOrderInstructionsCardViewIfPresent()
        if (params.showAssistant) {
            attachElvaNix()
        }
    }

    override fun willResignActive() {
        // The stop is launched on the main dispatcher before the base class is told to resign.
        launch(Dispatchers.Main) { assistantHelper.stop() }
        super.willResignActive()
    }

    private fun attachElvaNix() {
        val waypointType = params.orderState.waypoint.type
        // Emits `Unit` each time `primaryActionEnabled` turns true. `distinctUntilChanged` keeps
        // repeated true states from emitting again, so false, true, true, false, true gives two
        // emissions.
        val primaryActionEnabledStream = stateStream
            .map { it.primaryActionEnabled }
            .distinctUntilChanged()
            .filter { it }
            .map { }
        // Same pattern for the navigate flag, which `NavigateTapHandler` sets through
        // `reducer.didTapNavigateInDOT` only when the assistant is shown.
        val navigateTappedInDOTStream = stateStream
            .map { it.didTapNavigateInDOT }
            .distinctUntilChanged()
            .filter { it }
            .map { }
        val assistantParams = ElvaNixParams(
            waypointType,
            primaryActionEnabledStream,
            navigateTappedInDOTStream,
            flowName
        )
        // Attaching is a suspend call on the router, so it runs in a coroutine and
        // `didBecomeActive` does not wait for it.
        launch { router.attachAssistant(assistantParams) }
    }

    // Returns the audio URL and repeat count for the waypoint being driven to. Any arrival state,
    // or vicinity info that is not V2, yields `(null, null)`, and callers then skip audio. A null
    // count with a URL is replaced by 3 in the callers.
    private fun getWaitingTimeAudioDetails(): Pair<String?, Int?> {
        if (params.vicinityInfo !is VicinityInfoV2) {
            return null to null
        }

        // The cast is safe because of the `VicinityInfoV2` check just above.
        val waitingTimeAppConfigs = (params.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs

        // START, MIDDLE and END each read their own config block; a `GoingToWaypoint` whose type
        // matched none of them would fall through to `(null, null)`.
        if (params.orderState is GoingToWaypoint &&
            (params.orderState as GoingToWaypoint).waypoint.type == EvbeNia.WaypointType.START
        ) {
            return waitingTimeAppConfigs.startTrip.waitingTimeDescAudio to waitingTimeAppConfigs
                .startTrip.waitingTimeDescFrequency
        } else if (params.orderState is GoingToWaypoint &&
            (params.orderState as GoingToWaypoint).waypoint.type == EvbeNia.WaypointType.MIDDLE
        ) {
            return waitingTimeAppConfigs.midWaypoint.waitingTimeDescAudio to waitingTimeAppConfigs
                .midWaypoint.waitingTimeDescFrequency
        } else if (params.orderState is GoingToWaypoint &&
            (params.orderState as GoingToWaypoint).waypoint.type == EvbeNia.WaypointType.END
        ) {
            return waitingTimeAppConfigs.endTrip.waitingTimeDescAudio to waitingTimeAppConfigs
                .endTrip.waitingTimeDescFrequency
        }

        return null to null
    }

    private fun trackOrderInstructionsCardViewIfPresent() {
        // Reads the current view model once; when there are no instructions, no analytics are
        // sent.
        if (vmStream.value.orderInstructions == null) return
        centralAnalytics.trackOrderInstructionsCardViewed(params.order.id, params.order.clientOrderId)
    }

    internal inner class AudioHandler {
        /**
         * When there is no audio for this state, it returns without collecting, so audio-button
         * taps are ignored. Otherwise each tap toggles between stop and play based on the current
         * reducer flag.
         */
        suspend operator fun invoke() {
            val (audioUrl, frequency) = getWaitingTimeAudioDetails()
            if (audioUrl == null) return
            presenter.didTapAudioButton().collectSafeBackground {
                if (currState.isAudioPlaying) {
                    stopAudio(audioUrl)
                } else {
                    // Falls back to 3 repeats when the config gives a URL but no frequency.
                    playAudio(audioUrl, frequency ?: 3)
                }
            }
        }

        suspend fun playAudioForStart() {
            val (audioUrl, frequency) = getWaitingTimeAudioDetails()
            if (audioUrl == null) return
            playAudio(audioUrl, frequency ?: 3)
        }

        internal suspend fun playAudio(audioUrl: String, frequency: Int) {
            // The flag is set before playback is launched, so a tap that arrives during playback
            // sees it as playing and stops it. Playback runs in its own coroutine, so this method
            // returns at once and the analytics call is not delayed.
            reducer.updateIsAudioPlaying(true)
            launch { assistantHelper.playAudio(AudioHint(audioUrl, frequency)) }
            centralAnalytics.trackWaitingTimeMediaButtonClicked(params.orderState, audioUrl, true)
        }

        internal suspend fun stopAudio(audioUrl: String) {
            // Mirrors `playAudio`: the flag is cleared first, the stop is launched without
            // waiting, and the same analytics event is sent with `false`.
            reducer.updateIsAudioPlaying(false)
            launch { assistantHelper.stopAudio() }
            centralAnalytics.trackWaitingTimeMediaButtonClicked(params.orderState, audioUrl, false)
        }
    }

    inner class ClientOrderIdToggleHandler {
        suspend operator fun invoke() {
            presenter.didToggleClientOrderId().collectSafeBackground {
                centralAnalytics.trackClientOrderIdExpanded(it, params.order.clientOrderId)
            }
        }
    }

    private inner class FreeWaitingTimeOverHandler {
        suspend operator fun invoke() {
            // The flag is only ever set to true here; nothing in this interactor resets it.
            presenter.onFreeWaitingTimeOver().collectSafeForeground {
                reducer.updateIsFreeWaitingTimeOver(true)
            }
        }
    }

    private inner class TaxTrainingVideoHandler {
        suspend operator fun invoke() {
            // The collector gets the whole interactor, so the video events it handles can reach
            // the reducer, analytics and other members from there.
            presenter.videoPlayerEvents()
                .collect(TaxTrainingVideoCollector(this@EvbeNiaInteractor))
        }
    }

    private inner class WaitingTimerTracker {
        /**
         * Sends the "timer shown" event only when V2 vicinity info has a free waiting time. For a
         * trip to a MIDDLE waypoint it also needs `vicinityMidWaypointRadius`. Trips to START or
         * END, and every arrival state, are tracked without that extra check.
         */
        operator fun invoke() {
            if (params.vicinityInfo is VicinityInfoV2 &&
                (params.vicinityInfo as VicinityInfoV2).freeWaitingTimeSeconds != null
            ) {
                val state = params.orderState
                if (state is GoingToWaypoint) {
                    if (state.waypoint.type != EvbeNia.WaypointType.MIDDLE ||
                        (params.vicinityInfo as VicinityInfoV2).vicinityMidWaypointRadius != null
                    ) {
                        centralAnalytics.trackWaitingTimerShown(params.orderState)
                    }
                } else {
                    centralAnalytics.trackWaitingTimerShown(params.orderState)
                }
            }
        }
    }

    inner class WaypointNearbyHandler {
        // Distance passed to the nearby check
        private val nearbyRadius: Int = 300

        /**
         * Checks against the location of the current waypoint, using the fixed `nearbyRadius`; the
         * distance test itself is done by `IsWaypointNearby`.
         */
        internal fun isNearWaypoint(currLocation: Location): Boolean {
            val waypointLocation = params.orderState.waypoint.locationDetails.place.location
            return isWaypointNearby.invoke(currLocation, waypointLocation, nearbyRadius)
        }

        suspend operator fun invoke() {
            // Every location update is turned into a nearby flag. `distinctUntilChanged` means the
            // reducer is only told when the flag flips, so true, true, false gives two updates.
            val locations = params.porterLocationRepo.locations
            locations
                    .map { it.toLocation() }
                    .map { isNearWaypoint(it) }
                    .distinctUntilChanged().collectSafeBackground { isNearby -> reducer.updateIsWaypointNearby(isNearby) }
        }
    }

    inner class NavigateTapHandler {
        private suspend fun handleAppResumedState() {
            // Suspends until the first `AppResumed` event, or until the stream ends, which returns
            // null and skips the reset. On resume it clears the navigated-to-map preference.
            val resumedEvent = appLifeCycleEventStream.values.firstOrNull { it is AppLifecycleEvent.AppResumed }
            if (resumedEvent != null) {
                launch(ioDispatcher) { rootPrefs.writeBooleanSuspend(UserPrefKey.UserNavigatedToGoogleMap, false) }
            }
        }

        private suspend fun launchNavigation() {
            // Builds a fresh `LaunchNavigation` for every tap, so each tap uses the current
            // waypoint and config.
            LaunchNavigation(
                params.order.id,
                params.orderState.waypoint,
                appConfigRepo,
                navigationLauncher,
                orderFlowAnalytics,
                partnerMapDataRepository,
                dateTimeUtility
            ).invoke()
            // The preference is marked true after navigation starts. A separate coroutine then
            // waits for the app to resume, so this tap handler does not block on the user
            // returning.
            launch(ioDispatcher) { rootPrefs.writeBooleanSuspend(UserPrefKey.UserNavigatedToGoogleMap, true) }
            launch { handleAppResumedState() }
        }

        suspend operator fun invoke() {
            // For each tap, the navigation analytics and the click event are recorded before
            // navigation starts. The reducer flag is set only in assistant flows, where it feeds
            // `navigateTappedInDOTStream` in `attachElvaNix`.
            presenter.didTapNavigate()
                    .onEach { centralAnalytics.trackNavigationBtnClick(params.orderState) }
                    .onEach { recordAppEvent("button", "navigation", "order_fragment") }.collectSafeBackground {
                launchNavigation()
                if (params.showAssistant) {
                    reducer.didTapNavigateInDOT()
                }
            }
        }
    }

    // Adds nothing to `DraviFenComponent`; a new instance is passed with each card attached in
    // `SetupDraviFen`.
    inner class DraviFenListener : DraviFenComponent

    inner class OrderInstructionToggleHandler {
        suspend operator fun invoke() {
            presenter.didToggleOrderInstruction().collectSafeBackground {
                centralAnalytics.trackOrderInstructionTextExpanded(it, params.order.clientOrderId)
            }
        }
    }

    inner class PrimaryActionInactiveDelayHandler {
        /**
         * Waits until the enable time and then enables the primary action. If that time has
         * already passed, the delay is zero or negative and `delay` returns at once. For example,
         * a timestamp 30 s ahead waits 30 000 ms.
         */
        suspend operator fun invoke() {
            val enableTimestamp = getPrimaryActionEnableTimestamp()
            delay((enableTimestamp - DateTime.now()).millisecondsLong)
            reducer.enablePrimaryAction()
        }

        /**
         * Priority is: the scheduled-order offset first, then `inactiveSeconds` from V1, then the
         * per-state `delaySecs` from V2. A null result makes the caller use the waypoint's own
         * `inactiveSeconds`.
         */
        private suspend fun getOptionalInActiveSeconds(): Long? {
            val scheduleOrderInActiveSeconds = getScheduleOrderInActiveSeconds()
            if (scheduleOrderInActiveSeconds != null) {
                return scheduleOrderInActiveSeconds
            }

            if (params.vicinityInfo is VicinityInfoV1) {
                return (params.vicinityInfo as VicinityInfoV1).inactiveSeconds
            } else {
                if (params.vicinityInfo is VicinityInfoV2) {
                    val state = params.orderState
                    if (state is ArrivedAtPickupWaypoint) {
                        return (params.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs
                            .arrivedAtPickup
                            .delaySecs
                    }
                    if (state is ArrivedAtDropWaypoint) {
                        return (params.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs
                            .arrivedAtDrop
                            .delaySecs
                    }
                    if (state is ArrivedAtMidWaypointState) {
                        return (params.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs
                            .arrivedAtMidWaypoint
                            .delaySecs
                    }
                    if (state is GoingToWaypoint) {
                        // The `when` lists START, MIDDLE and END, so it returns a value for each
                        // waypoint type without an else branch.
                        return when ((params.orderState as GoingToWaypoint).waypoint.type) {
                            EvbeNia.WaypointType.START ->
                                (params.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs
                                    .startTrip
                                    .delaySecs
                            EvbeNia.WaypointType.MIDDLE ->
                                (params.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs
                                    .midWaypoint
                                    .delaySecs
                            EvbeNia.WaypointType.END ->
                                (params.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs
                                    .endTrip
                                    .delaySecs
                        }
                    }
                }
                return null
            }
        }

        // Arrival states cache their enable timestamp under their own waypoint ids
        private suspend fun getPrimaryActionEnableTimestamp(): DateTime {
            // The cache is read first, and the inactive seconds are computed only on a cache miss,
            // since the right side of `?:` is lazy. Arrival keys use fixed or offset ids, so they
            // never clash with the going-to entry of the same waypoint. For example, arriving at
            // mid waypoint 5 uses id 1005, while going to it uses id 5.
            return when (val state = params.orderState) {
                is ArrivedAtPickupWaypoint -> {
                    waypointPrimaryActionEnableTimestampCacheRepo
                        .getEnableTimestamp(withWaypointId(state.waypoint, 998))
                        ?: getPrimaryActionEnableTimestampFromWaypoint(
                            withWaypointId(state.waypoint, 998),
                            getOptionalInActiveSeconds()
                        )
                }

                is ArrivedAtMidWaypointState -> {
                    waypointPrimaryActionEnableTimestampCacheRepo
                        .getEnableTimestamp(withWaypointId(state.waypoint, state.waypoint.id + 1000))
                        ?: getPrimaryActionEnableTimestampFromWaypoint(
                            withWaypointId(state.waypoint, state.waypoint.id + 1000),
                            getOptionalInActiveSeconds()
                        )
                }

                is ArrivedAtDropWaypoint -> {
                    waypointPrimaryActionEnableTimestampCacheRepo
                        .getEnableTimestamp(withWaypointId(state.waypoint, 999))
                        ?: getPrimaryActionEnableTimestampFromWaypoint(
                            withWaypointId(state.waypoint, 999),
                            getOptionalInActiveSeconds()
                        )
                }

                else -> waypointPrimaryActionEnableTimestampCacheRepo.getEnableTimestamp(state.waypoint)
                    ?: getPrimaryActionEnableTimestampFromWaypoint(
                        params.orderState.waypoint,
                        getOptionalInActiveSeconds()
                    )
            }
        }

        private suspend fun getPrimaryActionEnableTimestampFromWaypoint(
            waypoint: EvbeNia,
            optionalInActiveSeconds: Long?
        ): DateTime {
            // Config-driven seconds win; the waypoint's own value is used only when none apply.
            val inActiveSeconds = optionalInActiveSeconds ?: waypoint.inactiveSeconds
            // For example, 120 inactive seconds give an enable time 120 000 ms after now in Unix
            // milliseconds. It is cached before returning, so the next activation reads it instead
            // of starting a new countdown.
            val enableTimestamp =
                inActiveSeconds.seconds.millisecondsLong + DateTime.nowUnixLong()
            waypointPrimaryActionEnableTimestampCacheRepo.cacheEnableTimestamp(waypoint, enableTimestamp)
            return DateTime(enableTimestamp)
        }

        private suspend fun getScheduleOrderInActiveSeconds(): Long? {
            // Applies only when driving to the START waypoint, the feature is on, the order has a
            // positive scheduled slot and the config loads; any failed check returns null.
            if (params.orderState !is GoingToWaypoint ||
                params.orderState.waypoint.type != EvbeNia.WaypointType.START
            ) {
                return null
            }
            if (!isAlveMexEnabled.invoke()) {
                return null
            }
            if (params.scheduleOrderDetails == null ||
                params
                    .scheduleOrderDetails!!
                    .scheduledStartSlotTs <= 0L
            ) {
                return null
            }

            val config = scheduleOrderConfig.invoke() ?: return null
            val startTripCtaInactiveOffset = config.startTripCtaInactiveOffset

            // Seconds until the slot, minus the offset. For example, a slot 40 min away with a 10
            // min offset gives (2 400 000 − 600 000) / 1000 = 1800 s. Inside the offset the value
            // is negative, so the action enables at once.
            return (params.scheduleOrderDetails!!.scheduledStartSlotTs -
                DateTime.nowUnixLong() -
                startTripCtaInactiveOffset.minutes.millisecondsLong) / 1000
        }

        private fun withWaypointId(waypoint: EvbeNia, id: Int): EvbeNia {
            // Returns a copy with the id replaced, leaving the original waypoint unchanged, so it
            // can serve as a separate cache key.
            return waypoint.copy(id = id)
        }
    }

    inner class PrimaryActionSwipeHandler {
        // Formats seconds as minutes.seconds, e.g. 125 -> 2.05
        private fun secondsToMinutes(seconds: Int): Float {
            // Zero or negative input gives 0f. Seconds under 10 are zero-padded, so 61 gives
            // "1.01", and 75 gives 1.15.
            return if (seconds <= 0) {
                0f
            } else {
                "${seconds / 60}.${(seconds % 60).let { it.takeUnless { it < 10 } ?: "0${it}" }}"
                    .toFloat()
            }
        }

        private fun getTotalWaitingTimeInSeconds(vicinityInfo: VicinityInfoV2): Int {
            // Without a drop arrival time there is nothing to measure, so the total is 0. A
            // missing pickup or trip-start time counts as 0.
            val arrivalAtDropTime =
                vicinityInfo
                    .waitingTimeAppConfigs
                    .arrivedAtDrop
                    .markArrivedDropTime
                    ?: return 0
            val atPickUpTime =
                vicinityInfo
                    .waitingTimeAppConfigs
                    .arrivedAtPickup
                    .markArrivedPickupTime ?: 0L
            val tripStartedTime =
                vicinityInfo.waitingTimeAppConfigs.startTrip.tripStartedTime ?: 0L

            // Time spent at mid waypoints: sum of each exit time minus its entry time
            var midWaypointWaitingTime = 0L
            val midWaypointEntryTimes = vicinityInfo.waitingTimeAppConfigs.arrivedAtMidWaypoint
                .midWaypointEntryTimes
            val midWaypointExitTimes = vicinityInfo.waitingTimeAppConfigs.midWaypoint
                .midWaypointExitTimes
            if (midWaypointEntryTimes != null && midWaypointExitTimes != null) {
                // `zip` pairs exit and entry times by index and stops at the shorter list. For
                // example, exits [50 000, 90 000] and entries [20 000, 70 000] sum to 50 000 ms.
                midWaypointWaitingTime = midWaypointExitTimes
                    .zip(midWaypointEntryTimes) { exitTime, entryTime -> exitTime - entryTime }
                    .sum()
            }

            // The total is time since drop arrival, plus mid waiting, plus the pickup wait (trip
            // start minus pickup arrival). For example, 120 000 + 60 000 + 300 000 = 480 000 ms.
            val totalWaitingTimeInMillis =
                DateTime.now().unixMillisLong - arrivalAtDropTime + midWaypointWaitingTime +
                    tripStartedTime - atPickUpTime
            logger(this).debug(
                message = {
                    "Total waiting time: $totalWaitingTimeInMillis, Pickup arrival time: $atPickUpTime," +
                        " Trip started time: $tripStartedTime, Mid waypoint entry time: " +
                        "$midWaypointEntryTimes, Mid waypoint exit time: $midWaypointExitTimes," +
                        " Drop arrival time: $arrivalAtDropTime"
                },
                tag = "EvbeNiaInteractor"
            )
            // Integer division drops the leftover milliseconds, so 480 999 ms gives 480 s.
            return (totalWaitingTimeInMillis / 1000).toInt()
        }

        private suspend fun trackPrimaryActionSwipe() {
            val vicinityInfo = params.vicinityInfo
            // The plain event is used unless this is a trip to the END waypoint with V2 vicinity
            // info and a free waiting time. Only that case adds total and billed waiting time.
            // `params.showAssistant` is what is sent as `isDummyOrder`.
            if (params.orderState.waypoint.type != EvbeNia.WaypointType.END ||
                params.orderState !is GoingToWaypoint ||
                vicinityInfo !is VicinityInfoV2 ||
                vicinityInfo.freeWaitingTimeSeconds == null
            ) {
                centralAnalytics.trackPrimaryActionBtnClick(
                    orderState = params.orderState,
                    isDummyOrder = params.showAssistant,
                    isElviRexOrder = currState.isElviRexOrder,
                    isAttachedAsChained = params.isAttachedAsMideTia
                )
            } else {
                val totalWaitingTimeInSeconds = getTotalWaitingTimeInSeconds(vicinityInfo)
                val totalWaitingTime = secondsToMinutes(totalWaitingTimeInSeconds)
                // Billed time is only the part above the free time. For example, 480 s total with
                // 300 s free gives 180 s, reported as 3.0; within the free time it is 0f.
                val extraWaitingTime =
                    if (totalWaitingTimeInSeconds > vicinityInfo.freeWaitingTimeSeconds.toInt()) {
                        secondsToMinutes(totalWaitingTimeInSeconds - vicinityInfo.freeWaitingTimeSeconds.toInt())
                    } else {
                        0f
                    }
                centralAnalytics.trackPrimaryActionBtnClick(
                    orderState = params.orderState,
                    isDummyOrder = params.showAssistant,
                    isElviRexOrder = currState.isElviRexOrder,
                    totalWaitingTime = totalWaitingTime,
                    billedWaitingTime = extraWaitingTime,
                    isAttachedAsChained = params.isAttachedAsMideTia
                )
            }
        }

        suspend operator fun invoke() {
            // Analytics are sent before `listener.done()` for every swipe. This uses plain
            // `collect`, unlike the other handlers.
            presenter.didSwipePrimaryActionBtn().collect {
                trackPrimaryActionSwipe()
                listener.done()
            }
        }
    }

    inner class RecenterIconTapHandler {
        private suspend fun moveToCurrentLocation() {
            // A null location, a `LocationServiceException` or a timeout all return without moving
            // the map. Other exceptions are not caught here.
            val currentLatLong = try {
                oneTimeLatLongFetcher.fetchCurrentLatLng() ?: return
            } catch (e: LocationServiceException) {
                logger(this).error(e, message = { "unable to grt location " }, tag = "EvbeNiaInteractor")
                return
            } catch (e: TimeoutCancellationException) {
                logger(this).error(e, message = { "unable to grt location " }, tag = "EvbeNiaInteractor")
                return
            }
            // The map is updated on the main dispatcher, since the fetch may finish on another
            // thread.
            withContext(Dispatchers.Main) {
                presenter.centreMap(currentLatLong)
            }
        }

        suspend operator fun invoke() {
            presenter.didTapRecenterIcon()
                    .onEach { centralAnalytics.trackCurrentLocationClicked(params.orderState) }.collectSafeForeground { moveToCurrentLocation() }
        }
    }

    inner class ScreenRenderedTracker {
        fun invoke() {
            // Runs once per activation, with no event stream.
            centralAnalytics.trackEvbeNiaScreenRendered(params.orderState)
        }
    }

    inner class SetupDraviFen {
        /**
         * A card is shown if any of its allowed screens matches the current waypoint type.
         */
        private fun isAllowedOnCurrentScreen(contextCard: DraviFen): Boolean {
            return contextCard.allowedScreens.any { screen ->
                isScreenAllowed(screen, params.orderState.waypoint.type)
            }
        }

        private fun isScreenAllowed(
            screen: DraviFen.Screen,
            waypointType: EvbeNia.WaypointType
        ): Boolean {
            // Accept screens never match here, so cards meant only for accept screens are never
            // shown on this screen.
            return when (screen) {
                DraviFen.Screen.ACCEPT -> false
                DraviFen.Screen.ACCEPT_BELOW_PRICE -> false
                DraviFen.Screen.START_TRIP -> waypointType == EvbeNia.WaypointType.START
                DraviFen.Screen.END_TRIP -> waypointType == EvbeNia.WaypointType.END
                DraviFen.Screen.WAYPOINT_SCREEN -> waypointType == EvbeNia.WaypointType.MIDDLE
            }
        }

        private suspend fun attachScheduleDraviFen() {
            // Without schedule details there is no schedule card to attach.
            val scheduleOrderDetails = params.scheduleOrderDetails ?: return
            val scheduleDraviFen = scheduleOrderDetails.getScheduleDraviFen()
            if (isAllowedOnCurrentScreen(scheduleDraviFen)) {
                router.attachScheduleDraviFen(
                    DraviFenParams(scheduleDraviFen, flowName),
                    DraviFenListener()
                )
            }
        }

        suspend operator fun invoke() {
            // The schedule card is attached at once. After that, only the first allowed context
            // card from the order is attached, after the configured delay; for example, 5 s means
            // a 5000 ms wait. With no allowed card, nothing waits.
            attachScheduleDraviFen()

            val draviFen =
                params.order.contextCards.firstOrNull { isAllowedOnCurrentScreen(it) } ?: return
            delay(contextCardShowAfterDelayInSeconds.seconds.millisecondsLong)
            router.attachContextCard(DraviFenParams(draviFen, flowName), DraviFenListener())
        }
    }

    inner class SetupWaypointContextCard {
        suspend operator fun invoke() {
            // Bundles the order, its state and its vicinity info so the waypoint card is built
            // from the same data as this screen.
            val waypointContextCardParams = QuanoNixParams(
                params.order,
                params.orderState,
                params.vicinityInfo,
                flowName
            )
            router.attachWaypointContextCard(
                QuanoNixDependency(
                    WaypointContextCardDetachListener(),
                    waypointContextCardParams
                )
            )
        }

        inner class WaypointContextCardDetachListener : QuanoNixListener {
            override fun detach() {
                // `detach` cannot suspend, so the router call runs in a new coroutine.
                launchSafeBackground { router.detachWaypointContextCard() }
            }
        }
    }

    inner class ShowCyleLiaUpdateHandler {
        suspend operator fun invoke() {
            // Waits only for the first emission and ignores its value. The banner event and state
            // change then happen once; if the stream never emits, this coroutine stays suspended.
            params.showNordaNexStream.first()
            centralAnalytics.trackCyleLiaBannerShown(params.order.id)
            reducer.showCyleLia()
        }
    }

    inner class BrameTraCloseClickHandler {
        suspend operator fun invoke() {
            presenter.didTapCloseOnTaxIncludedBanner().collectSafeBackground {
                // Closing the banner collapses it to a thumbnail with text, and tapping that
                // thumbnail switches it to picture-in-picture video.
                reducer.updateTaxTrainingBannerState(EvbeNiaState.TaxTrainingBannerStyle.THUMBNAIL_WITH_TEXT)
            }
        }
    }

    inner class BrameTraThumbnailClickHandler {
        suspend operator fun invoke() {
            presenter.didTapTaxIncludedThumbnailBanner().collectSafeBackground {
                reducer.updateTaxTrainingBannerState(EvbeNiaState.TaxTrainingBannerStyle.PIP_VIDEO)
            }
        }
    }

    private inner class UpdateElviRexOrder {
        suspend operator fun invoke() {
            // The flag is true only when the delivery note passes `isElviRexOrder` and the order
            // can continue with POD.
            val allowedForElviRex = isElviRexOrder.invoke(params.order.deliveryNote)
            reducer.updateElviRexOrder(
                allowedForElviRex && params.canContinueWithPod
            )
        }
    }

    private inner class GalviVioTapHandler {
        suspend operator fun invoke() {
            presenter.didTapGalviVio().collectSafeBackground {
                // Only records analytics, as GalviVioClickCoroutine does; no router opens a
                // waypoint-details screen for this tap.
                centralAnalytics.trackGalviVioClicked(params.orderState)
            }
        }
    }

    companion object
}
