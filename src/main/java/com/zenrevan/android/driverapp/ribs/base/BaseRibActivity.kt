/*
 * Base for RIB-hosting activities. In onCreate it injects its dependencies from the application's
 * component. It then republishes each Android lifecycle callback as an event on
 * mutableActivityLifeCycleStreams and, when remote config allows, as an analytics activity-state
 * record. Activity results and permission outcomes are pushed into shared flows that other code
 * collects through ActivityResultStream and PermissionEventsProvider. The activity is also a
 * main-thread coroutine scope, cancelled in onDestroy.
 */
package com.zenrevan.android.driverapp.ribs.base

import app.lifecycle4.ActivityEventStreamImpl
import app.lifecycle4.LifecycleEvent as ActivityLifecycleEvent
import app.lifecycle4.MutableActivityEventStream as MutableActivityLifecycleStreams
import app.activity4.ActivityResult
import activityresult.ActivityResultStream
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import analytics5.AnalyticsManager
import analytics5.AnalyticsTracker.AnalyticsActivityState
import com.uber.rib.core.RibActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import app.permission2.PermissionEvent
import permissionevent.PermissionEventsProvider
import permissionresult.ConsumeRequestPermissionsResult
import analytics3.RemoteConfigRepo
import ribactivity.RibActivityComponent
import app.ui.view.isRtl
import app.permission3.UserResultTracker
import kotlin.coroutines.CoroutineContext

abstract class BaseRibActivity :
    RibActivity(),
    ActivityResultStream, PermissionEventsProvider, CoroutineScope {
    /**
     * No Job is passed, so the CoroutineScope factory adds one; cancel() in onDestroy therefore
     * stops every coroutine launched on this activity.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * The lateinit fields are filled by inject in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsManager: AnalyticsManager
    val mutableActivityLifeCycleStreams: MutableActivityLifecycleStreams = ActivityEventStreamImpl()
    /**
     * Capacity 1 buffers one undelivered item; tryEmit fails instead of suspending, so when no
     * collector keeps up, extra results are dropped and lifecycle callbacks never block.
     */
    private val activityResultsChannel = MutableSharedFlow<ActivityResult>(extraBufferCapacity = 1)
    /**
     * Uses the same one-slot, drop-when-full buffering as activityResultsChannel.
     */
    private val permissionEventsChannel = MutableSharedFlow<PermissionEvent>(extraBufferCapacity = 1)

    lateinit var userResultTracker: UserResultTracker
    lateinit var consumeRequestPermissionsResult: ConsumeRequestPermissionsResult

    lateinit var remoteConfigRepo: RemoteConfigRepo

    override fun finish() {
        super.finish()
        // Closing a screen slides the opposite way to startActivity, and right-to-left layouts
        // swap both directions so motion follows reading order.
        if (resources.isRtl()) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    /**
     * Each collector receives only events sent after it subscribes.
     */
    override val activityResults: Flow<ActivityResult>
        get() = activityResultsChannel
    override val permissionEvents: Flow<PermissionEvent>
        get() = permissionEventsChannel

    fun sendLifecycleEvent(event: ActivityLifecycleEvent) {
        mutableActivityLifeCycleStreams.update(event)
    }

    fun recordActivityState(state: AnalyticsActivityState) {
        // The flag is read on every call, so a new remote config applies from the next lifecycle
        // callback; the recorded name is the concrete subclass's simple name.
        val shouldRecordActivityStateChange =
            remoteConfigRepo.remoteConfig.analyticEventsConfig.shouldRecordActivityStateChange
        if (!shouldRecordActivityStateChange) return
        analyticsManager.recordActivityStateChange(this::class.java.simpleName, state)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, and tryEmit never suspends on this main-thread callback.
        activityResultsChannel.tryEmit(ActivityResult(requestCode, resultCode, data))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RibActivityComponent.builder().appComponent((application as MainApplication).appComponent)
            .build()
            .inject(this)
        // Must follow inject, because recordActivityState reads remoteConfigRepo and
        // analyticsManager.
        sendLifecycleEvent(ActivityLifecycleEvent.Created(savedInstanceState))
        recordActivityState(AnalyticsActivityState.Create)
    }

    override fun onDestroy() {
        // Teardown callbacks publish before calling super and setup callbacks after it, so each
        // event goes out while the activity is still in, or already in, the matching state.
        sendLifecycleEvent(ActivityLifecycleEvent.Destroyed)
        recordActivityState(AnalyticsActivityState.Destroy)
        // Ends the coroutines launched on this activity before the framework finishes destroying
        // it.
        cancel()
        super.onDestroy()
    }

    override fun onLowMemory() {
        // The activity event stream has no low-memory event.
        super.onLowMemory()
    }

    override fun onPause() {
        sendLifecycleEvent(ActivityLifecycleEvent.Paused)
        recordActivityState(AnalyticsActivityState.Pause)
        // The attribution SDK's session is paused here and resumed in onResume.
        Adjust.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Counts as granted only if there is at least one result and every result is granted. For
        // example, [GRANTED, DENIED] gives false, and an empty array also gives false.
        val result = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // If the buffer is full the event is dropped, but the consumers below still receive the
        // raw arrays.
        permissionEventsChannel.tryEmit(PermissionEvent(requestCode, result))
        consumeRequestPermissionsResult(requestCode, permissions, grantResults)

        userResultTracker.recordUserResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onResume() {
        super.onResume()
        sendLifecycleEvent(ActivityLifecycleEvent.Resumed)
        recordActivityState(AnalyticsActivityState.Resume)
        Adjust.onResume()
    }

    override fun onStart() {
        super.onStart()
        sendLifecycleEvent(ActivityLifecycleEvent.Started)
        recordActivityState(AnalyticsActivityState.Start)
    }

    override fun onStop() {
        sendLifecycleEvent(ActivityLifecycleEvent.Stopped)
        recordActivityState(AnalyticsActivityState.Stop)
        super.onStop()
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        if (resources.isRtl()) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Delegates to the private scope, so launch on the activity uses the Main dispatcher and the
     * job cancelled in onDestroy.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
}
