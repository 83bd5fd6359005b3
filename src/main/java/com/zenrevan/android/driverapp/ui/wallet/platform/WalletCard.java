/*
 * Displays the wallet balance card, whose amount, background and visibility come from a
 * WalletCardContract presenter through render. Child views are assigned by WalletCard_ViewBinding,
 * while the presenter and resource provider are set through setters, and postInjection then
 * attaches the card to the presenter. Tapping anywhere on the card calls the presenter's
 * onCardClicked. A nested QuariVanWarningView is bound as lowBalanceWarningView and exposed by its
 * getter, but render does not touch it, so its state is driven separately.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseCard;
import com.zenrevan.android.driverapp.ui.wallet.view.WalletCardContract;
import com.zenrevan.android.driverapp.ui.wallet.view.WalletCardVM;
import analytics5.ResourceProvider;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class WalletCard extends BaseCard implements WalletCardContract.View {

    /**
     * Read at click time by the card's listener, so it must be set before the first tap or the
     * click throws.
     */
    public WalletCardContract.Presenter presenter;

    public ResourceProvider resourceProvider;

    /**
     * Hidden when the card is built; nothing in this class shows it again.
     */
    @BindView(R.id.partial_wallet_balance_v2_withdraw_textview)
    public TextView withdrawTextView;

    @BindView(R.id.partial_wallet_balance_v2_amount_textview)
    public TextView amountTextView;

    @BindView(R.id.partial_wallet_balance_v2_low_balance_warning_view)
    public QuariVanWarningView lowBalanceWarningView;

    @BindView(R.id.partial_wallet_balance_v2_content_layout)
    public LinearLayout contentLayout;


    /**
     * The listener and the withdraw hiding run after super returns, so the withdraw getter relies
     * on withdrawTextView already being assigned by then; if it is still null the constructor
     * throws.
     */
    public WalletCard(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);

        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getPresenter().onCardClicked();
            }
        });
        ViewExtensionsKt.setVisible$default(getWithdrawTextView$partnerApp_V5_24_1_release(), false, 0, 2, null);
    }

    public WalletCard(Context context) {
        // Chains through the two-argument constructor, ending with null attributes and a zero
        // default style.
        this(context, null);
    }

    public WalletCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.partial_wallet_balance_v2;
    }


    /**
     * Only Loaded shows the card; any other view model hides the whole card. For Loaded, the
     * amount text is applied first, then the background drawable is looked up from the resource
     * provider using the model's background value and set on contentLayout, and only then is the
     * card made visible.
     */
    @Override public void render(final WalletCardVM viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        if (viewModel instanceof WalletCardVM.Loaded) {
            TextView amountTextView = getAmountTextView$partnerApp_V5_24_1_release();
            WalletCardVM.Loaded loaded = (WalletCardVM.Loaded) viewModel;
            amountTextView.setText(loaded.getAmount());

            LinearLayout contentLayout = getContentLayout();
            ResourceProvider resourceProvider = this.resourceProvider;
            // The amount text is already set when this check runs, so an unset provider throws
            // with the new amount shown but the old background and visibility kept.
            if (resourceProvider != null) {
                contentLayout.setBackground(resourceProvider.getDrawable(loaded.getBackground()));
                ViewExtensionsKt.setVisible$default(this, true, 0, 2, null);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("resourceProvider");
            throw null;
        }
        // Example: a view model that is not Loaded skips the block above and lands here, hiding
        // the card without clearing the last amount or background.
        ViewExtensionsKt.setVisible$default(this, false, 0, 2, null);
    }

    public final TextView getAmountTextView$partnerApp_V5_24_1_release() {
        TextView textView = this.amountTextView;
        if (textView != null) {
            return textView;
        }
        // Like every getter here, this throws instead of returning null; the throw null after the
        // helper is never reached and only ends the branch.
        Intrinsics.throwUninitializedPropertyAccessException("amountTextView");
        throw null;
    }

    public final LinearLayout getContentLayout() {
        LinearLayout linearLayout = this.contentLayout;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentLayout");
        throw null;
    }

    public final QuariVanWarningView getLowBalanceWarningView() {
        QuariVanWarningView quariVanWarningView = this.lowBalanceWarningView;
        if (quariVanWarningView != null) {
            return quariVanWarningView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lowBalanceWarningView");
        throw null;
    }

    public final WalletCardContract.Presenter getPresenter() {
        WalletCardContract.Presenter walletCardPresenter = this.presenter;
        if (walletCardPresenter != null) {
            return walletCardPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final ResourceProvider getResourceProvider() {
        ResourceProvider resourceProvider = this.resourceProvider;
        if (resourceProvider != null) {
            return resourceProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourceProvider");
        throw null;
    }

    public final TextView getWithdrawTextView$partnerApp_V5_24_1_release() {
        TextView textView = this.withdrawTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("withdrawTextView");
        throw null;
    }

    // Attaches this view to its presenter once dependencies are set.
    public final void postInjection() {
        // Call only after setPresenter; attaching gives the presenter this card to render into.
        WalletCardContract.Presenter walletCardPresenter = this.presenter;
        if (walletCardPresenter != null) {
            walletCardPresenter.attachView(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public final void setAmountTextView$partnerApp_V5_24_1_release(TextView textView) {
        // All setters throw on null, so these fields only go back to null through
        // WalletCard_ViewBinding's unbind.
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.amountTextView = textView;
    }

    public final void setContentLayout(LinearLayout linearLayout) {
        Intrinsics.checkParameterIsNotNull(linearLayout, "<set-?>");
        this.contentLayout = linearLayout;
    }

    public final void setLowBalanceWarningView(QuariVanWarningView quariVanWarningView) {
        Intrinsics.checkParameterIsNotNull(quariVanWarningView, "<set-?>");
        this.lowBalanceWarningView = quariVanWarningView;
    }

    public final void setPresenter(WalletCardContract.Presenter walletCardPresenter) {
        Intrinsics.checkParameterIsNotNull(walletCardPresenter, "<set-?>");
        this.presenter = walletCardPresenter;
    }

    public final void setResourceProvider(ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "<set-?>");
        this.resourceProvider = resourceProvider;
    }

    public final void setWithdrawTextView$partnerApp_V5_24_1_release(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.withdrawTextView = textView;
    }
}
