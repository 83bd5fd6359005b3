package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl;
import com.zenrevan.android.driverapp.ui.earnings.view.SettlementsViewModel;
import com.zenrevan.android.driverapp.util.extensions.android.ContextExtensionsKt;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\u0015\u001a\u00020\u0007H\u0014J\u000e\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019R\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\f\"\u0004\b\u0011\u0010\u000eR\u001e\u0010\u0012\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\f\"\u0004\b\u0014\u0010\u000e\u00a8\u0006\u001a"}, d2 = {"Lcom/zenrevan/android/driverapp/ui/earnings/platform/VeldeNorSettlementDetailItemView;", "Lcom/zenrevan/android/driverapp/ui/base/BaseViewWithoutLifecycleImpl;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "amountTextView", "Landroid/widget/TextView;", "getAmountTextView", "()Landroid/widget/TextView;", "setAmountTextView", "(Landroid/widget/TextView;)V", "subtitleTextView", "getSubtitleTextView", "setSubtitleTextView", "titleTextView", "getTitleTextView", "setTitleTextView", "getLayoutId", "render", "", "viewModel", "Lcom/zenrevan/android/driverapp/ui/earnings/view/SettlementsViewModel$Item;", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
public final class VeldeNorSettlementDetailItemView extends BaseViewWithoutLifecycleImpl {
    @BindView(value = R.id.view_order_earning_settlement_detail_item_title_textview)
    public TextView titleTextView;
    @BindView(value = R.id.view_order_earning_settlement_detail_item_subtitle_textview)
    public TextView subtitleTextView;
    @BindView(value = R.id.view_order_earning_settlement_detail_item_amount_textview)
    public TextView amountTextView;

    public final TextView getTitleTextView() {
        TextView titleTextView = this.titleTextView;
        if (titleTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        return titleTextView;
    }

    public final void setTitleTextView(@NotNull TextView titleTextView) {
        Intrinsics.checkParameterIsNotNull(titleTextView, "<set-?>");
        this.titleTextView = titleTextView;
    }

    public final TextView getSubtitleTextView() {
        TextView subtitleTextView = this.subtitleTextView;
        if (subtitleTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
            throw null;
        }
        return subtitleTextView;
    }

    public final void setSubtitleTextView(@NotNull TextView subtitleTextView) {
        Intrinsics.checkParameterIsNotNull(subtitleTextView, "<set-?>");
        this.subtitleTextView = subtitleTextView;
    }

    public final TextView getAmountTextView() {
        TextView amountTextView = this.amountTextView;
        if (amountTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amountTextView");
            throw null;
        }
        return amountTextView;
    }

    public final void setAmountTextView(@NotNull TextView amountTextView) {
        Intrinsics.checkParameterIsNotNull(amountTextView, "<set-?>");
        this.amountTextView = amountTextView;
    }

    @java.lang.Override
    protected int getLayoutId() {
        return R.layout.view_order_earning_settlement_detail_item;
    }

    public final void render(@NotNull SettlementsViewModel.Item viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        TextView titleTextView = this.titleTextView;
        if (titleTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        titleTextView.setText(viewModel.getTitle());
        Number iconRes = viewModel.getIconRes();
        if (iconRes != null) {
            int iconResId = iconRes.intValue();
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            Drawable drawable = ContextExtensionsKt.getDrawableCompat(context, iconResId);
            if (drawable != null) {
                TextView iconTitleTextView = this.titleTextView;
                if (iconTitleTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                    throw null;
                }
                // only the third drawable slot is given, the rest keep their defaults
                ViewExtensionsKt.setCompoundDrawables(iconTitleTextView, null, null, drawable);
            }
        }
        TextView subtitleTextView = this.subtitleTextView;
        if (subtitleTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
            throw null;
        }
        subtitleTextView.setText(viewModel.getSubtitle());
        TextView amountTextView = this.amountTextView;
        if (amountTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amountTextView");
            throw null;
        }
        ViewExtensionsKt.setText(amountTextView, viewModel.getAmount());
    }

    public VeldeNorSettlementDetailItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public VeldeNorSettlementDetailItemView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
