/*
 * Shows one body-type option as a radio button: render copies the item's label and selected state
 * and puts its resolved icon at the trailing edge, flipping the side for right-to-left layouts.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_body_type

import android.content.Context
import android.util.AttributeSet
import app.binding.FenmeRexItemBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import app.di.fenmerex.resolve
import vehicle.bodytype.model.BodyTypeItemVM
import app.ui.view.isRtl

internal class FenmeRexItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : BaseConstraintLayout<FenmeRexItemBinding>(
  context,
  attrs,
  defStyleAttr,
  FenmeRexItemBinding::bind,
) {
  
  /**
   * setCompoundDrawablesWithIntrinsicBounds takes absolute left and right slots, not start and
   * end, so the icon goes left under RTL and right otherwise, which is the trailing edge in both
   * cases; a 0 id leaves the other slot empty.
   */
  private fun setDrawableDirection(drawableRes: Int) {
    val drawableStart: Int
    val drawableEnd: Int
    if (resources.isRtl()) {
      drawableStart = drawableRes
      drawableEnd = 0
    } else {
      drawableStart = 0
      drawableEnd = drawableRes
    }
    binding.radioButton.setCompoundDrawablesWithIntrinsicBounds(
      drawableStart,
      0,
      drawableEnd,
      0,
    )
  }
  
  fun render(vm: BodyTypeItemVM) {
    binding.radioButton.text = vm.bodyType
    setDrawableDirection(vm.bodyTypeIcon.resolve())
    // Both flags follow vm.isSelected, so a re-render also unchecks a button that was checked
    // before.
    binding.radioButton.isChecked = vm.isSelected
    binding.radioButton.isSelected = vm.isSelected
  }
}
