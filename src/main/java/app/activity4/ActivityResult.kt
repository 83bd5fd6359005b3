/*
 * Bundles an activity's request code, result code and any returned Intent.
 */
package app.activity4

import android.content.Intent

data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
