/*
 * Fills an order-details block from a SequentialAllocOrderDetailsVM. render writes the fare and
 * the pickup location on every call. It then sets the visibility of the optional parts: the
 * drop-off row with its two dividers, the rental subview, and the waypoints and surge texts, which
 * go through setTextOrHide.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.orderdetails

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.LayoutOrderDetailsSeqentialAllocBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import app.ui.view.setVisibility
import orders.details.SequentialAllocOrderDetailsVM
import app.ui.view.setTextOrHide
import extensions.visibility

class SequentialAllocationOrderDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseConstraintLayout<LayoutOrderDetailsSeqentialAllocBinding>(
    context,
    attrs,
    defStyle,
    SequentialAllocationOrderDetailsBinder
) {

    /**
     * A null drop location hides the drop-off label, value and both dividers, and any other value
     * shows them again. Because both branches set visibility explicitly, a view re-rendered with a
     * different model never keeps its previous state.
     */
    private fun renderDropOff(vm: SequentialAllocOrderDetailsVM) {
        when (val dropLocationVM: SequentialAllocOrderDetailsVM.OrderLocationVM? = vm.dropLocationVM) {
            null -> hideDetails()
            else -> showDropLocation(dropLocationVM)
        }
    }

    /**
     * The rental subview is shown and rendered only when rentalVM is present; otherwise it is
     * hidden and its contents are left untouched.
     */
    private fun renderRental(vm: SequentialAllocOrderDetailsVM) {
        when (val vmVal = vm.rentalVM) {
            null -> binding.rentalSubview.setVisibility(false)
            else -> {
                binding.rentalSubview.setVisibility(true)
                binding.rentalSubview.render(vmVal)
            }
        }
    }

    private fun hideDetails() {
        listOf(
            binding.labelOne,
            binding.valueOne,
            binding.secondDivider,
            binding.firstDivider
        ).forEach { it.visibility(false) }
    }

    private fun showDropLocation(dropLocationVM: SequentialAllocOrderDetailsVM.OrderLocationVM) {
        listOf(
            binding.labelOne,
            binding.valueOne,
            binding.secondDivider,
            binding.firstDivider
        ).forEach { it.visibility(true) }
        binding.labelOne.text = dropLocationVM.label
        binding.valueOne.text = dropLocationVM.address
    }

    /**
     * Pickup is not optional, so it is written with no visibility change; note that it fills
     * labelTwo and valueThree.
     */
    private fun showPickupLocation(pickupLocationVM: SequentialAllocOrderDetailsVM.OrderLocationVM) {
        binding.labelTwo.text = pickupLocationVM.label
        binding.valueThree.text = pickupLocationVM.address
    }

    fun render(vm: SequentialAllocOrderDetailsVM) {
        binding.valueTwo.text = vm.fare
        showPickupLocation(vm.pickupLocationVM)
        renderDropOff(vm)
        renderRental(vm)
        binding.tvWaypoints.setTextOrHide(vm.waypoints)
        binding.tvSurge.setTextOrHide(vm.surge)
    }
}
