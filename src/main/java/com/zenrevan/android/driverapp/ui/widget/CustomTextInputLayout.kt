/*
 * Builds a labeled text input from an inflated layout holding an edit field, a hint label, a
 * divider, an error text and a progress bar, all reached through the view binding. Construction
 * inflates the layout and reads the XML attributes once into a TypedArray. Each private apply
 * method pulls one value, with a resource fallback where the attribute is a color or size, and
 * hands it to the matching public setter before the array is recycled. The same setters can be
 * called later to restyle the views at runtime, and text and textChanges read the edit field back.
 */
package com.zenrevan.android.driverapp.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.zenrevan.android.driverapp.databinding.LayoutCustomTextInputBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import app.ui.view.isRtl
import app.ui.view.setDrawables
import kotlinx.coroutines.flow.Flow
import app.ui.resources.StyleableIds
import edittext.textChanges
import edittext.updateText
import extensions.visibility
import viewutils.getColorFromRes

open class CustomTextInputLayout @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0
) : BaseConstraintLayout<LayoutCustomTextInputBinding>(context, attrs, defStyleAttr, LayoutCustomTextInputBinding::bind) {

    init {
        // inflateView is open, so an override in a subclass runs here inside this superclass
        // constructor, before that subclass's own properties are initialized.
        inflateView(context)
        // The indices read below are positions in StyleableIds.CustomTextInputLayout;
        // defStyleAttr supplies theme defaults for unset attributes.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CustomTextInputLayout, defStyleAttr, 0)

        applyText(typedArray)
        applyTextColor(typedArray)
        applyHint(typedArray)
        applyHintColor(typedArray)
        applyInputType(typedArray)
        // The error text is hidden at construction whatever the attributes say; callers must call
        // setErrorVisibility(true) to show a message set with setErrorText.
        setErrorVisibility(false)
        applyDividerColor(typedArray)
        applyErrorTextSize(typedArray)
        applyErrorTextColor(typedArray)
        applyProgressBarVisibility(typedArray)
        applyProgressBarColor(typedArray)
        applyTextDirection()
        applyDrawableRight(typedArray)
        // Recycling must come after the last read above, because a TypedArray cannot be read once
        // it is recycled.
        typedArray.recycle()
    }

    private fun applyDividerColor(attrArray: TypedArray) {
        setDividerColor(attrArray.getColor(StyleableIds.CustomTextInputLayout_dividerColor,
            getColorFromRes(2131101294)))
    }

    private fun applyDrawableRight(attrArray: TypedArray) {
       setDrawableRight(attrArray.getDrawable(StyleableIds.CustomTextInputLayout_drawableRight))
    }

    private fun applyErrorTextColor(attrArray: TypedArray) {
        setErrorTextColor(attrArray.getColor(StyleableIds.CustomTextInputLayout_errorTextColor,
            getColorFromRes(2131101138)))
    }

    private fun applyErrorTextSize(attrArray: TypedArray) {
        val errorSize = attrArray.getDimension(StyleableIds.CustomTextInputLayout_errorTextSize,
                resources.getDimension(2131166585))
        // getDimension already returns pixels scaled for the display, so the pixel unit here
        // applies that value as is.
        binding.errorTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorSize)
    }

    private fun applyHint(attrArray: TypedArray) {
        setHint(attrArray.getString(StyleableIds.CustomTextInputLayout_hint))
    }

    private fun applyHintColor(attrArray: TypedArray) {
        setHintColor(attrArray.getColor(StyleableIds.CustomTextInputLayout_hintColor,
            getColorFromRes(2131101294)))
    }

    private fun applyInputType(attrArray: TypedArray) {
        // A layout without android:inputType gives 0, which is InputType.TYPE_NULL.
        setInputType(attrArray.getInt(StyleableIds.CustomTextInputLayout_android_inputType, 0))
    }

    private fun applyProgressBarColor(attrArray: TypedArray) {
        setProgressBarColor(attrArray.getColor(StyleableIds.CustomTextInputLayout_progressBarColor,
            getColorFromRes(2131099765)))
    }

    private fun setInputType(inputType: Int) {
        binding.textET.inputType = inputType
    }

    private fun applyProgressBarVisibility(attrArray: TypedArray) {
        // The progress bar starts hidden unless the attribute is set to true.
        setProgressBarVisibility(
            attrArray.getBoolean(StyleableIds.CustomTextInputLayout_progressBarVisible, false))
    }

    private fun applyText(attrArray: TypedArray) {
        setText(attrArray.getString(StyleableIds.CustomTextInputLayout_text))
    }

    private fun applyTextColor(attrArray: TypedArray) {
        setTextColor(attrArray.getColor(StyleableIds.CustomTextInputLayout_textColor,
            getColorFromRes(2131101294)))
    }

    private fun applyTextDirection() {
        // The direction comes from the resources' RTL setting, not from this view's own
        // layoutDirection, and it is applied to the progress bar alone.
        binding.progressBar.layoutDirection = if (resources.isRtl()) {
            LAYOUT_DIRECTION_RTL
        } else {
            LAYOUT_DIRECTION_LTR
        }
    }

    val text: String?
        get() = binding.textET.text?.toString()

    open fun inflateView(context: Context) {
        // Passing this as the root attaches the inflated children directly to this layout.
        View.inflate(context, 2131558627, this)
    }

    fun setDividerColor(color: Int) {
        binding.view.setBackgroundColor(color)
    }

    fun setDrawableRight(drawable: Drawable?) {
        binding.textET.setDrawables(right = drawable)
    }

    fun setErrorText(error: String) {
        binding.errorTxt.text = error
    }

    fun setErrorTextColor(textColor: Int) {
        binding.errorTxt.setTextColor(textColor)
    }

    fun setErrorTextSize(textSize: Float) {
        // The textSize property treats the value as scaled pixels, so 14f here means 14sp, while
        // the size read at construction is applied in raw pixels.
        binding.errorTxt.textSize = textSize
    }

    fun setErrorVisibility(visible: Boolean) {
        binding.errorTxt.visibility(visible)
    }

    fun setHint(hint: String?) {
        binding.regularTextView2.text = hint
    }

    fun setHintColor(color: Int) {
        binding.regularTextView2.setTextColor(color)
    }

    fun setInteractive(interactive: Boolean) {
        // This changes only focusability; the field's enabled state and its appearance are left as
        // they are.
        binding.textET.isFocusable = interactive
    }

    fun setProgressBarColor(progressBarColor: Int) {
        // valueOf wraps the single color in a state list, so the indeterminate spinner has the
        // same tint in every state.
        binding.progressBar.indeterminateTintList = ColorStateList.valueOf(progressBarColor)
    }

    fun setProgressBarVisibility(visible: Boolean) {
        binding.progressBar.visibility(visible)
    }

    fun setText(text: String?) {
        binding.textET.updateText(text)
    }

    fun setTextColor(color: Int) {
        binding.textET.setTextColor(color)
    }

    val textChanges: Flow<String>
        get() = binding.textET.textChanges()
}
