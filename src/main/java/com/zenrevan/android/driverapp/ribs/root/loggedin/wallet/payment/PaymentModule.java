/*
 * Provides the payment feature's shared interactor, router and empty presenter. Each static method
 * only delegates to the single Companion instance, where the work happens. The shared interactor
 * is built from the parent component's services plus the PaymentDependency, with a new
 * PaymentViewPresenter as its view. The router then ties together the layout, the
 * PaymentInteractor and the view component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.payment;

import android.widget.FrameLayout;

import com.uber.rib.core.EmptyPresenter;

import in.porter.driverapp.shared.root.loggedin.payment.PaymentBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import paymentchildren.PaymentChildBuilder;

import paymentrib.PaymentComponent;
import payment2.PaymentRouter;

import payment.PaymentDependency;
import paymentshared.PaymentSharedInteractor;

public abstract class PaymentModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final PaymentSharedInteractor provideSharedInteractor$partnerApp_V5_98_3_productionRelease(
            @NotNull PaymentComponent.PaymentParentComponent parentComponent,
            @NotNull PaymentDependency dependency) {
        return Companion.provideSharedInteractor$partnerApp_V5_98_3_productionRelease(parentComponent, dependency);
    }

    @NotNull
    public static final PaymentRouter router$partnerApp_V5_98_3_productionRelease(@NotNull FrameLayout layout,
            @NotNull PaymentComponent.PaymentViewComponent component, @NotNull PaymentInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(layout, component, interactor);
    }

    @NotNull
    public static final EmptyPresenter presenter$partnerApp_V5_98_3_productionRelease() {
        return Companion.presenter$partnerApp_V5_98_3_productionRelease();
    }

    public PaymentModule() {
        super();
    }

    public static final class Companion {

        public Companion() {
            super();
        }

        @NotNull
        public final PaymentSharedInteractor provideSharedInteractor$partnerApp_V5_98_3_productionRelease(
                @NotNull PaymentComponent.PaymentParentComponent parentComponent,
                @NotNull PaymentDependency dependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // Each call uses a new PaymentBuilder and reads every parent-component accessor at
            // that moment, so the interactor gets whatever instances the parent supplies then. The
            // locale stream comes from the language repository's provideLocaleStream, not from the
            // component directly.
            return new PaymentBuilder()
                    .build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.omsOkHttpClient(),
                    dependency, parentComponent.fullScreenLoader(), parentComponent.uiUtility(),
                    parentComponent.paymentManager(), parentComponent.getRemoteConfigRepo(),
                    parentComponent.appLanguageRepository().provideLocaleStream(), new PaymentViewPresenter(),
                    parentComponent.stringsRepo());
        }

        @NotNull
        public final PaymentRouter router$partnerApp_V5_98_3_productionRelease(@NotNull FrameLayout view,
                @NotNull PaymentComponent.PaymentViewComponent component, @NotNull PaymentInteractor interactor) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The PaymentChildBuilder is made from the same view component that the router
            // receives, so the router and its children draw on one component.
            return new PaymentRouter(view, interactor, component, new PaymentChildBuilder(component));
        }

        @NotNull
        public final EmptyPresenter presenter$partnerApp_V5_98_3_productionRelease() {
            // A new EmptyPresenter is returned on each call; nothing is shared between calls.
            return new EmptyPresenter();
        }

        /**
         * Takes the marker only to reach the no-argument constructor; the marker value is not
         * used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
