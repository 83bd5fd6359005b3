/*
 * Bottom sheet that shows the outcome of a referral: getInstance stores a serializable
 * QuasaRexPopupVM in the fragment arguments, and onViewCreated binds the views, reads that model
 * back and fills in its title, message and status icon. Cancel just dismisses the sheet.
 */
package com.zenrevan.android.driverapp.mvp.referral.customer_referral.platform

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.view.ReferralFailureViewModel
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.view.QuasaRexPopupVM
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.view.ReferralSuccessViewModel
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup as BaseBottomSheetDialog
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup.BottomSheetTag
import com.zenrevan.android.driverapp.ui.widget.BoldTextView
import com.zenrevan.android.driverapp.ui.widget.RegularTextView

class CustomerQuasaRexPopup : BaseBottomSheetDialog() {

    @BindView(R.id.img_result_status)
    lateinit var resultStatusImage: AppCompatImageView

    @BindView(R.id.tv_result_title)
    lateinit var resultTitle: BoldTextView

    @BindView(R.id.tv_result_message)
    lateinit var resultMessage: RegularTextView

    override fun getLayoutId(): Int {
        return R.layout.partial_customer_referral_response
    }

    override fun getCustomTag(): BottomSheetTag {
        return BottomSheetTag.CustomerReferralResponse
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding has to happen before showResult, which writes to the lateinit views.
        ButterKnife.bind(this, view)
        // Both arguments!! and the cast throw if the sheet was built without getInstance or holds
        // another type under this key; keeping the model in the arguments lets the framework
        // restore it when the fragment is recreated.
        val quasaRexViewModel: QuasaRexPopupVM = arguments!!.getSerializable(REFERRAL_RESULT) as QuasaRexPopupVM
        showResult(quasaRexViewModel)
    }

    private fun showResult(quasaRex: QuasaRexPopupVM) {
        resultTitle.text = quasaRex.title
        resultMessage.text = quasaRex.message
        // Only the success and failure subtypes set an icon; any other QuasaRexPopupVM leaves the
        // image as the layout defines it, while its title and message are still shown.
        when {
            quasaRex is ReferralSuccessViewModel -> {
                resultStatusImage.setImageResource(R.drawable.ic_tick)
            }
            quasaRex is ReferralFailureViewModel -> {
                resultStatusImage.setImageResource(R.drawable.ic_error)
            }
        }
    }

    @OnClick(R.id.tv_cancel)
    fun onCancelClicked() {
        dismiss()
    }

    companion object {

        private const val REFERRAL_RESULT = "REFERRAL_RESULT"

        fun getInstance(
            viewModel: QuasaRexPopupVM
        ): CustomerQuasaRexPopup {
            val customerQuasaRexPopup= CustomerQuasaRexPopup()
            customerQuasaRexPopup.arguments = Bundle().apply {
                putSerializable(REFERRAL_RESULT, viewModel)
            }
            return customerQuasaRexPopup
        }
    }
}
