/*
 * Builds a compound mobile-number field: a country-code label, an editable number, a hint label, a
 * divider, a progress bar and an error line, all reached through the binding. Construction
 * inflates the layout, reads the MobileInputView styleable once, and passes each attribute through
 * setters (most of them public) that callers can use again later. It then recycles the array. The
 * error line starts hidden; callers set its text and then reveal it with setErrorVisibility. The
 * typed number and its change stream both come from the edit field.
 */
package com.zenrevan.android.driverapp.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import databinding.LayoutMobileInputBinding
import edittext.textChanges
import edittext.updateText
import kotlinx.coroutines.flow.Flow
import app.ui.resources.StyleableIds
import extensions.visibility
import app.ui.view.getColor
import app.ui.view.setDrawables

/**
 * view with below layout structure:
 *
 *      ----------------------------------------------------
 *      |   Country Code    |   Mobile Number                |
 *      ----------------------------------------------------
 * [error_text]
 *
 */
class MobileInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseConstraintLayout<LayoutMobileInputBinding>(context, attrs, defStyleAttr, LayoutMobileInputBinding::bind) {
  init {
    // Runs before any apply step, because those steps write to child views that only exist once
    // this layout is inflated into the view.
    inflateView(context)
    val attrArray = context.obtainStyledAttributes(attrs, StyleableIds.MobileInputView, defStyleAttr, 0)
    applyText(attrArray)
    applyTextColor(attrArray)
    applyHint(attrArray)
    applyHintColor(attrArray)
    applyInputType(attrArray)
    // The error line is hidden unconditionally here, since no attribute controls its initial
    // visibility.
    setErrorVisibility(false)
    applyDividerColor(attrArray)
    applyErrorTextSize(attrArray)
    applyErrorTextColor(attrArray)
    applyProgressBarVisibility(attrArray)
    applyProgressBarColor(attrArray)
    applyDrawableRight(attrArray)
    // Recycled only after the last read, because calling any getter on the array after recycle is
    // not allowed.
    attrArray.recycle()
  }

  // The attribute indices below follow the order of the MobileInputView styleable.
  private fun applyText(attrArray: TypedArray) {
    text = attrArray.getString(StyleableIds.MobileInputView_text)
  }

  private fun applyHint(attrArray: TypedArray) {
    setHint(attrArray.getString(StyleableIds.MobileInputView_hint))
  }

  private fun applyTextColor(attrArray: TypedArray) {
    // The fallback color is resolved on every construction, even when the attribute is set,
    // because the argument is evaluated before the array lookup.
    setTextColor(attrArray.getColor(StyleableIds.MobileInputView_textColor, getColor(2131101294)))
  }

  private fun applyHintColor(attrArray: TypedArray) {
    setHintColor(attrArray.getColor(StyleableIds.MobileInputView_hintColor, getColor(2131101294)))
  }

  private fun applyInputType(attrArray: TypedArray) {
    // With no android:inputType in the layout, the field gets TYPE_NULL, so it has no text input
    // class unless the XML sets one.
    setInputType(attrArray.getInt(StyleableIds.MobileInputView_android_inputType, InputType.TYPE_NULL))
  }

  private fun applyErrorTextColor(attrArray: TypedArray) {
    setErrorTextColor(attrArray.getColor(StyleableIds.MobileInputView_errorTextColor, getColor(2131101138)))
  }

  private fun applyErrorTextSize(attrArray: TypedArray) {
    val dimension = attrArray.getDimension(StyleableIds.MobileInputView_errorTextSize, resources.getDimension(2131166585))
    // getDimension already returns pixels, so the size is applied as PX. For example, 12sp at a
    // scaled density of 2 yields 24f and is set as 24px rather than being scaled a second time.
    binding.errorTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension)
  }

  private fun applyDividerColor(attrArray: TypedArray) {
    setDividerColor(attrArray.getColor(StyleableIds.MobileInputView_dividerColor, getColor(2131101294)))
  }

  private fun applyDrawableRight(attrArray: TypedArray) {
    setDrawableRight(attrArray.getDrawable(StyleableIds.MobileInputView_drawableRight))
  }

  private fun applyProgressBarVisibility(attrArray: TypedArray) {
    setProgressBarVisibility(attrArray.getBoolean(StyleableIds.MobileInputView_progressBarVisible, false))
  }

  private fun applyProgressBarColor(attrArray: TypedArray) {
    setProgressBarColor(attrArray.getColor(StyleableIds.MobileInputView_progressBarColor, getColor(2131099765)))
  }

  fun inflateView(context: Context) {
    View.inflate(context, 2131558636, this)
  }

  var countryCode: String?
    get() = binding.titleText.text?.toString()
    set(value) {
      binding.titleText.text = value
    }

  var text: String?
    get() = binding.textET.text?.toString()
    set(value) {
      binding.textET.updateText(value)
    }

  fun getTextChanges(): Flow<String> = binding.textET.textChanges()

  fun setErrorText(error: String) {
    binding.errorTxt.text = error
  }

  fun setErrorTextColor(textColor: Int) {
    binding.errorTxt.setTextColor(textColor)
  }

  fun setErrorTextSize(textSize: Float) {
    // Unlike applyErrorTextSize, this one-argument overload treats the value as sp. Pass 12f for
    // 12sp, not a pixel value from getDimension.
    binding.errorTxt.setTextSize(textSize)
  }

  fun setHint(hint: String?) {
    // The hint goes into a separate label instead of the edit field's own hint property.
    binding.secondaryText.text = hint
  }

  fun setHintColor(color: Int) {
    binding.secondaryText.setTextColor(color)
  }

  fun setTextColor(color: Int) {
    binding.textET.setTextColor(color)
  }

  private fun setInputType(inputType: Int) {
    binding.textET.setInputType(inputType)
  }

  fun setErrorVisibility(visible: Boolean) {
    binding.errorTxt.visibility(visible)
  }

  fun setInteractive(interactive: Boolean) {
    // Only focusability changes. The field stays enabled, and the text setter can still update it.
    binding.textET.isFocusable = interactive
  }

  fun setDividerColor(color: Int) {
    binding.dividerView.setBackgroundColor(color)
  }

  fun setDrawableRight(drawable: Drawable?) {
    binding.textET.setDrawables(right = drawable)
  }

  fun setProgressBarVisibility(visible: Boolean) {
    binding.progressBar.visibility(visible)
  }

  fun setProgressBarColor(progressBarColor: Int) {
    // valueOf builds a single-color list, so the spinner has the same tint in every state.
    binding.progressBar.indeterminateTintList = ColorStateList.valueOf(progressBarColor)
  }
}
