/*
 * Shows the result of an add-money operation: amount, info text, icon, detail rows and an optional
 * action button. The presenter pushes a view model into render, which fills the fixed views and
 * then hands the details to renderDetails and renderActionButton. All resource ids in the view
 * model are resolved through the injected resourceProvider. The hosting activity's component
 * injects the dependencies in onActivityCreated, and only then is the fragment attached to the
 * presenter. Taps on the action button and calls to refresh are forwarded to the presenter, and
 * the back button records the press before navigating.
 */
package com.zenrevan.android.driverapp.ui.wallet_add_money.platform

import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragment
import com.zenrevan.android.driverapp.ui.base.Padding
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.WalletAddMoneyResultPresenter
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.WalletAddMoneyResultView
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.WalletAddMoneyResultViewModel
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.WalletAddMoneyResultViewModel.DetailsViewModel
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.WalletAddMoneyResultViewModel.DetailsViewModel.ActionButtonViewModel
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import analytics5.ResourceProvider
import app.ui.view.setTextOrHide
import com.zenrevan.android.driverapp.util.extensions.android.setVisible
import javax.inject.Inject

class WalletAddMoneyResultFragment : BaseSupportFragment(), WalletAddMoneyResultView {

    /**
     * ButterKnife fills these lateinit views, so reading any of them before binding throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.fragment_add_money_result_info_textview)
    lateinit var resultInfoTextView: TextView

    @BindView(R.id.fragment_add_money_result_icon_imageview)
    lateinit var resultIconImageView: ImageView

    @BindView(R.id.fragment_add_money_result_explanation_textview)
    lateinit var resultExplanationTextView: TextView

    @BindView(R.id.fragment_add_money_result_amount_textview)
    lateinit var amountTextView: TextView

    @BindView(R.id.fragment_add_money_result_transaction_id_textview)
    lateinit var transactionIdTextView: TextView

    @BindView(R.id.fragment_add_money_result_payment_method_textview)
    lateinit var paymentMethodTextView: TextView

    @BindView(R.id.fragment_add_money_result_timestamp_textview)
    lateinit var timestampTextView: TextView

    @BindView(R.id.fragment_add_money_result_action_button_layout)
    lateinit var actionButtonLayout: LinearLayout

    @BindView(R.id.fragment_add_money_result_action_button_textview)
    lateinit var actionButtonTextView: RegularTextView

    @BindView(R.id.fragment_add_money_result_action_button_imageview)
    lateinit var actionButtonImageView: ImageView

    /**
     * Set only in onActivityCreated, so any earlier render or click call would fail on this
     * lateinit property.
     */
    @Inject
    lateinit var presenter: WalletAddMoneyResultPresenter

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * The view model carries resource ids, not drawables, so the icon goes through
     * resourceProvider and needs injection to have happened.
     */
    override fun render(viewModel: WalletAddMoneyResultViewModel) {
        resultIconImageView.setImageDrawable(resourceProvider.getDrawable(viewModel.iconResId()))
        amountTextView.setText(viewModel.amount())
        resultInfoTextView.setText(viewModel.resultInfo())
        renderDetails(viewModel.details())
    }

    /**
     * Public entry point that simply asks the presenter to reload; the new state arrives back
     * through render.
     */
    fun refresh() {
        presenter.refresh()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as WalletAddMoneyResultActivity).component.inject(this)
        presenter.attach(this)
    }

    @OnClick(R.id.fragment_admin_upcoming_plans_bottom_navigation_back_layout)
    fun onBottomBackButtonClick() {
        // The press is recorded under a fixed key before goBack runs.
        stateRecorder.recordButtonPress("wallet_add_money_result_go_back")
        goBack()
    }

    override fun getCustomTag(): BaseFragment.FragmentTag = BaseFragment.FragmentTag.WalletAddMoneyResult

    override fun getLayoutId(): Int = R.layout.fragment_add_money_result

    @OnClick(R.id.fragment_add_money_result_action_button_layout)
    fun onActionButtonClick() = presenter.onActionButtonClicked()

    private fun renderDetails(details: DetailsViewModel) {
        timestampTextView.setTextOrHide(details.timestamp())
        transactionIdTextView.setTextOrHide(details.transactionId())
        paymentMethodTextView.setTextOrHide(details.paymentMethod())
        resultExplanationTextView.setTextOrHide(details.resultExplanation())
        // Visibility is set on every render, so a button from an earlier view model is hidden when
        // the new one has none.
        val actionButton = details.actionButton()
        if (actionButton != null) {
            renderActionButton(actionButton)
            actionButtonLayout.setVisible(true)
        } else {
            actionButtonLayout.setVisible(false)
        }
    }

    private fun renderActionButton(actionButton: ActionButtonViewModel) {
        actionButtonTextView.text = resourceProvider.getString(actionButton.textRes())
        // The dimension is applied as pixels, the same unit setPadding below uses for its values.
        actionButtonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resourceProvider.getDimen(actionButton.textSizeRes()))
        actionButtonTextView.setTextColor(resourceProvider.getColor(actionButton.colorRes()))
        setPadding(actionButtonTextView, actionButton.padding())
        // Both branches set the weight explicitly, so a bold style from an earlier render does not
        // carry over.
        if (actionButton.bold()) {
            actionButtonTextView.makeBold()
        } else {
            actionButtonTextView.makeRegular()
        }

        // A null colour leaves the current background untouched rather than clearing it.
        actionButton.backgroundColorRes()
            ?.let(resourceProvider::getColor)
            ?.also(actionButtonLayout::setBackgroundColor)

        // Assigning the drawable replaces any colour set just above, so when both are given the
        // drawable wins.
        actionButton.backgroundRes()
            ?.let { backgroundRes ->
                resourceProvider.getDrawable(backgroundRes)
            }
            ?.also { drawable -> actionButtonLayout.background = drawable }

        // A null iconRes passes null and clears any icon from a previous render.
        actionButtonImageView.setImageDrawable(actionButton.iconRes()?.let(resourceProvider::getDrawable))
    }

    /**
     * Each side of Padding is a dimension resource id. The float is truncated, so 12.7 becomes 12.
     * The platform call takes left, top, right, bottom in that order, unlike the reading order
     * here.
     */
    private fun setPadding(textView: TextView, padding: Padding) {
        val top = resourceProvider.getDimen(padding.top()).toInt()
        val bottom = resourceProvider.getDimen(padding.bottom()).toInt()
        val left = resourceProvider.getDimen(padding.left()).toInt()
        val right = resourceProvider.getDimen(padding.right()).toInt()

        textView.setPadding(left, top, right, bottom)
    }

    companion object {
        private val TAG = "DriverAppLog.${WalletAddMoneyResultFragment::class.java.simpleName}"
    }
}
