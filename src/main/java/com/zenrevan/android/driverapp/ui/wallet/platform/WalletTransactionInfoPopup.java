package com.zenrevan.android.driverapp.ui.wallet.platform;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup;
import com.zenrevan.android.driverapp.ui.wallet.view.WalletTransactionInfoViewModel;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;
import io.reactivex.subjects.MaybeSubject;

import java.util.HashMap;

import kotlin.Metadata;

@Metadata(d1 = {"\0^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001&B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0012\u001a\u00020\u0013H\u0014J\b\u0010\u0014\u001a\u00020\u0015H\u0014J\b\u0010\u0016\u001a\u00020\u0017H\u0007J\u0010\u0010\u0018\u001a\u00020\u00172\u0006\u0010\u0019\u001a\u00020\u001aH\u0016J\b\u0010\u001b\u001a\u00020\u0017H\u0007J\u001a\u0010\u001c\u001a\u00020\u00172\u0006\u0010\u001d\u001a\u00020\u001e2\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0016J\u0010\u0010!\u001a\u00020\u00172\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u001c\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u000b0#2\u0006\u0010$\u001a\u00020%2\u0006\u0010\u0010\u001a\u00020\u0011R\u001e\u0010\u0003\u001a\u00020\u00048\0@\0X\u0081.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0010\u0012\f\u0012\n \f*\u0004\u0018\u00010\u000b0\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\r\u001a\u00020\u00048\0@\0X\u0081.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u0006\"\u0004\b\u000f\u0010\bR\u000e\u0010\u0010\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006'"}, d2 = {"Lcom/zenrevan/android/driverapp/ui/wallet/platform/WalletTransactionInfoPopup;", "Lcom/zenrevan/android/driverapp/ui/base/BaseBottomSheetPopup;", "()V", "bodyTextView", "Landroid/widget/TextView;", "getBodyTextView$partnerApp_V5_24_1_release", "()Landroid/widget/TextView;", "setBodyTextView$partnerApp_V5_24_1_release", "(Landroid/widget/TextView;)V", "eventSubject", "Lio/reactivex/subjects/MaybeSubject;", "Lcom/zenrevan/android/driverapp/ui/wallet/platform/WalletTransactionInfoPopup$Event;", "kotlin.jvm.PlatformType", "titleTextView", "getTitleTextView$partnerApp_V5_24_1_release", "setTitleTextView$partnerApp_V5_24_1_release", "viewModel", "Lcom/zenrevan/android/driverapp/ui/wallet/view/WalletTransactionInfoViewModel;", "getCustomTag", "Lcom/zenrevan/android/driverapp/ui/base/BaseBottomSheetPopup$Tag;", "getLayoutId", "", "onCallSupportIconClick", "", "onCancel", "dialog", "Landroid/content/DialogInterface;", "onOkayClick", "onViewCreated", "view", "Landroid/view/View;", "savedInstanceState", "Landroid/os/Bundle;", "render", "show", "Lio/reactivex/Maybe;", "fragmentManager", "Landroidx/fragment/app/FragmentManager;", "Event", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
public final class WalletTransactionInfoPopup extends BaseBottomSheetPopup {
    
    private final MaybeSubject<Event> eventSubject;
    private WalletTransactionInfoViewModel viewModel;
    @BindView(value = R.id.partial_wallet_transaction_info_title_textview)
    public TextView titleTextView;
    @BindView(value = R.id.partial_wallet_transaction_info_body_textview)
    public TextView bodyTextView;
    private HashMap _$_findViewCache;
    
    private final void render(WalletTransactionInfoViewModel viewModel) {
        // A popup recreated after a restore has no model to show, so it closes.
        if (viewModel == null) {
            dismiss();
            return;
        }
        titleTextView.setText(viewModel.getTitle());
        bodyTextView.setText(viewModel.getBody());
    }
    
    @Override()
    @org.jetbrains.annotations.NotNull()
    public BaseBottomSheetPopup.BottomSheetTag getCustomTag() {
        return BaseBottomSheetPopup.BottomSheetTag.WalletTransactionInfo;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Maybe<Event> show(@org.jetbrains.annotations.NotNull()
    FragmentManager fragmentManager, @org.jetbrains.annotations.NotNull()
    WalletTransactionInfoViewModel viewModel) {
        super.show(fragmentManager, WalletTransactionInfoPopup.class.getSimpleName());
        setCancelable(true);
        this.viewModel = viewModel;
        // The popup goes away as soon as the event stream terminates or is disposed
        return eventSubject.doFinally(new Action() {
            @Override
            public final void run() {
                WalletTransactionInfoPopup.this.dismiss();
            }
        });
    }
    
    @OnClick(value = R.id.partial_wallet_transaction_info_call_support_layout)
    public final void onCallSupportIconClick() {
        eventSubject.onSuccess(Event.CALL_SUPPORT);
        eventSubject.onComplete();
    }
    
    @java.lang.Override()
    public void onCancel(@org.jetbrains.annotations.NotNull()
    DialogInterface dialog) {
        eventSubject.onComplete();
        super.onCancel(dialog);
    }
    
    @OnClick(value = R.id.partial_wallet_transaction_info_okay_textview)
    public final void onOkayClick() {
        eventSubject.onComplete();
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    View view, @org.jetbrains.annotations.Nullable()
    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        render(viewModel);
    }
    
    public WalletTransactionInfoPopup() {
        super();
        eventSubject = MaybeSubject.create();
    }
    
    @java.lang.Override()
    public int getLayoutId() {
        return R.layout.partial_wallet_transaction_info;
    }
    
    public void clearCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }
    
    public static enum Event {
        CALL_SUPPORT;
        
        Event() {
        }
    }
}
