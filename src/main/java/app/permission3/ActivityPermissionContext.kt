/*
 * Hands the wrapped activity to BasePermissionRequester as its activity context.
 */
package app.permission3

import android.app.Activity

class ActivityPermissionContext(private val activity: Activity) : BasePermissionRequester() {

    override fun getActivityContext(): Activity = activity
}
