package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl;
import com.zenrevan.android.driverapp.ui.earnings.view.StatusInfoViewModel;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;
import analytics5.ResourceProvider;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\u0015\u001a\u00020\u0007H\u0014J\u000e\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019R\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014\u00a8\u0006\u001a"}, d2 = {"Lcom/zenrevan/android/driverapp/ui/earnings/platform/PrireRioStatusInfoView;", "Lcom/zenrevan/android/driverapp/ui/base/BaseViewWithoutLifecycleImpl;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "resourceProvider", "Lcom/zenrevan/android/driverapp/util/ResourceProvider;", "getResourceProvider", "()Lcom/zenrevan/android/driverapp/util/ResourceProvider;", "setResourceProvider", "(Lcom/zenrevan/android/driverapp/util/ResourceProvider;)V", "textView", "Landroid/widget/TextView;", "getTextView", "()Landroid/widget/TextView;", "setTextView", "(Landroid/widget/TextView;)V", "getLayoutId", "render", "", "statusInfoViewModel", "Lcom/zenrevan/android/driverapp/ui/earnings/view/StatusInfoViewModel;", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
public final class PrireRioStatusInfoView extends BaseViewWithoutLifecycleImpl {
    public ResourceProvider resourceProvider;
    @BindView(value = R.id.view_order_earning_status_info_text)
    public TextView textView;

    public final ResourceProvider getResourceProvider() {
        ResourceProvider resourceProvider = this.resourceProvider;
        if (resourceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceProvider");
            throw null;
        }
        return resourceProvider;
    }

    public final void setResourceProvider(@NotNull ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "<set-?>");
        this.resourceProvider = resourceProvider;
    }

    public final TextView getTextView() {
        TextView textView = this.textView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textView");
            throw null;
        }
        return textView;
    }

    public final void setTextView(@NotNull TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.textView = textView;
    }

    @java.lang.Override
    protected int getLayoutId() {
        return R.layout.view_order_earning_status_info;
    }

    public final void render(@NotNull StatusInfoViewModel statusInfoViewModel) {
        Intrinsics.checkParameterIsNotNull(statusInfoViewModel, "statusInfoViewModel");
        TextView textView = this.textView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textView");
            throw null;
        }
        textView.setText(statusInfoViewModel.getText());
        TextView iconTextView = this.textView;
        if (iconTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textView");
            throw null;
        }
        ResourceProvider resourceProvider = this.resourceProvider;
        if (resourceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceProvider");
            throw null;
        }
        // only the first drawable slot is given, the rest keep their defaults
        ViewExtensionsKt.setCompoundDrawables(iconTextView,
                resourceProvider.getDrawable(statusInfoViewModel.getIconRes()));
    }

    public PrireRioStatusInfoView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PrireRioStatusInfoView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public PrireRioStatusInfoView(Context context) {
        this(context, null, 0, 6, null);
    }

    public PrireRioStatusInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
