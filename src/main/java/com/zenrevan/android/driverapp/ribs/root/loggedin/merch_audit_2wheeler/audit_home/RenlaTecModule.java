/*
 * Supplies the audit home screen's interactorMP and router. RenlaTecBuilder assembles the
 * interactorMP from two sources. The first is the values passed in: the presenter, the dependency,
 * the platform dependency, the GetDriverUuid object, the A/B test manager and the analytics
 * tracker. The second is services taken from the parent component: the exception handler, locale
 * stream, full-screen loader, OkHttp client, app and remote config repositories, and analytics.
 * The router gets the view, the interactor and the child component, plus a view factory and a
 * router factory built on that same component. The static methods only forward to the Companion
 * instance created at class load, where every argument is null-checked first.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_home;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecBuilder;

import renlatec.RenlaTecDependency;
import audithome.RenlaTecInteractorMP;
import audithome.RenlaTecPlatformDependency;

import org.jetbrains.annotations.NotNull;

import audithomeui.RenlaTecPresenter;

import abtest.AbTestManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import analytics10.AnalyticsTracker;

import driver.GetDriverUuid;

import audithomerib.RenlaTecComponents;
import audithomerib.RenlaTecRouter;

import audithomeview.RenlaTecViewFactory;

import audithomerouter.RenlaTecRouterFactory;

@SuppressWarnings("unused")
public abstract class RenlaTecModule {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final RenlaTecInteractorMP provideRenlaTecInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull RenlaTecComponents.ParentComponent parentComponent,
            @NotNull RenlaTecPresenter presenter,
            @NotNull RenlaTecDependency dependency,
            @NotNull RenlaTecPlatformDependency platformPlatformDependency,
            @NotNull GetDriverUuid getDriverUUid,
            @NotNull AbTestManager abTestManager,
            @NotNull AnalyticsTracker firebaseAnalyticsManager
    ) {
        // Passes all seven arguments through in the same order, and validation happens in the
        // Companion.
        return Companion.provideRenlaTecInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent, presenter, dependency, platformPlatformDependency, getDriverUUid,
                abTestManager, firebaseAnalyticsManager);
    }

    @NotNull
    public static final RenlaTecRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull RenlaTecComponents.ChildComponent component,
            @NotNull RenlaTecView view,
            @NotNull RenlaTecInteractor interactor
    ) {
        // Forwards unchanged, and the Companion performs the null checks.
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final audithome.RenlaTecInteractorMP provideRenlaTecInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull audithomerib.RenlaTecComponents.ParentComponent parentComponent,
                @NotNull audithomeui.RenlaTecPresenter presenter,
                @NotNull renlatec.RenlaTecDependency dependency,
                @NotNull audithome.RenlaTecPlatformDependency platformPlatformDependency,
                @NotNull GetDriverUuid getDriverUUid,
                @NotNull AbTestManager abTestManager,
                @NotNull AnalyticsTracker firebaseAnalyticsManager
        ) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(platformPlatformDependency, "platformPlatformDependency");
            Intrinsics.checkNotNullParameter(getDriverUUid, "getDriverUUid");
            Intrinsics.checkNotNullParameter(abTestManager, "abTestManager");
            Intrinsics.checkNotNullParameter(firebaseAnalyticsManager, "firebaseAnalyticsManager");


            // The thirteen build arguments are positional, so reordering or adding one here must
            // match the builder's signature. The parent component getters are called on each
            // provision, while the other values come straight from this method's parameters.
            return new RenlaTecBuilder()
                    .build(
                            parentComponent.interactorCoroutineExceptionHandler(),
                            parentComponent.appLanguageRepository().provideLocaleStream(),
                            dependency,
                            presenter,
                            parentComponent.fullScreenLoader(),
                            parentComponent.omsOkHttpClient(),
                            platformPlatformDependency,
                            getDriverUUid,
                            parentComponent.getAppConfigRepo(),
                            parentComponent.getRemoteConfigRepo(),
                            parentComponent.analytics(),
                            abTestManager,
                            firebaseAnalyticsManager
                    );
        }

        @NotNull
        public final audithomerib.RenlaTecRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull audithomerib.RenlaTecComponents.ChildComponent component,
                @NotNull RenlaTecView view,
                @NotNull RenlaTecInteractor interactor
        ) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");

            // The view factory and the router factory both take the same child component the
            // router gets, so anything they create shares that component.
            return new audithomerib.RenlaTecRouter(
                    view, interactor, component,
                    new RenlaTecViewFactory(component),
                    new RenlaTecRouterFactory(component)
            );
        }

        // Overload taking Kotlin's default-constructor marker, used for the static instance.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
