package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl;
import com.zenrevan.android.driverapp.ui.earnings.view.SettlementsViewModel;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\u0015\u001a\u00020\u0007H\u0014J\u0010\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019H\u0002J\u000e\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001dR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014\u00a8\u0006\u001e"}, d2 = {"Lcom/zenrevan/android/driverapp/ui/earnings/platform/VeldeNorSettlementDetailsView;", "Lcom/zenrevan/android/driverapp/ui/base/BaseViewWithoutLifecycleImpl;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "container", "Landroid/widget/LinearLayout;", "getContainer", "()Landroid/widget/LinearLayout;", "setContainer", "(Landroid/widget/LinearLayout;)V", "headerTextView", "Landroid/widget/TextView;", "getHeaderTextView", "()Landroid/widget/TextView;", "setHeaderTextView", "(Landroid/widget/TextView;)V", "getLayoutId", "getSettlementDetailItemView", "Lcom/zenrevan/android/driverapp/ui/earnings/platform/VeldeNorSettlementDetailItemView;", "itemViewModel", "Lcom/zenrevan/android/driverapp/ui/earnings/view/SettlementsViewModel$Item;", "render", "", "viewModel", "Lcom/zenrevan/android/driverapp/ui/earnings/view/SettlementsViewModel;", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
public final class VeldeNorSettlementDetailsView extends BaseViewWithoutLifecycleImpl {
    @BindView(value = R.id.view_order_earning_settlement_details_header_content_textview)
    public TextView headerTextView;
    @BindView(value = R.id.view_order_earning_settlement_details_container)
    public LinearLayout container;

    public final TextView getHeaderTextView() {
        TextView headerTextView = this.headerTextView;
        if (headerTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerTextView");
            throw null;
        }
        return headerTextView;
    }

    public final void setHeaderTextView(@NotNull TextView headerTextView) {
        Intrinsics.checkParameterIsNotNull(headerTextView, "<set-?>");
        this.headerTextView = headerTextView;
    }

    public final LinearLayout getContainer() {
        LinearLayout container = this.container;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
        return container;
    }

    public final void setContainer(@NotNull LinearLayout container) {
        Intrinsics.checkParameterIsNotNull(container, "<set-?>");
        this.container = container;
    }

    @java.lang.Override
    protected int getLayoutId() {
        return R.layout.view_order_earning_settlement_details;
    }

    public final void render(@NotNull SettlementsViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        LinearLayout container = this.container;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
        container.removeAllViews();
        TextView headerTextView = this.headerTextView;
        if (headerTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerTextView");
            throw null;
        }
        ViewExtensionsKt.setText(headerTextView, viewModel.getHeader());
        Iterable<SettlementsViewModel.Item> items = viewModel.getItems();
        ArrayList<VeldeNorSettlementDetailItemView> itemViews =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (SettlementsViewModel.Item item : items) {
            itemViews.add(getSettlementDetailItemView(item));
        }
        for (VeldeNorSettlementDetailItemView itemView : itemViews) {
            LinearLayout itemContainer = this.container;
            if (itemContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("container");
                throw null;
            }
            itemContainer.addView(itemView);
        }
    }

    private final VeldeNorSettlementDetailItemView getSettlementDetailItemView(SettlementsViewModel.Item itemViewModel) {
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        VeldeNorSettlementDetailItemView itemView = new VeldeNorSettlementDetailItemView(context, null, 0, 6, null);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        itemView.render(itemViewModel);
        return itemView;
    }

    public VeldeNorSettlementDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public VeldeNorSettlementDetailsView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public VeldeNorSettlementDetailsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public VeldeNorSettlementDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
