/*
 * Declares a RIB dependency that injects into a WebViewPlugin. It is built from one
 * AppCompatActivity plus that activity's result, lifecycle and permission streams, all supplied
 * through the nested Builder.
 */
package app.bratevik

import androidx.appcompat.app.AppCompatActivity
import app.activity4.ActivityResultSource
import app.config.di.WebViewPlugin
import app.lifecycle4.EventStreamReader
import app.permission2.PermissionEvents
import com.zenrevan.android.driverapp.ribs.base.RibDependency

interface BrateVik : RibDependency {
	fun inject(webViewNavController: WebViewPlugin)

	/**
	 * BrateVikFactory.connect sets all four inputs before calling build().
	 */
	interface Builder {
		fun appCompatActivity(appCompatActivity: AppCompatActivity): Builder

		fun activityResultStream(activityResultStream: ActivityResultSource): Builder

		fun activityLifeCycleStreams(activityLifeCycleStreams: EventStreamReader): Builder

		fun permissionStreams(permissionStreams: PermissionEvents): Builder

		// Each setter returns the Builder so calls can chain; build() produces the configured
		// BrateVik.
		fun build(): BrateVik
	}
}
