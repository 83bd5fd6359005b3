/*
 * Fills the rental section of a sequentially allocated order from its rental model, with two text
 * fields and no other state.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RentalSubviewSeqBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import orders.details.SequentialAllocOrderDetailsVM

class RentalSubViewSeq @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBindingView<RentalSubviewSeqBinding>(
    context,
    attrs,
    defStyle,
    R.layout.rental_subview_seq,
    RentalSubviewSeqBinding::bind
) {

  fun render(rentalVM: SequentialAllocOrderDetailsVM.RentalVM) {
    binding.subtitleText.text = rentalVM.title
    // The model's title goes into subtitleText and its desc into titleText.
    binding.titleText.text = rentalVM.desc
  }
}
