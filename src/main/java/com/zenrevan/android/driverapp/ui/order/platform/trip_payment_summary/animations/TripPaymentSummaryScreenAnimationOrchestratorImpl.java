package com.zenrevan.android.driverapp.ui.order.platform.trip_payment_summary.animations;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.LifecycleEventsProvider;
import com.zenrevan.android.driverapp.ui.order.view.trip_payment_summary.TripPaymentSummaryViewModel;
import analytics5.ResourceProvider;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u001e\u001a\u00020\u001fH\u0002J\u0010\u0010 \u001a\u00020\u001f2\u0006\u0010!\u001a\u00020\u001cH\u0016J\u0010\u0010\"\u001a\u00020\u001f2\u0006\u0010#\u001a\u00020$H\u0016J\b\u0010%\u001a\u00020\u001fH\u0002R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0013\u001a\u00020\u00148\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0019\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u001a\u001a\u0010\u0012\f\u0012\n \u001d*\u0004\u0018\u00010\u001c0\u001c0\u001bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006&", d2 = {"Lcom/zenrevan/android/driverapp/ui/order/platform/trip_payment_summary/animations/TripPaymentSummaryScreenAnimationOrchestratorImpl;", "Lcom/zenrevan/android/driverapp/ui/order/platform/trip_payment_summary/animations/TripPaymentSummaryScreenAnimationOrchestrator;", "resourceProvider", "Lcom/zenrevan/android/driverapp/util/ResourceProvider;", "lifecycleEventsProvider", "Lcom/zenrevan/android/driverapp/ui/base/LifecycleEventsProvider;", "(Lcom/zenrevan/android/driverapp/util/ResourceProvider;Lcom/zenrevan/android/driverapp/ui/base/LifecycleEventsProvider;)V", "fareDetailsAnimation", "Landroid/view/animation/LayoutAnimationController;", "fareDetailsContentRecyclerView", "Landroidx/recyclerview/widget/RecyclerView;", "getFareDetailsContentRecyclerView", "()Landroidx/recyclerview/widget/RecyclerView;", "setFareDetailsContentRecyclerView", "(Landroidx/recyclerview/widget/RecyclerView;)V", "lifecycleDisposable", "Lio/reactivex/disposables/Disposable;", "paymentSplitDetailsAnimation", "Landroid/view/animation/Animation;", "paymentSummarySplitDetailsLayout", "Landroid/widget/LinearLayout;", "getPaymentSummarySplitDetailsLayout", "()Landroid/widget/LinearLayout;", "setPaymentSummarySplitDetailsLayout", "(Landroid/widget/LinearLayout;)V", "viewModelDisposable", "viewModelProvider", "Lio/reactivex/subjects/PublishSubject;", "Lcom/zenrevan/android/driverapp/ui/order/view/trip_payment_summary/TripPaymentSummaryViewModel;", "kotlin.jvm.PlatformType", "destroy", "", "onScreenRender", "viewModel", "setup", "view", "Landroid/view/View;", "setupAnimations", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
public final class TripPaymentSummaryScreenAnimationOrchestratorImpl implements TripPaymentSummaryScreenAnimationOrchestrator {
    private LayoutAnimationController fareDetailsAnimation;
    private final Disposable lifecycleDisposable;
    private final Disposable viewModelDisposable;
    @BindView(R.id.payment_summary_fare_details_content_recyclerview)
    public RecyclerView fareDetailsContentRecyclerView;
    private Animation paymentSplitDetailsAnimation;
    @BindView(R.id.payment_summary_payment_split_details_layout)
    public LinearLayout paymentSummarySplitDetailsLayout;
    private final ResourceProvider resourceProvider;
    private final PublishSubject<TripPaymentSummaryViewModel> viewModelProvider;

    public TripPaymentSummaryScreenAnimationOrchestratorImpl(ResourceProvider resourceProvider, LifecycleEventsProvider lifecycleEventsProvider) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(lifecycleEventsProvider, "lifecycleEventsProvider");
        this.resourceProvider = resourceProvider;
        PublishSubject<TripPaymentSummaryViewModel> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Tr…aymentSummaryViewModel>()");
        this.viewModelProvider = subject;
        this.lifecycleDisposable = lifecycleEventsProvider.destroyEvents().c(new Action() {
            @Override
            public final void run() {
                TripPaymentSummaryScreenAnimationOrchestratorImpl.callReleaseResources(TripPaymentSummaryScreenAnimationOrchestratorImpl.this);
            }
        }).subscribe();
        Intrinsics.checkExpressionValueIsNotNull(this.lifecycleDisposable, "lifecycleEventsProvider\n…() }\n        .subscribe()");
        this.viewModelDisposable = this.viewModelProvider.b(new Consumer<TripPaymentSummaryViewModel>() {
            @Override
            public final void accept(TripPaymentSummaryViewModel viewModel) {
                if (viewModel.shouldAnimate()) {
                    TripPaymentSummaryScreenAnimationOrchestratorImpl.this.getFareDetailsContentRecyclerView()
                            .setLayoutAnimation(TripPaymentSummaryScreenAnimationOrchestratorImpl.getFareDetailsAnimation(TripPaymentSummaryScreenAnimationOrchestratorImpl.this));
                    TripPaymentSummaryScreenAnimationOrchestratorImpl.this.getFareDetailsContentRecyclerView().startLayoutAnimation();
                }
            }
        }).subscribe();
        Intrinsics.checkExpressionValueIsNotNull(this.viewModelDisposable, "viewModelProvider\n      …   }\n        .subscribe()");
    }

    // Static accessors used by the anonymous listeners of this class.
    public static final void callReleaseResources(TripPaymentSummaryScreenAnimationOrchestratorImpl impl) {
        impl.releaseResources();
    }

    public static final LayoutAnimationController getFareDetailsAnimation(TripPaymentSummaryScreenAnimationOrchestratorImpl impl) {
        LayoutAnimationController fareDetailsAnimation = impl.fareDetailsAnimation;
        if (fareDetailsAnimation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fareDetailsAnimation");
            throw null;
        }
        return fareDetailsAnimation;
    }

    public static final Animation getPaymentSplitDetailsAnimation(TripPaymentSummaryScreenAnimationOrchestratorImpl impl) {
        Animation paymentSplitDetailsAnimation = impl.paymentSplitDetailsAnimation;
        if (paymentSplitDetailsAnimation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentSplitDetailsAnimation");
            throw null;
        }
        return paymentSplitDetailsAnimation;
    }

    @Override
    public void setup(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ButterKnife.bind(this, view);
        setupAnimations();
    }

    private final void setupAnimations() {
        LayoutAnimationController loadLayoutAnimation = this.resourceProvider.getLayoutAnimation(R.anim.layout_scale_from_0_to_100);
        Intrinsics.checkExpressionValueIsNotNull(loadLayoutAnimation, "resourceProvider.getLayo…yout_scale_from_0_to_100)");
        this.fareDetailsAnimation = loadLayoutAnimation;
        Animation loadAnimation = this.resourceProvider.getAnimation(R.anim.slide_from_bottom);
        Intrinsics.checkExpressionValueIsNotNull(loadAnimation, "resourceProvider.getAnim…R.anim.slide_from_bottom)");
        this.paymentSplitDetailsAnimation = loadAnimation;
        ViewGroup recyclerView = this.fareDetailsContentRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fareDetailsContentRecyclerView");
            throw null;
        }
        recyclerView.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                TripPaymentSummaryScreenAnimationOrchestratorImpl.this.getPaymentSummarySplitDetailsLayout()
                        .startAnimation(TripPaymentSummaryScreenAnimationOrchestratorImpl.getPaymentSplitDetailsAnimation(TripPaymentSummaryScreenAnimationOrchestratorImpl.this));
            }

            @Override
            public void onAnimationStart(Animation animation) {
                ViewExtensionsKt.setVisible(TripPaymentSummaryScreenAnimationOrchestratorImpl.this.getPaymentSummarySplitDetailsLayout(), false, 0, 2, null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        Animation animation = this.paymentSplitDetailsAnimation;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentSplitDetailsAnimation");
            throw null;
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ViewExtensionsKt.setVisible(TripPaymentSummaryScreenAnimationOrchestratorImpl.this.getPaymentSummarySplitDetailsLayout(), true, 0, 2, null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    public final RecyclerView getFareDetailsContentRecyclerView() {
        RecyclerView recyclerView = this.fareDetailsContentRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fareDetailsContentRecyclerView");
            throw null;
        }
        return recyclerView;
    }

    public final LinearLayout getPaymentSummarySplitDetailsLayout() {
        LinearLayout linearLayout = this.paymentSummarySplitDetailsLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentSummarySplitDetailsLayout");
            throw null;
        }
        return linearLayout;
    }

    @Override
    public void onScreenRender(TripPaymentSummaryViewModel tripPaymentSummaryViewModel) {
        Intrinsics.checkParameterIsNotNull(tripPaymentSummaryViewModel, "viewModel");
        this.viewModelProvider.onNext(tripPaymentSummaryViewModel);
    }

    private final void releaseResources() {
        ViewGroup recyclerView = this.fareDetailsContentRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fareDetailsContentRecyclerView");
            throw null;
        }
        recyclerView.setLayoutAnimationListener(null);
        this.lifecycleDisposable.dispose();
        this.viewModelDisposable.dispose();
    }
}
