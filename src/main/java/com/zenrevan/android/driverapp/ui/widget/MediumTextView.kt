/*
 * A TextView that loads a font asset on the IO dispatcher and sets it as the typeface back on the
 * main dispatcher, skipping the load in edit mode. Until the load finishes, the default typeface
 * is shown. The coroutine scope is tied to the view and cancelled when the view is detached.
 */
package com.zenrevan.android.driverapp.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediumTextView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : TextView(context, attrs, defStyleAttr) {

    private val scope = CoroutineScope(SupervisorJob() + DispatcherProvider.mainDispatcher)

    init {
        if (!isInEditMode) {
            scope.launch {
                this@MediumTextView.setTypeface(loadTypefaceInBackground(context))
            }

        }
    }

    private suspend fun loadTypefaceInBackground(context: Context): Typeface {
        return withContext(DispatcherProvider.ioDispatcher) {
            Typeface.createFromAsset(context.assets, "fonts/TitilliumWeb-Regular.ttf")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops a pending load so setTypeface does not run on a detached view; the
        // scope cannot launch again, and the load started in init is never retried.
        scope.cancel()
    }
}
