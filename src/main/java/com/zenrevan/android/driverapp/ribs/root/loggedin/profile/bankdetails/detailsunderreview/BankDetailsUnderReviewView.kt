/*
 * Shows the review status of submitted bank details. The model's icon is resolved to an image
 * resource, the title is set as plain text, and the message is set as HTML.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.detailsunderreview

import android.content.Context
import android.util.AttributeSet
import priritia.PririTiaContract
import priritia.ReviewState
import app.binding.BankDetailsUnderReviewBinding as RibBankDetailsUnderReviewBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import welvatro.resolve
import viewutils.setAsHtml

class BankDetailsUnderReviewView
@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibBankDetailsUnderReviewBinding>(context, attrs, defStyle, RibBankDetailsUnderReviewBinding::bind),
  PririTiaContract {

  override fun render(vm: ReviewState) {
    binding.statusIcon.setImageResource(vm.icon.resolve())
    binding.statusTitle.text = vm.title
    // Unlike the title, the message is set through setAsHtml rather than assigned directly as
    // text.
    binding.statusText.setAsHtml(vm.msg)
  }
}
