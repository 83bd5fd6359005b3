/*
 * Small Activity helpers: one returns the window's content container, and the other starts an
 * activity for a result through ActivityLogger using the request code's int value.
 */
package app.ui.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.logging3.ActivityLogger

fun Activity.getRootViewGroup(): ViewGroup {
    return findViewById<View>(android.R.id.content) as ViewGroup
}

fun AppCompatActivity.startActivityForResult(intent: Intent, requestCode: RequestCode) {
    ActivityLogger.startActivityForResultLogged(this, intent, requestCode.code, "ActivityExtensions")
}
