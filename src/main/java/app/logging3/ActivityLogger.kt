/*
 * Records each activity launch as a breadcrumb on the shared BreadcrumbLogger.instance by running
 * the real start call inside logBinderCallSync. Every wrapper passes a fixed tag naming the
 * platform call and marks it as allowed on the main thread. The object exposes the same calls as
 * static methods for Java callers, delegating straight to the extension functions.
 */
package app.logging3

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.breadcrumb.BreadcrumbLogger

/**
 * The requestCode goes to startActivityForResult unchanged; the breadcrumb records only the tag,
 * timing and className.
 */
fun AppCompatActivity.startActivityForResultLogged(
    intent: Intent,
    requestCode: Int,
    className: String
) {
    logBinderCallSync(
        BreadcrumbLogger.instance,
        "Activity.startActivityForResult",
        true,
        className
    ) { startActivityForResult(intent, requestCode) }
}

fun Context.startActivityLogged(
    intent: Intent,
    className: String
) {
    logBinderCallSync(
        BreadcrumbLogger.instance,
        "Context.startActivity",
        true,
        className
    ) { startActivity(intent) }
}

/**
 * For an Activity receiver this overload is chosen over the Context one, so the breadcrumb tag
 * reads Activity.startActivity.
 */
fun Activity.startActivityLogged(
    intent: Intent,
    className: String
) {
    logBinderCallSync(
        BreadcrumbLogger.instance,
        "Activity.startActivity",
        true,
        className
    ) { startActivity(intent) }
}

/** The start calls in the static form that callers use: ActivityLogger.startActivityLogged(context, ...). */
object ActivityLogger {
    @JvmStatic
    fun startActivityLogged(context: Context, intent: Intent, tag: String) =
        context.startActivityLogged(intent, tag)

    @JvmStatic
    fun startActivityLogged(activity: Activity, intent: Intent, tag: String) =
        activity.startActivityLogged(intent, tag)

    @JvmStatic
    fun startActivityForResultLogged(activity: AppCompatActivity, intent: Intent, requestCode: Int, className: String) =
        activity.startActivityForResultLogged(intent, requestCode, className)
}
