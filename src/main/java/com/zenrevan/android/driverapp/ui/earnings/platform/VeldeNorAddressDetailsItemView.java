package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl;
import com.zenrevan.android.driverapp.ui.earnings.view.AddressDetailsViewModel;
import com.zenrevan.android.driverapp.util.extensions.android.ContextExtensionsKt;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\u0018\u001a\u00020\u0007H\u0014J\u000e\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001cR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\f\"\u0004\b\u0011\u0010\u000eR\u001e\u0010\u0012\u001a\u00020\u00138\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017\u00a8\u0006\u001d", d2 = {"Lcom/zenrevan/android/driverapp/ui/earnings/platform/VeldeNorAddressDetailsItemView;", "Lcom/zenrevan/android/driverapp/ui/base/BaseViewWithoutLifecycleImpl;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "addressTextView", "Landroid/widget/TextView;", "getAddressTextView", "()Landroid/widget/TextView;", "setAddressTextView", "(Landroid/widget/TextView;)V", "timestampTextView", "getTimestampTextView", "setTimestampTextView", "typeIconView", "Landroid/view/View;", "getTypeIconView", "()Landroid/view/View;", "setTypeIconView", "(Landroid/view/View;)V", "getLayoutId", "render", "", "viewModel", "Lcom/zenrevan/android/driverapp/ui/earnings/view/AddressDetailsViewModel$Item;", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
public final class VeldeNorAddressDetailsItemView extends BaseViewWithoutLifecycleImpl {
    @BindView(R.id.view_order_earning_address_details_address_textview)
    public TextView addressTextView;
    @BindView(R.id.view_order_earning_address_details_timestamp_textview)
    public TextView timestampTextView;
    @BindView(R.id.view_order_earning_address_details_type_icon)
    public View typeIconView;

    public final TextView getAddressTextView() {
        TextView textView = this.addressTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addressTextView");
        throw null;
    }

    public final TextView getTimestampTextView() {
        TextView textView = this.timestampTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timestampTextView");
        throw null;
    }

    public final View getTypeIconView() {
        View view = this.typeIconView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("typeIconView");
        throw null;
    }

    public final void setAddressTextView(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.addressTextView = textView;
    }

    public final void setTimestampTextView(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.timestampTextView = textView;
    }

    public final void setTypeIconView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.typeIconView = view;
    }

    public final void render(AddressDetailsViewModel.Item earningAddressItemViewModel) {
        Intrinsics.checkParameterIsNotNull(earningAddressItemViewModel, "viewModel");
        TextView textView = this.timestampTextView;
        if (textView != null) {
            ViewExtensionsKt.setText(textView, earningAddressItemViewModel.getTimestamp());
            TextView textView2 = this.timestampTextView;
            if (textView2 != null) {
                textView2.setText(earningAddressItemViewModel.getTimestampText());
                View view = this.typeIconView;
                if (view != null) {
                    Context context = getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    view.setBackground(ContextExtensionsKt.getDrawable(context, earningAddressItemViewModel.getTypeIconResId()));
                    TextView textView3 = this.addressTextView;
                    if (textView3 != null) {
                        textView3.setText(earningAddressItemViewModel.getAddress().getAddressText());
                        TextView textView4 = this.addressTextView;
                        if (textView4 != null) {
                            textView4.setTextColor(earningAddressItemViewModel.getAddress().getAddressColor());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("addressTextView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("addressTextView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("typeIconView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("timestampTextView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timestampTextView");
            throw null;
        }
    }

    // Applies the default arguments: attrs = null, defStyleAttr = 0
    public /* synthetic */ VeldeNorAddressDetailsItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override // com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl
    protected int getLayoutId() {
        return R.layout.view_order_earning_address_details_item;
    }

    public VeldeNorAddressDetailsItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
