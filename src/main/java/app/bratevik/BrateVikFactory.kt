package app.bratevik

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.activity4.ActivityResultSource
import app.lifecycle4.EventStreamReader
import app.permission2.PermissionEvents
import com.zenrevan.android.driverapp.ribs.base.BaseRibActivity
import com.zenrevan.android.driverapp.ui.base.BaseActivity

object BrateVikFactory {

	private fun createConnector(
		brateVikBuilder: BrateVik.Builder,
		baseActivity: BaseActivity
	): BrateVik {
		// BaseActivity serves as the result source, the activity and the permission events. Only
		// the lifecycle streams come from one of its properties.
		return connect(
				brateVikBuilder,
				baseActivity,
				baseActivity,
				baseActivity.activityLifeCycleStreams,
				baseActivity
		)
	}

	private fun connect(
			brateVikBuilder: BrateVik.Builder,
			activityResultStream: ActivityResultSource,
			appCompatActivity: AppCompatActivity,
			activityLifeCycleStreams: EventStreamReader,
			permissionStreams: PermissionEvents
	): BrateVik {
		return brateVikBuilder
			.activityResultStream(activityResultStream)
			.appCompatActivity(appCompatActivity)
			.activityLifeCycleStreams(activityLifeCycleStreams)
			.permissionStreams(permissionStreams)
			.build()
	}

	fun build(
		brateVikBuilder: BrateVik.Builder,
		activity: Activity
	): BrateVik {
		// Any Activity that is neither a BaseActivity nor a RIB activity throws IllegalStateException.
		return when (activity) {
			is BaseActivity -> createConnector(brateVikBuilder, activity)
			is BaseRibActivity -> build(brateVikBuilder, activity)
			else -> throw IllegalStateException("Activity type not supported")
		}
	}

	/**
	 * A RIB activity (BaseRibActivity) is the result source, the activity and the permission
	 * events itself, and hands over its own lifecycle streams.
	 */
	fun build(
		builder: BrateVik.Builder,
		ribActivity: BaseRibActivity
	): BrateVik {
		return connect(
				builder,
				ribActivity,
				ribActivity,
				ribActivity.mutableActivityLifeCycleStreams,
				ribActivity
		)
	}

}
