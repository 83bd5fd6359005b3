/*
 * Shows a low-balance warning strip with an optional recharge button, driven by a presenter
 * through the QuariVanWarningContract view interface. The presenter and resource provider are set
 * from outside through the setters, after which postInjection attaches the view to the presenter.
 * The recharge button is filled in by QuariVanWarningView_ViewBinding, which also routes its
 * clicks to onRightSideButtonClick. The presenter then pushes state in through render, which
 * toggles the whole view and, only for the Shown state, the recharge button. Every getter, and
 * every method that reads an unset field, throws rather than returning null.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl;
import com.zenrevan.android.driverapp.ui.wallet.view.QuariVanWarningContract;
import com.zenrevan.android.driverapp.ui.wallet.view.QuariVanWarningVM;
import analytics5.ResourceProvider;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class QuariVanWarningView extends BaseViewWithoutLifecycleImpl implements QuariVanWarningContract.View {

    /**
     * Must be set through setPresenter before postInjection, a recharge click or getPresenter;
     * each of those throws while it is null.
     */
    public QuariVanWarningContract.Presenter presenter;

    /**
     * Assigned by QuariVanWarningView_ViewBinding and set back to null by its unbind, so it is
     * only usable between binding and unbinding.
     */
    @BindView(R.id.partial_wallet_balance_low_warning_recharge_textview)
    public TextView rechargeButton;

    public ResourceProvider resourceProvider;

    /**
     * Both shorter constructors funnel here, passing null attributes and a zero default style
     * where they have none.
     */
    public QuariVanWarningView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public QuariVanWarningView(Context context) {
        this(context, null, 0);
    }

    public QuariVanWarningView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.partial_wallet_balance_low_warning;
    }

    /**
     * Root visibility follows isVisible for every state. The recharge button is only touched for
     * Shown, so for any other state it keeps whatever visibility it was last given.
     */
    @Override public void render(final QuariVanWarningVM viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        ViewExtensionsKt.setVisible(this, viewModel.isVisible());
        if (viewModel instanceof QuariVanWarningVM.Shown) {
            TextView textView = this.rechargeButton;
            if (textView != null) {
                ViewExtensionsKt.setVisible(textView, ((QuariVanWarningVM.Shown) viewModel).isRechargeVisible());
            } else {
                // The helper always throws, so the throw null below is never reached; it only lets
                // the branch end without falling through.
                Intrinsics.throwUninitializedPropertyAccessException("rechargeButton");
                throw null;
            }
        }
    }

    public final QuariVanWarningContract.Presenter getPresenter() {
        QuariVanWarningContract.Presenter quariVanWarningPresenter = this.presenter;
        if (quariVanWarningPresenter != null) {
            return quariVanWarningPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final TextView getRechargeButton() {
        TextView textView = this.rechargeButton;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rechargeButton");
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

    /**
     * Clicks reach this through the listener that QuariVanWarningView_ViewBinding puts on the
     * recharge text view, which drops rapid repeat taps; each accepted click is forwarded to the
     * presenter.
     */
    @OnClick({2131297215})
    public final void onRightSideButtonClick() {
        QuariVanWarningContract.Presenter quariVanWarningPresenter = this.presenter;
        if (quariVanWarningPresenter != null) {
            quariVanWarningPresenter.onRechargeClicked();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public final void setPresenter(QuariVanWarningContract.Presenter quariVanWarningPresenter) {
        // Rejects null by throwing, so this setter can never put the field back to null.
        Intrinsics.checkParameterIsNotNull(quariVanWarningPresenter, "<set-?>");
        this.presenter = quariVanWarningPresenter;
    }

    public final void setRechargeButton(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.rechargeButton = textView;
    }

    public final void setResourceProvider(ResourceProvider resourceProvider2) {
        Intrinsics.checkParameterIsNotNull(resourceProvider2, "<set-?>");
        this.resourceProvider = resourceProvider2;
    }

    // Attaches this view to its presenter once dependencies are set.
    public final void postInjection() {
        // Requires setPresenter first; calling it before then throws instead of attaching.
        QuariVanWarningContract.Presenter quariVanWarningPresenter = this.presenter;
        if (quariVanWarningPresenter != null) {
            quariVanWarningPresenter.attachView(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }
}
