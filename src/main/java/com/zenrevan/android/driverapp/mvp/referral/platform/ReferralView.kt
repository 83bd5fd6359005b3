/*
 * Shows a label and an optional referral code, using the views of layout_referral. At construction
 * it reads a referral_code XML attribute, or shows the empty state when created without
 * attributes. Afterwards callers switch states through render, which passes each state type to its
 * own private renderer.
 */
package com.zenrevan.android.driverapp.mvp.referral.platform

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.widget.BoldTextView
import app.referral2.EmptyReferral
import app.referral2.ReferralCodeLabel
import app.referral2.ReferralLabelBase
import app.ui.resources.StyleableIds
import app.ui.view.setVisibility

class ReferralView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  /**
   * Inflating with this as root attaches the layout's children to this view, so the lookups below
   * find them.
   */
  private val rootView = LayoutInflater.from(context).inflate(R.layout.layout_referral, this)

  private val referralCodeText = rootView.requireViewById<AppCompatTextView>(R.id.referral_code_text)
  private val labelText: BoldTextView = rootView.requireViewById<BoldTextView>(R.id.label_text)

  /**
   * Set only from XML in init; render never updates it.
   */
  private var referralCode: String? = null

  init {
    if (attrs != null) {
      val typedArray: TypedArray = context.obtainStyledAttributes(attrs, StyleableIds.ReferralView)
      // A missing attribute gives null, which shows the label with the code hidden.
      referralCode = typedArray.getString(StyleableIds.ReferralView_referral_code)
      renderReferralCode(ReferralCodeLabel(referralCode))
      typedArray.recycle()
    } else {
      renderNoReferral(EmptyReferral)
    }
  }

  fun render(referralViewUIState: ReferralLabelBase) {
    when (referralViewUIState) {
      is ReferralCodeLabel -> renderReferralCode(referralViewUIState)
      is EmptyReferral -> renderNoReferral(referralViewUIState)
    }
  }

  private fun renderReferralCode(uiState: ReferralCodeLabel) {
    labelText.text = context.getString(uiState.labelText)
    // For example a code of "AB12" is shown and made visible, while null clears the text and hides
    // it.
    referralCodeText.text =  uiState.referralCode ?: ""
    referralCodeText.setVisibility(uiState.referralCode != null)
  }

  private fun renderNoReferral(uiState: EmptyReferral) {
    labelText.text = context.getString(uiState.labelText)
    referralCodeText.setVisibility(false)
  }
}
