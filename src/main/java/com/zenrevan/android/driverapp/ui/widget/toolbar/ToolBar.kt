/*
 * A header view built on CommonsHeaderBinding: at construction it takes its title from the
 * toolbar_title attribute of the PorterToolbar styleable and shows it, and it exposes the back
 * button's clicks as a Flow.
 */
package com.zenrevan.android.driverapp.ui.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import databinding.CommonsHeaderBinding
import app.ui.resources.StyleableIds
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2
import viewext.clicks
import kotlinx.coroutines.flow.Flow

class ToolBar @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseViewWithoutLifecycleImplV2<CommonsHeaderBinding>(
        context, attrs, defStyleAttr, CommonsHeaderBinding::bind
    ) {

    init {
        // Reads from XML attributes or defStyleAttr; a missing title gives null, which setTitle
        // shows as empty text, and recycle must follow getString because it releases the
        // TypedArray.
        context.theme
            .obtainStyledAttributes(attrs, StyleableIds.PorterToolbar, defStyleAttr, 0)
            .apply {
                setTitle(getString(StyleableIds.PorterToolbar_toolbar_title))
                recycle()
            }
    }

    fun backClicksFlow(): Flow<Unit> = binding.commonsHeaderBack.clicks()

    fun setTitle(title: String?) {
        binding.commonsHeaderTitle.text = title
    }

    override fun getLayoutId(): Int {
        return 2131558510
    }
}
