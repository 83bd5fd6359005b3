/*
 * Supplies the two objects a SynoLio screen needs. The first is the shared interactor, built from
 * parent-component services plus the presenter and dependency. The second is the router, which
 * ties together the Compose card view, this package's interactor and the component. The static
 * methods forward to one Companion instance of Providers, so both paths run the same code.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.synolio;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;

import in.porter.driverapp.shared.root.loggedin.orderflow.synolio.SynoLioBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import synolio.SynoLioDependency;
import waitingtimecardinteraction.SynoLioInteractorMP;

import waitingtimecardpresentation.SynoLioPresenter;

import waitingtimecardrib.SynoLioBuilderDeps;
import app.synolio.SynoLioRouter;

public abstract class SynoLioModule {
    @NotNull
    public static final Providers Companion = new Providers(null);

    // Static entry points delegating to the companion providers.
    @NotNull
    public static final SynoLioInteractorMP provideSynoLioInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull SynoLioBuilderDeps.ParentComponent parentComponent, @NotNull SynoLioPresenter presenter, @NotNull SynoLioDependency dependency) {
        return Companion.provideSynoLioInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency);
    }

    @NotNull
    public static final SynoLioRouter router$partnerApp_V5_98_3_productionRelease(@NotNull SynoLioBuilderDeps.Component component, @NotNull ComposeCardViewContainer view, @NotNull SynoLioInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Providers {
        public Providers() {
        }

        /**
         * A new SynoLioBuilder is made on every call, so each call yields a separate
         * interactor.
         */
        @NotNull
        public final SynoLioInteractorMP provideSynoLioInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull SynoLioBuilderDeps.ParentComponent parentComponent, @NotNull SynoLioPresenter presenter, @NotNull SynoLioDependency dependency) {
            // Each parameter is checked before use, so a null fails here with its name rather than
            // inside the builder.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            SynoLioBuilder synoLioBuilder = new SynoLioBuilder();
            // The exception handler and the locale stream are pulled from the parent component on
            // each call. The builder receives them along with the caller's dependency and
            // presenter.
            return synoLioBuilder.build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter);
        }

        @NotNull
        public final SynoLioRouter router$partnerApp_V5_98_3_productionRelease(@NotNull SynoLioBuilderDeps.Component component, @NotNull ComposeCardViewContainer view, @NotNull SynoLioInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The constructor takes its arguments as view, interactor, component, which differs
            // from this method's parameter order.
            return new SynoLioRouter(view, interactor, component);
        }

        /**
         * The marker is ignored; this overload only gives Companion a separate constructor
         * signature to call.
         */
        public Providers(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
