/*
 * A RegularTextView that calls the inherited makeBold once during construction, except in
 * layout-editor previews where isInEditMode is true.
 */
package com.zenrevan.android.driverapp.ui.widget

import android.content.Context
import android.util.AttributeSet

class BoldTextView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : RegularTextView(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            makeBold()
        }
    }
}
