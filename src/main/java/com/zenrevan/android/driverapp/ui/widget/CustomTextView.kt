/*
 * A read-only counterpart to the input layout: a hint label above a text, a divider and an
 * optional right drawable, with no edit field, error text or progress bar. The constructor
 * inflates a fixed layout directly, so subclasses cannot swap it. It then reads the XML attributes
 * once into a TypedArray and passes each value through a private apply method to the matching
 * public setter before recycling the array. The setters can be called later to change the same
 * child views at runtime.
 */
package com.zenrevan.android.driverapp.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.LayoutCustomTextViewBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import app.ui.view.getColor
import app.ui.view.setDrawables
import app.ui.resources.StyleableIds

class CustomTextView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0,
) : BaseConstraintLayout<LayoutCustomTextViewBinding>(context, attrs, defStyleAttr, LayoutCustomTextViewBinding::bind) {

    init {
        // The layout is inflated into this view before any apply call reaches a child view through
        // binding.
        inflate(context, 2131558628, this)

        // The indices in the apply methods are positions in StyleableIds.CustomTextView;
        // unset colors all fall back to the same color resource.
        val attrArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.CustomTextView,
            defStyleAttr,
            0)

        applyText(attrArray)
        applyTextColor(attrArray)
        applyHint(attrArray)
        applyHintColor(attrArray)
        applyDividerColor(attrArray)
        applyDrawableRight(attrArray)

        // Recycling must follow every apply call, since the array cannot be read after it is
        // recycled.
        attrArray.recycle()
    }

    private fun applyDividerColor(attrArray: TypedArray) {
        setDividerColor(attrArray.getColor(StyleableIds.CustomTextView_ctv_dividerColor, getColor(2131101294)))
    }

    private fun applyDrawableRight(attrArray: TypedArray) {
        setDrawableRight(attrArray.getDrawable(StyleableIds.CustomTextView_ctv_drawableRight))
    }

    private fun applyHint(attrArray: TypedArray) {
        setHint(attrArray.getString(StyleableIds.CustomTextView_ctv_hint))
    }

    private fun applyHintColor(attrArray: TypedArray) {
        setHintColor(attrArray.getColor(StyleableIds.CustomTextView_ctv_hintColor, getColor(2131101294)))
    }

    private fun applyText(attrArray: TypedArray) {
        setText(attrArray.getString(StyleableIds.CustomTextView_ctv_text))
    }

    private fun applyTextColor(attrArray: TypedArray) {
        setTextColor(attrArray.getColor(StyleableIds.CustomTextView_ctv_textColor, getColor(2131101294)))
    }

    fun setDividerColor(color: Int) {
        binding.separator.setBackgroundColor(color)
    }

    fun setDrawableRight(drawable: Drawable?) {
        // The drawable goes on textTV, so it sits beside the value text rather than beside the
        // hint label.
        binding.textTV.setDrawables(right = drawable)
    }

    fun setHint(hint: String?) {
        // The hint lives in its own view, firstText, so setText and setHint never overwrite each
        // other.
        binding.firstText.text = hint
    }

    fun setHintColor(color: Int) {
        binding.firstText.setTextColor(color)
    }

    fun setText(text: String?) {
        binding.textTV.text = text
    }

    fun setTextColor(color: Int) {
        binding.textTV.setTextColor(color)
    }
}
