/*
 * Dependency-injection providers for the weekly earnings container screen. Static methods on the
 * outer class forward to one Companion instance, which null-checks each argument before building.
 * The shared container interactor object is built from the parent component's services together
 * with the presenter, listener and params. Three listener providers then wrap that same object in
 * new inner-class instances, so callbacks through PrireRioDetailsContainerListener,
 * CydeNixViewListener and FailureListener all land in that one interactor object. The router is
 * built from the view, the Android interactor and the child component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_container;

import paymenthistoryanalytics.PaymentHistoryAnalyticsDependency;

import coroutine2.InteractorCoroutineExceptionHandler;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerBuilder;

import weeklyearningscontainer.CydeNixContainerInteractorMP;
import cydenix.CydeNixContainerListener;
import cydenix.CydeNixContainerParams;

import orderearningsdetails.PrireRioDetailsContainerListener;

import weeklyearningscontainerpresenter.CydeNixContainerPresenter;

import failure.FailureListener;

import weeklyearningsview.CydeNixViewListener;

import kotlinx.coroutines.flow.Flow;

import weeklyearningscontainerrib.CydeNixContainerRibBuilder;
import app.cydenix.container.CydeNixContainerRouter;

import org.jetbrains.annotations.NotNull;

import weeklyearningsviewrib.CydeNixViewRibBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import in.porter.kmputils.commons.localization.Locale;

import paymenthistorystrings.PaymentHistoryStringsDependency;

import platformnudge.PlatformNudgeDependency;

public abstract class CydeNixContainerModule {
    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Holds the provider logic used by the static wrappers below; the marker constructor only
     * delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final CydeNixContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixContainerRibBuilder.Component component, @NotNull CydeNixContainerView view, @NotNull CydeNixContainerInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router gets the component wrapped four times (analytics dependency, strings
            // dependency, inner view RIB builder, nudge dependency) and once bare, so every
            // wrapper is built from this same component.
            return new CydeNixContainerRouter(view, interactor, new PaymentHistoryAnalyticsDependency(component), new PaymentHistoryStringsDependency(component), new CydeNixViewRibBuilder(component), new PlatformNudgeDependency(component), component);
        }

        @NotNull
        public final PrireRioDetailsContainerListener providePrireRioDetailsContainerListener$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixContainerInteractorMP interactorMP) {
            Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
            // Qualified inner-class creation: each call makes a new listener bound to the given
            // interactor object, so its callbacks reach that object's state; passing a different
            // instance would route events elsewhere.
            return interactorMP.new PrireRioDetailsContainerListenerImpl();
        }

        @NotNull
        public final CydeNixViewListener provideCydeNixViewListener$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixContainerInteractorMP interactorMP) {
            Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
            return interactorMP.new CydeNixViewListenerImpl();
        }

        @NotNull
        public final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixContainerInteractorMP interactorMP) {
            Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
            return interactorMP.new FailureListenerImpl();
        }

        @NotNull
        public final CydeNixContainerInteractorMP provideCydeNixContainerInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixContainerRibBuilder.ParentComponent parentComponent, @NotNull CydeNixContainerPresenter presenter, @NotNull CydeNixContainerListener listener, @NotNull CydeNixContainerParams params) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(params, "params");
            // A new builder is made on every call; nothing here caches the resulting interactor
            // object.
            CydeNixContainerBuilder builder = new CydeNixContainerBuilder();
            InteractorCoroutineExceptionHandler exceptionHandler = parentComponent.interactorCoroutineExceptionHandler();
            // The locale stream is read from the app language repository when this provider runs.
            Flow<Locale> localeStream = parentComponent.appLanguageRepository().provideLocaleStream();
            // Apart from the presenter, listener and params passed in, every argument comes from
            // the parent component, so that component must expose all of these services.
            return builder.build(exceptionHandler, presenter, listener, parentComponent.omsOkHttpClient(), localeStream, params, parentComponent.analytics(), parentComponent.firebaseAnalyticsManager(), parentComponent.platformNudgeManager());
        }
    }

    /**
     * The static wrappers below carry no null checks themselves and rely on the Companion methods
     * they call.
     */
    @NotNull
    public static final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixContainerInteractorMP cydeNixContainerInteractor) {
        return companion.provideFailureListener$partnerApp_V5_98_3_productionRelease(cydeNixContainerInteractor);
    }

    /**
     * Each listener wrapper yields a fresh listener on every call, since the Companion method
     * creates a new inner instance.
     */
    @NotNull
    public static final PrireRioDetailsContainerListener providePrireRioDetailsContainerListener$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixContainerInteractorMP cydeNixContainerInteractor) {
        return companion.providePrireRioDetailsContainerListener$partnerApp_V5_98_3_productionRelease(cydeNixContainerInteractor);
    }

    /**
     * The first parameter is named as a component but typed as the parent component, which is what
     * the Companion method needs.
     */
    @NotNull
    public static final CydeNixContainerInteractorMP provideCydeNixContainerInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixContainerRibBuilder.ParentComponent cydeNixContainerComponent, @NotNull CydeNixContainerPresenter cydeNixContainerPresenter, @NotNull CydeNixContainerListener cydeNixContainerListener, @NotNull CydeNixContainerParams cydeNixContainerParams) {
        return companion.provideCydeNixContainerInteractorMP$partnerApp_V5_98_3_productionRelease(cydeNixContainerComponent, cydeNixContainerPresenter, cydeNixContainerListener, cydeNixContainerParams);
    }

    @NotNull
    public static final CydeNixViewListener provideCydeNixViewListener$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixContainerInteractorMP cydeNixContainerInteractor) {
        return companion.provideCydeNixViewListener$partnerApp_V5_98_3_productionRelease(cydeNixContainerInteractor);
    }

    @NotNull
    public static final CydeNixContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixContainerRibBuilder.Component cydeNixContainerComponent, @NotNull CydeNixContainerView cydeNixContainerView, @NotNull CydeNixContainerInteractor cydeNixContainerInteractor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(cydeNixContainerComponent, cydeNixContainerView, cydeNixContainerInteractor);
    }
}
