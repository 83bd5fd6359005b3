/*
 * Fills a single inventory row with an item's name, description and price from an InventoryItemVM.
 */
package com.zenrevan.android.driverapp.ribs.root.storefront.views

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import databinding.InventoryCellBinding
import storefront.checkout3.InventoryItemVM

internal class StorefrontInventoryView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBindingView<InventoryCellBinding>(
    // layout resource id
    context, attrs, defStyle, 2131558604, InventoryCellBinding::bind
  ) {

  /**
   * The binding names do not match the fields: name goes to secondText, description to firstText
   * and price to thirdText, so changes to the layout must keep this mapping.
   */
  fun render(vm: InventoryItemVM) {
    binding.secondText.text = vm.name
    binding.firstText.text = vm.description
    binding.thirdText.text = vm.price
  }
}
