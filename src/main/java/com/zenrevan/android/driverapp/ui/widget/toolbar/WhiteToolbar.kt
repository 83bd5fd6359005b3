package com.zenrevan.android.driverapp.ui.widget.toolbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import butterknife.ButterKnife
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.widget.BoldTextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The white toolbar: a title and a back arrow. WhiteToolbar_ViewBinding binds the title and sends
 * back taps to onBackPressed.
 */
class WhiteToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    lateinit var titleTextView: BoldTextView

    private val backClicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    init {
        ButterKnife.bind(this, inflate(context, R.layout.commons_header_white, this))
    }

    var title: String
        get() = titleTextView.text.toString()
        set(value) {
            titleTextView.text = value
        }

    fun backClicksFlow(): Flow<Unit> = backClicks

    // A back tap goes to the collectors of backClicksFlow; with none, the activity goes back.
    fun onBackPressed() {
        if (backClicks.subscriptionCount.value > 0) backClicks.tryEmit(Unit) else (context as? Activity)?.onBackPressed()
    }
}
