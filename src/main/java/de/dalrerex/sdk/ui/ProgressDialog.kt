/*
 * Shows a non-cancelable Material dialog with a title and a circular progress indicator, built,
 * shown and hidden on the UI thread of the Activity passed in. Every context must be an Activity,
 * or the cast throws ClassCastException. runOnUiThread runs the block at once on the UI thread and
 * otherwise posts it, so from a background thread the lateinit fields are set only after that
 * block has run.
 */
package de.dalrerex.sdk.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class ProgressDialog(
    context: Context,
    title: String,
    indeterminate: Boolean = true
) {
    private lateinit var mDialog: AlertDialog
    private lateinit var mCircularProgressIndicator: CircularProgressIndicator
    /**
     * Set by hide and cleared by show, so a second hide without a show in between does nothing.
     */
    private var mClosed = false

    init {
        (context as Activity).runOnUiThread(Runnable {
            val builder = MaterialAlertDialogBuilder(context)
            val inflater = LayoutInflater.from(context)
            val dlgView: View = inflater.inflate(R.layout.progress_dialog, null)
            val txt: TextView = dlgView.findViewById<TextView>(R.id.loading_msg)!!
            txt.text = title
            mCircularProgressIndicator = dlgView.findViewById<CircularProgressIndicator>(R.id.loader)!!
            mCircularProgressIndicator.isIndeterminate = indeterminate
            // The indicator is tinted only when a primary color is configured; otherwise it keeps
            // its default color.
            val color = ActivityDalrerex.documentScannerConfiguration.colorConfig.colorPrimary
            if (color != null) {
                mCircularProgressIndicator.setIndicatorColor(Extensions.INSTANCE.getDalrerexColor(context, color))
            }
            builder.setView(dlgView)
            // Not cancelable, so only hide can close the dialog.
            builder.setCancelable(false)
            mDialog = builder.create()
        })
    }

    internal fun hide(context: Context) {
        (context as Activity).runOnUiThread(Runnable {
            if (mClosed) return@Runnable
            // Exceptions from dismiss are logged, and mClosed is still set afterwards.
            try {
                if (mDialog.isShowing) {
                    mDialog.dismiss()
                }
            } catch (ex: Exception) {
                Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("ProgressDialog hide() Exception: " + ex.message)
            }
            mClosed = true
        })
    }

    /**
     * Not posted to the UI thread, so callers must call it there; on API 24 and above the change
     * is animated.
     */
    internal fun setProgress(progress: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mCircularProgressIndicator.setProgress(progress, true)
        } else {
            mCircularProgressIndicator.setProgress(progress)
        }
    }

    internal fun show(context: Context) {
        (context as Activity).runOnUiThread(Runnable {
            mClosed = false
            try {
                // Exceptions from show are logged and not rethrown, leaving mClosed false.
                mDialog.show()
            } catch (ex: Exception) {
                Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("ProgressDialog show() Exception: " + ex.message)
            }
        })
    }
}
