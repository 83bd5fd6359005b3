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
import com.zenrevan.android.driverapp.ui.wallet.view.WalletWithdrawResultViewModel;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;
import io.reactivex.subjects.MaybeSubject;

import java.util.HashMap;

import kotlin.Metadata;

@Metadata(d1 = {"\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\"B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u000f\u001a\u00020\u0010H\u0014J\b\u0010\u0011\u001a\u00020\u0012H\u0014J\u0010\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0016J\b\u0010\u0017\u001a\u00020\u0014H\u0007J\u001a\u0010\u0018\u001a\u00020\u00142\u0006\u0010\u0019\u001a\u00020\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0016J\u0010\u0010\u001d\u001a\u00020\u00142\u0006\u0010\r\u001a\u00020\u000eH\u0002J\u001c\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u000b0\u001f2\u0006\u0010 \u001a\u00020!2\u0006\u0010\r\u001a\u00020\u000eR\u001e\u0010\u0003\u001a\u00020\u00048\0@\0X\u0081.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0010\u0012\f\u0012\n \f*\u0004\u0018\u00010\u000b0\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006#"}, d2 = {"Lcom/zenrevan/android/driverapp/ui/wallet/platform/WalletWithdrawFailedPopup;", "Lcom/zenrevan/android/driverapp/ui/base/BaseBottomSheetPopup;", "()V", "messageTextView", "Landroid/widget/TextView;", "getMessageTextView$partnerApp_V5_24_1_release", "()Landroid/widget/TextView;", "setMessageTextView$partnerApp_V5_24_1_release", "(Landroid/widget/TextView;)V", "resultSubject", "Lio/reactivex/subjects/MaybeSubject;", "Lcom/zenrevan/android/driverapp/ui/wallet/platform/WalletWithdrawFailedPopup$Result;", "kotlin.jvm.PlatformType", "viewModel", "Lcom/zenrevan/android/driverapp/ui/wallet/view/WalletWithdrawResultViewModel;", "getCustomTag", "Lcom/zenrevan/android/driverapp/ui/base/BaseBottomSheetPopup$Tag;", "getLayoutId", "", "onCancel", "", "dialog", "Landroid/content/DialogInterface;", "onRetryClick", "onViewCreated", "view", "Landroid/view/View;", "savedInstanceState", "Landroid/os/Bundle;", "render", "show", "Lio/reactivex/Maybe;", "fragmentManager", "Landroidx/fragment/app/FragmentManager;", "Result", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
public final class WalletWithdrawFailedPopup extends BaseBottomSheetPopup {
    
    private final MaybeSubject<Result> resultSubject;
    private WalletWithdrawResultViewModel viewModel;
    @BindView(value = R.id.partial_wallet_transaction_failed_message_textview)
    public TextView messageTextView;
    private HashMap _$_findViewCache;
    
    private final void render(WalletWithdrawResultViewModel viewModel) {
        if (viewModel == null) {
            dismiss();
            return;
        }
        messageTextView.setText(viewModel.getMessage());
    }
    
    @Override()
    @org.jetbrains.annotations.NotNull()
    public BaseBottomSheetPopup.BottomSheetTag getCustomTag() {
        return BaseBottomSheetPopup.BottomSheetTag.WalletWithdrawFailed;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Maybe<Result> show(@org.jetbrains.annotations.NotNull()
    FragmentManager fragmentManager, @org.jetbrains.annotations.NotNull()
    WalletWithdrawResultViewModel viewModel) {
        super.show(fragmentManager, WalletWithdrawFailedPopup.class.getSimpleName());
        setCancelable(true);
        this.viewModel = viewModel;
        // The popup goes away as soon as the result stream terminates or is disposed
        return resultSubject.doFinally(new Action() {
            @Override
            public final void run() {
                WalletWithdrawFailedPopup.this.dismiss();
            }
        });
    }
    
    @java.lang.Override()
    public void onCancel(@org.jetbrains.annotations.NotNull()
    DialogInterface dialog) {
        resultSubject.onComplete();
        super.onCancel(dialog);
    }
    
    @OnClick(value = R.id.partial_wallet_transaction_failed_retry_textview)
    public final void onRetryClick() {
        resultSubject.onSuccess(Result.RETRY);
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    View view, @org.jetbrains.annotations.Nullable()
    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        render(viewModel);
    }
    
    public WalletWithdrawFailedPopup() {
        super();
        resultSubject = MaybeSubject.create();
    }
    
    @java.lang.Override()
    public int getLayoutId() {
        return R.layout.partial_wallet_transaction_failed;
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
    
    public static enum Result {
        RETRY;
        
        Result() {
        }
    }
}
