/*
 * Shows a wallet balance panel. render takes a WalletBalanceViewV4VM and copies its balance
 * amount, minimum balance, background and withdraw-button styling into the bound views, resolving
 * colour and drawable ids through resourceProvider. Taps on withdraw and add-money become
 * WalletBalanceViewV4ClickEvent values pushed onto the PublishSubject given to setClickListener.
 * The view fields are filled by WalletBalanceViewV4_ViewBinding, and resourceProvider must be set
 * before render runs. isInteractive reads the last rendered model, so it needs a prior render
 * call.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl;
import com.zenrevan.android.driverapp.ui.wallet.view.WalletBalanceViewV4VM;
import analytics5.ResourceProvider;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WalletBalanceViewV4 extends BaseViewWithoutLifecycleImpl {
    /**
     * Supplies the drawables and colours; render and renderWithdraw dereference it, so it must be
     * non-null before the first render.
     */
    public ResourceProvider resourceProvider;
    @BindView(R.id.partial_wallet_balance_v4_balance_amount_textview)
    public TextView balanceAmountTextView;
    @BindView(R.id.partial_wallet_balance_v4_balance_content_layout)
    public ConstraintLayout balanceContentLayout;
    @BindView(R.id.partial_wallet_balance_v4_maintain_balance_info_textview)
    public TextView balanceInfoTextView;
    /**
     * Null until setClickListener is called; while it is null, the click handlers drop events
     * instead of failing.
     */
    private PublishSubject<WalletBalanceViewV4ClickEvent> clickListener;
    @BindView(R.id.partial_wallet_balance_v4_minimum_balance_amount_textview)
    public TextView minimumBalanceAmountTextView;
    @BindView(R.id.partial_wallet_balance_v4_low_balance_warning_view)
    public QuariVanWarningView quariVanWarningView;
    /**
     * Assigned only by render; holds the last rendered model so isInteractive can answer from it.
     */
    private WalletBalanceViewV4VM viewModel;
    @BindView(R.id.partial_wallet_balance_v4_withdraw_amount_textview)
    public TextView withdrawAmountTextView;
    @BindView(R.id.partial_wallet_balance_v4_withdraw_layout)
    public ConstraintLayout withdrawButton;
    @BindView(R.id.partial_wallet_balance_v4_withdraw_label_textview)
    public TextView withdrawLabelTextView;

    public final void postInjection() {
    }

    public final ResourceProvider getResourceProvider() {
        return this.resourceProvider;
    }

    public final void setResourceProvider(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public final ConstraintLayout getBalanceContentLayout() {
        return this.balanceContentLayout;
    }

    public final void setBalanceContentLayout(ConstraintLayout balanceContentLayout) {
        this.balanceContentLayout = balanceContentLayout;
    }

    public final TextView getBalanceAmountTextView() {
        return this.balanceAmountTextView;
    }

    public final void setBalanceAmountTextView(TextView balanceAmountTextView) {
        this.balanceAmountTextView = balanceAmountTextView;
    }

    public final TextView getMinimumBalanceAmountTextView() {
        return this.minimumBalanceAmountTextView;
    }

    public final void setMinimumBalanceAmountTextView(TextView minimumBalanceAmountTextView) {
        this.minimumBalanceAmountTextView = minimumBalanceAmountTextView;
    }

    public final ConstraintLayout getWithdrawButton() {
        return this.withdrawButton;
    }

    public final void setWithdrawButton(ConstraintLayout withdrawButton) {
        this.withdrawButton = withdrawButton;
    }

    public final TextView getWithdrawLabelTextView() {
        return this.withdrawLabelTextView;
    }

    public final void setWithdrawLabelTextView(TextView withdrawLabelTextView) {
        this.withdrawLabelTextView = withdrawLabelTextView;
    }

    public final TextView getWithdrawAmountTextView() {
        return this.withdrawAmountTextView;
    }

    public final void setWithdrawAmountTextView(TextView withdrawAmountTextView) {
        this.withdrawAmountTextView = withdrawAmountTextView;
    }

    public final TextView getBalanceInfoTextView() {
        return this.balanceInfoTextView;
    }

    public final void setBalanceInfoTextView(TextView balanceInfoTextView) {
        this.balanceInfoTextView = balanceInfoTextView;
    }

    public final QuariVanWarningView getQuariVanWarningView() {
        return this.quariVanWarningView;
    }

    public final void setQuariVanWarningView(QuariVanWarningView quariVanWarningView) {
        this.quariVanWarningView = quariVanWarningView;
    }

    /**
     * Delegates to the withdraw sub-model of the last render; before any render viewModel is null
     * and this throws NullPointerException.
     */
    public final boolean isInteractive() {
        return this.viewModel.getWithdrawButtonVM().isInteractive();
    }

    @OnClick({2131297225})
    public final void onAddMoneyClick() {
        // Copying the field to a local means the null check and onNext use the same reference even
        // if setClickListener swaps the subject in between.
        PublishSubject<WalletBalanceViewV4ClickEvent> listener = this.clickListener;
        if (listener != null) {
            listener.onNext(WalletBalanceViewV4ClickEvent.AddMoneyClick.INSTANCE);
        }
    }

    @OnClick({2131297239})
    public final void onWithdrawClick() {
        // Same local-copy null check as the add-money handler, emitting the withdraw event
        // instead.
        PublishSubject<WalletBalanceViewV4ClickEvent> listener = this.clickListener;
        if (listener != null) {
            listener.onNext(WalletBalanceViewV4ClickEvent.WithdrawClick.INSTANCE);
        }
    }

    /**
     * A new subject receives all later clicks; passing null stops emission, since both handlers
     * check for null.
     */
    public final void setClickListener(PublishSubject<WalletBalanceViewV4ClickEvent> clickListener) {
        this.clickListener = clickListener;
    }

    public WalletBalanceViewV4(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public WalletBalanceViewV4(Context context) {
        this(context, null, 0);
    }

    // Default-argument constructor: set bits in the mask select the default value for that argument.
    public WalletBalanceViewV4(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (bits 2 and 4) yields (context, null, 0), the same arguments the
        // one-argument constructor passes; mask 2 drops attributeSet but keeps the given
        // defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void render(WalletBalanceViewV4VM viewModel) {
        // Stored before the views are updated, so isInteractive reflects this model from here on.
        this.viewModel = viewModel;
        this.balanceContentLayout.setBackground(this.resourceProvider.getDrawable(viewModel.getBalanceBackground()));
        this.balanceAmountTextView.setText(viewModel.getBalanceAmount());
        this.minimumBalanceAmountTextView.setText(viewModel.getMinimumBalanceAmount());
        // Withdraw amount, text colours and background come from the nested withdraw model.
        renderWithdraw(viewModel.getWithdrawButtonVM());
        String balanceInfo = viewModel.getBalanceInfo();
        // A null info string hides the text view instead of leaving earlier text on screen; any
        // non-null value is shown and made visible.
        if (balanceInfo != null) {
            this.balanceInfoTextView.setText(balanceInfo);
            ViewExtensionsKt.setVisible(this.balanceInfoTextView, true);
        } else {
            ViewExtensionsKt.setVisible(this.balanceInfoTextView, false);
        }
    }

    private final void renderWithdraw(WalletBalanceViewV4VM.WithdrawButtonVM withdrawButtonVM) {
        this.withdrawAmountTextView.setText(withdrawButtonVM.getAmount());
        // One colour id drives both the amount and the label, so the two always match.
        this.withdrawAmountTextView.setTextColor(this.resourceProvider.getColor(withdrawButtonVM.getTextColor()));
        this.withdrawLabelTextView.setTextColor(this.resourceProvider.getColor(withdrawButtonVM.getTextColor()));
        this.withdrawButton.setBackground(this.resourceProvider.getDrawable(withdrawButtonVM.getBackground()));
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id WalletBalanceViewV4_ViewBinding requires, or binding
        // throws.
        return R.layout.partial_wallet_balance_v4;
    }
}
