/*
 * Returns the given AppCompatActivity itself, typed as a plain Activity.
 */
package app.bratevik

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

abstract class ActivityModule {
	companion object {

		@JvmStatic
		fun providesActivity(appCompatActivity: AppCompatActivity): Activity {
			return appCompatActivity
		}
	}
}
