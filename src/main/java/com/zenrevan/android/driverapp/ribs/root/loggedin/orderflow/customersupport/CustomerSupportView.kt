/*
 * Shows a customer-support entry that may carry a notification message and a dot. Each render sets
 * the message text, the dot's visibility and the message background from a CustomerSupportVM. Taps
 * on the whole support layout are exposed as a Flow of Unit.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibCustomerSupportBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import viewext.clicks
import app.ui.view.setTextOrHide
import extensions.visibility
import customersupport4.CustomerSupportEvents
import customersupport4.CustomerSupportVM
import kotlinx.coroutines.flow.Flow

class CustomerSupportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseFrameLayout<RibCustomerSupportBinding>(context, attrs, defStyle, RibCustomerSupportBinding::bind),
    CustomerSupportEvents {

    override fun render(vm: CustomerSupportVM) {
        val notificationMsgTxt = binding.notificationMsgTxt
        notificationMsgTxt.setTextOrHide(vm.displayMessage)

        val notificationDotView = binding.notificationDotView
        notificationDotView.visibility(vm.dotVisibility)

        // Runs after the text is set, and keys the background to the same displayMessage value
        // used for the text.
        updateNotificationBackground(vm.displayMessage)
    }

    override fun didTapCustomerSupport(): Flow<Unit> {
        val customerSupportLyt = binding.customerSupportLyt
        return customerSupportLyt.clicks()
    }

    /**
     * Any non-null message, even an empty one, gets the red rectangle background. Null clears it,
     * so a message that is later removed leaves no stale background.
     */
    private fun updateNotificationBackground(displayMessage: String?) {
        displayMessage?.let {
            binding.notificationMsgTxt.background = AppCompatResources.getDrawable(context, R.drawable.ds_rectangle_red_bkg_sp_4)
        } ?: run {
            binding.notificationMsgTxt.background = null
        }
    }
}
