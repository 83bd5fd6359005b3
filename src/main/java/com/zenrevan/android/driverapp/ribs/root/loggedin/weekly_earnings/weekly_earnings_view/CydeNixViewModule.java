/*
 * Dependency-injection providers for the weekly earnings view screen. Static methods on the outer
 * class forward to one Companion instance, which null-checks each argument and then builds. The
 * shared view interactor object is assembled from the parent component's services plus the
 * presenter, listener and params. Four listener providers wrap that same object in new inner-class
 * instances, so DortaVex, CybeLor, weekdays and weekly summary callbacks all reach it. The router
 * joins the view and the Android interactor with four child dependencies, and the Android
 * interactor later asks that router for the CybeLor router on back press.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixViewBuilder;

import weeklyearningsview.CydeNixViewInteractorMP;
import weeklyearningsview.CydeNixViewListener;
import app.velrodex.CydeNixViewParams;

import earnings.daily.view.DortaVexListener;

import org.jetbrains.annotations.NotNull;

import weeklyearningsviewrib.CydeNixViewRibBuilder;
import weeklyearningsviewrib.CydeNixViewRouter;

import weeklysummaryrib.WeeklySummaryDependency;

import cybelor.CybeLorListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nontripsettlementsrib.CybeLorDependency;

import weekdaysrib.WeekdaysDependency;

import dailyearningsrib.DortaVexDependency;

import weeklyearningsviewpresenter.CydeNixViewPresenter;

import weekdays.WeekdaysListener;

import weekly.summary.WeeklySummaryListener;

public abstract class CydeNixViewModule {
    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Provider logic shared by the static wrappers; the marker constructor only delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final CydeNixViewRouter router$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixViewRibBuilder.Component component, @NotNull CydeNixView view, @NotNull CydeNixViewInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Each of the four child dependencies wraps this same component, which is also passed
            // bare as the last argument.
            return new CydeNixViewRouter(view, interactor, new DortaVexDependency(component), new WeekdaysDependency(component), new WeeklySummaryDependency(component), new CybeLorDependency(component), component);
        }

        @NotNull
        public final CydeNixViewInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixViewRibBuilder.ParentComponent parentComponent, @NotNull CydeNixViewPresenter presenter, @NotNull CydeNixViewListener listener, @NotNull CydeNixViewParams params) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(params, "params");
            // Twelve arguments in the builder's order; apart from the presenter, listener and
            // params, all come from the parent component. The locale stream is read from the
            // language repository at call time, and a new builder is made on each call.
            return new CydeNixViewBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.uiUtility(), presenter, listener, parentComponent.omsOkHttpClient(), parentComponent.stringMapper(), parentComponent.analytics(), parentComponent.firebaseAnalyticsManager(), parentComponent.platformNudgeManager(), params, parentComponent.stringsRepo(), parentComponent.appLanguageRepository().provideLocaleStream());
        }

        @NotNull
        public final DortaVexListener provideDortaVexListener$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixViewInteractorMP interactorMP) {
            Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
            // Each call makes a new listener bound to the given interactor object, so DortaVex
            // callbacks reach that object's state.
            return interactorMP.new DortaVexListenerImpl();
        }

        @NotNull
        public final CybeLorListener provideCybeLorListener$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixViewInteractorMP interactorMP) {
            Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
            // Same pattern: a fresh CybeLor listener tied to the given interactor object, the same
            // object the Android interactor uses to detach the popup on back press.
            return interactorMP.new CybeLorListenerImpl();
        }

        @NotNull
        public final WeekdaysListener provideWeekdaysListner$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixViewInteractorMP interactorMP) {
            Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
            // The method name keeps the spelling Listner, which the static wrapper below matches.
            return interactorMP.new WeekdaysListenerImpl();
        }

        @NotNull
        public final WeeklySummaryListener provideWeeklySummaryListener$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixViewInteractorMP interactorMP) {
            Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
            // Fresh weekly summary listener per call, bound to the given interactor object.
            return interactorMP.new WeeklySummaryListenerImpl();
        }
    }

    /**
     * The static wrappers below do no null checks themselves; the Companion methods do.
     */
    @NotNull
    public static final DortaVexListener provideDortaVexListener$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixViewInteractorMP cydeNixViewInteractor) {
        return companion.provideDortaVexListener$partnerApp_V5_98_3_productionRelease(cydeNixViewInteractor);
    }

    /**
     * The first parameter is typed as the parent component though it is named as the component.
     */
    @NotNull
    public static final CydeNixViewInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixViewRibBuilder.ParentComponent cydeNixViewComponent, @NotNull CydeNixViewPresenter cydeNixViewPresenter, @NotNull CydeNixViewListener cydeNixViewListener, @NotNull CydeNixViewParams cydeNixViewParams) {
        return companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(cydeNixViewComponent, cydeNixViewPresenter, cydeNixViewListener, cydeNixViewParams);
    }

    @NotNull
    public static final CybeLorListener provideCybeLorListener$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixViewInteractorMP cydeNixViewInteractor) {
        return companion.provideCybeLorListener$partnerApp_V5_98_3_productionRelease(cydeNixViewInteractor);
    }

    @NotNull
    public static final WeekdaysListener provideWeekdaysListner$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixViewInteractorMP cydeNixViewInteractor) {
        return companion.provideWeekdaysListner$partnerApp_V5_98_3_productionRelease(cydeNixViewInteractor);
    }

    @NotNull
    public static final WeeklySummaryListener provideWeeklySummaryListener$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixViewInteractorMP cydeNixViewInteractor) {
        return companion.provideWeeklySummaryListener$partnerApp_V5_98_3_productionRelease(cydeNixViewInteractor);
    }

    /**
     * Router wrapper: forwards the component, view and interactor, which the Companion passes on
     * to the router in view, interactor, component order.
     */
    @NotNull
    public static final CydeNixViewRouter router$partnerApp_V5_98_3_productionRelease(@NotNull CydeNixViewRibBuilder.Component cydeNixViewComponent, @NotNull CydeNixView cydeNixView, @NotNull CydeNixViewInteractor cydeNixViewInteractor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(cydeNixViewComponent, cydeNixView, cydeNixViewInteractor);
    }
}
