package `in`.porter.kmputils.flux.components.sendbird.base

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.activity4.ActivityResult
import app.activity4.ActivityResultSource
import app.lifecycle4.EventStreamFactory
import app.lifecycle4.EventStreamReader
import app.lifecycle4.LifecycleEvent
import app.permission2.PermissionEvent
import app.permission2.PermissionEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hosts the chat fragment that the subclass creates, and streams the activity's results,
 * permission answers and lifecycle to the screens inside it.
 */
abstract class BaseSendbirdActivity : AppCompatActivity(), ActivityResultSource, PermissionEvents {

    private val activityResultFlow = MutableSharedFlow<ActivityResult>(extraBufferCapacity = 1)
    override val activityResults: Flow<ActivityResult>
        get() = activityResultFlow

    private val permissionEventFlow = MutableSharedFlow<PermissionEvent>(extraBufferCapacity = 1)
    override val permissionEvents: Flow<PermissionEvent>
        get() = permissionEventFlow

    private val lifecycleStream = EventStreamFactory.create()
    val activityLifeCycleStreams: EventStreamReader = lifecycleStream

    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleStream.update(LifecycleEvent.Created(savedInstanceState))
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        // A restored activity already has its fragment back.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(CONTAINER_ID, createFragment())
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycleStream.update(LifecycleEvent.Started)
    }

    override fun onResume() {
        super.onResume()
        lifecycleStream.update(LifecycleEvent.Resumed)
    }

    override fun onPause() {
        lifecycleStream.update(LifecycleEvent.Paused)
        super.onPause()
    }

    override fun onStop() {
        lifecycleStream.update(LifecycleEvent.Stopped)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleStream.update(LifecycleEvent.Destroyed)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultFlow.tryEmit(ActivityResult(requestCode, resultCode, data))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionEventFlow.tryEmit(
            PermissionEvent(
                requestCode = requestCode,
                granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED },
            )
        )
    }

    private companion object {
        const val CONTAINER_ID = android.R.id.widget_frame
    }
}
