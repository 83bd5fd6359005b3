/*
 * Bottom sheet where the user types a customer's mobile number to send a referral, acting as the
 * passive view of CustomerReferralPresenter. Each text edit is forwarded to the presenter, which
 * answers through render with one of three view models; render sets the title and then picks
 * default, error or enabled styling. Send and cancel taps also go to the presenter, which ends the
 * sheet by calling close.
 */
package com.zenrevan.android.driverapp.mvp.referral.customer_referral.platform

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.view.CustomerReferralPresenter
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.view.CustomerReferralView
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.view.ReferralEnabledViewModel
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.view.ReferralDefaultViewModel
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.view.ReferralErrorViewModel
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.view.ReferralViewModel
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup as BaseBottomSheetDialog
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup.BottomSheetTag
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import app.ui.view.setVisibility
import javax.inject.Inject

class CustomerReferralPopup : BaseBottomSheetDialog(), CustomerReferralView {

    @Inject
    lateinit var presenter: CustomerReferralPresenter

    @BindView(R.id.tv_title)
    lateinit var titleText: RegularTextView

    @BindView(R.id.view_send_referral)
    lateinit var sendReferralView: ConstraintLayout

    @BindView(R.id.tv_send_referral)
    lateinit var sendReferralText: RegularTextView

    @BindView(R.id.img_send_referral)
    lateinit var sendReferralImage: AppCompatImageView

    @BindView(R.id.tv_title_mobile_no)
    lateinit var mobileNoText: RegularTextView

    @BindView(R.id.edit_referral_mobile)
    lateinit var referralMobileEditText: AppCompatEditText

    @BindView(R.id.tv_error_text)
    lateinit var errorTextView: RegularTextView

    private val mContext: Context get() = requireContext()

    override fun getLayoutId(): Int {
        return R.layout.partial_customer_referral_popup
    }

    override fun getCustomTag(): BottomSheetTag {
        return BottomSheetTag.CustomerReferral
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first because presenter is lateinit and is used by start below; the
        // watcher is attached last, so no edit reaches the presenter before start has run.
        injectDependencies()
        showKeyboard()
        presenter.start(this)
        referralMobileEditText.addTextChangedListener(
            ReferralMobileTextWatcher()
        )
    }

    override fun render(viewModel: ReferralViewModel) {
        titleText.text = viewModel.title
        // A model that is none of the three subtypes only updates the title and leaves the
        // previous styling in place.
        when {
            viewModel is ReferralDefaultViewModel -> {
                showNormalState()
            }
            viewModel is ReferralErrorViewModel -> {
                showErrorState(viewModel)
            }
            viewModel is ReferralEnabledViewModel -> {
                showReadyState()
            }
        }
    }

    override fun close() {
        dismiss()
    }

    private fun injectDependencies() {
        // Builds the component from the app-wide MainApplication graph plus a module given the
        // host activity; activity!! and both casts throw if the sheet is not attached to a
        // BaseActivity running inside a MainApplication.
        DaggerCustomerReferralComponent.builder()
            .appComponent(
                (activity!!.application as MainApplication).appComponent
            )
            .customerReferralPopupPlatformModule(
                CustomerReferralPopupModule(activity as BaseActivity)
            ).build()
            .inject(this)
    }

    /**
     * Default and ready states differ only in whether sending is allowed; both reset the label
     * colour and hide any earlier error.
     */
    private fun showNormalState() {
        disableSendReferral()
        mobileNoText.setTextColor(mContext.getColor(R.color.blue_primary))
        errorTextView.setVisibility(false)
    }

    private fun showReadyState() {
        enableSendReferral()
        mobileNoText.setTextColor(mContext.getColor(R.color.blue_primary))
        errorTextView.setVisibility(false)
    }

    private fun showErrorState(viewModel: ReferralErrorViewModel) {
        // Blocks sending and turns the number label red beside the presenter's message.
        disableSendReferral()
        errorTextView.text = viewModel.errorMessage
        mobileNoText.setTextColor(mContext.getColor(R.color.error_red))
        errorTextView.setVisibility(true)
    }

    inner class ReferralMobileTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Runs after every change, including deletions and pastes, and passes the whole
            // current text rather than the delta, so the presenter always sees the full number.
            presenter.onReferralMobileChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Focuses the number field and asks for the soft keyboard with the popup's window.
     */
    private fun showKeyboard() {
        referralMobileEditText.requestFocus()
        // The focus request is paired with SOFT_INPUT_STATE_VISIBLE on the sheet's own window so
        // that the keyboard opens with it; with no dialog, the ?. calls skip this step and only
        // focus is set.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    private fun enableSendReferral() {
        sendReferralView.background = mContext.getDrawable(R.drawable.bg_button_solid_blue)
        sendReferralView.isClickable = true
    }

    private fun disableSendReferral() {
        sendReferralView.background = mContext.getDrawable(R.drawable.bg_round_gray_small_radius)
        sendReferralView.isClickable = false
    }

    @OnClick(R.id.tv_send_referral)
    fun onReferralClick() {
        // The presenter decides whether to send; the button only forwards the tap.
        presenter.onSendReferral()
    }

    @OnClick(R.id.tv_cancel)
    fun onCancelClicked() {
        // Cancel goes through the presenter instead of dismissing directly; the sheet closes only
        // when the presenter calls close.
        presenter.onCancelClicked()
    }

    companion object
}
