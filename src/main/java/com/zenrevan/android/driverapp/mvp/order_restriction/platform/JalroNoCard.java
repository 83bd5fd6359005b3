package com.zenrevan.android.driverapp.mvp.order_restriction.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.order_restriction.view.JalroNoCardContract;
import com.zenrevan.android.driverapp.mvp.order_restriction.view.JalroNoCardVM;
import com.zenrevan.android.driverapp.ui.base.BaseCard;
import com.zenrevan.android.driverapp.ui.base.BasePresenter;
import app.data.Html;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B%\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\b\u0010\u0019\u001a\u00020\bH\u0014J\b\u0010\u001a\u001a\u00020\u001bH\u0007J\u0010\u0010\u001c\u001a\u00020\u001b2\u0006\u0010\u001d\u001a\u00020\u001eH\u0016R\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0010\u001a\u00020\u00118\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u001e\u0010\u0016\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\r\"\u0004\b\u0018\u0010\u000f\u00a8\u0006\u001f", d2 = {"Lcom/zenrevan/android/driverapp/mvp/order_restriction/platform/JalroNoCard;", "Lcom/zenrevan/android/driverapp/ui/base/BaseCard;", "Lcom/zenrevan/android/driverapp/mvp/order_restriction/view/JalroNoCardContract$View;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "messageTextView", "Landroid/widget/TextView;", "getMessageTextView", "()Landroid/widget/TextView;", "setMessageTextView", "(Landroid/widget/TextView;)V", "presenter", "Lcom/zenrevan/android/driverapp/mvp/order_restriction/view/JalroNoCardContract$Presenter;", "getPresenter", "()Lcom/zenrevan/android/driverapp/mvp/order_restriction/view/JalroNoCardContract$Presenter;", "setPresenter", "(Lcom/zenrevan/android/driverapp/mvp/order_restriction/view/JalroNoCardContract$Presenter;)V", "titleTextView", "getTitleTextView", "setTitleTextView", "getLayoutId", "postInjection", "", "render", "viewModel", "Lcom/zenrevan/android/driverapp/mvp/order_restriction/view/JalroNoCardVM;", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
public final class JalroNoCard extends BaseCard implements JalroNoCardContract.View {
    @BindView(R.id.partial_order_restriction_punishment_risk_message_textview)
    public TextView messageTextView;
    public JalroNoCardContract.Presenter presenter;
    @BindView(R.id.partial_order_restriction_punishment_risk_title_textview)
    public TextView titleTextView;

    public JalroNoCard(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ViewExtensionsKt.setVisible$default(this, false, 0, 2, null);
    }

    public JalroNoCard(Context context) {
        this(context, null, 0, 6, null);
    }

    public JalroNoCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @Override
    public void render(JalroNoCardVM viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        ViewExtensionsKt.setVisible$default(this, viewModel.isVisible(), 0, 2, null);
        Html title = viewModel.getTitle();
        if (title != null) {
            TextView titleView = this.titleTextView;
            if (titleView != null) {
                ViewExtensionsKt.setHtmlText(titleView, title);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
        }
        Html message = viewModel.getMessage();
        if (message != null) {
            TextView messageView = this.messageTextView;
            if (messageView != null) {
                ViewExtensionsKt.setHtmlText(messageView, message);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
                throw null;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.partial_order_restriction_punishment_risk;
    }

    public final TextView getMessageTextView() {
        TextView textView = this.messageTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
        throw null;
    }

    public final JalroNoCardContract.Presenter getPresenter() {
        JalroNoCardContract.Presenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final TextView getTitleTextView() {
        TextView textView = this.titleTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        throw null;
    }

    // Attaches this card to its presenter.
    public final void postInjection() {
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.attachView(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public final void setMessageTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.messageTextView = textView;
    }

    public final void setPresenter(JalroNoCardContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    public final void setTitleTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.titleTextView = textView;
    }

    // Applies Kotlin default arguments: bit 2 drops attributeSet, bit 4 drops defStyleAttr.
    public JalroNoCard(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
