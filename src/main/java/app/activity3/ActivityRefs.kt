/*
 * Wraps an Activity in a WeakReference so holders don't keep it from being garbage collected.
 */
package app.activity3

import android.app.Activity
import java.lang.ref.WeakReference

abstract class ActivityRefs {

  companion object ActivityReferenceProvider {
    fun provideActivityWeakReference(activity: Activity): WeakReference<Activity> {
      return WeakReference(activity)
    }
  }
}
