/*
 * Supplies the two objects the card needs: its shared interactor and its router. The static
 * methods forward to the single companion, which checks the arguments and builds each object.
 * LorviRexCardBuilder builds the interactor from the parent component's coroutine exception
 * handler and locale stream, the presenter, the dependency's params and the platform dependency.
 * The router joins the view, the app-side LorviRexCardInteractor and the router component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.missed_orders_card;

import fu0.LorviRexCardInteractorMP;
import lorvirex.LorviRexCardDependency;
import fu0.LorviRexCardPlatformDependency;

import hu0.LorviRexCardPresenter;

import in.porter.driverapp.shared.root.loggedin.home.missed_orders_card.LorviRexCardBuilder;

import k40.LorviRexCardComponent;
import app.lorvirex.LorviRexCardRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LorviRexCardModule {
    @NotNull
    public static final LorviRexCardModuleCompanion companion = new LorviRexCardModuleCompanion(null);

    @NotNull
    public static final LorviRexCardInteractorMP provideLorviRexCardInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull LorviRexCardComponent.ParentComponent parentComponent, @NotNull LorviRexCardPresenter presenter, @NotNull LorviRexCardDependency dependency, @NotNull LorviRexCardPlatformDependency platformDependency) {
        // Pure forwarding; the companion rejects null arguments.
        return companion.provideLorviRexCardInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency, platformDependency);
    }

    @NotNull
    public static final LorviRexCardRouter router$partnerApp_V5_98_3_productionRelease(@NotNull LorviRexCardComponent.RouterComponent component, @NotNull LorviRexCardView view, @NotNull LorviRexCardInteractor interactor) {
        // Same forwarding for the router; the companion checks each argument.
        return companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class LorviRexCardModuleCompanion {
        public LorviRexCardModuleCompanion() {
        }

        public LorviRexCardModuleCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final LorviRexCardInteractorMP provideLorviRexCardInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull LorviRexCardComponent.ParentComponent parentComponent, @NotNull LorviRexCardPresenter presenter, @NotNull LorviRexCardDependency dependency, @NotNull LorviRexCardPlatformDependency platformDependency) {
            // Arguments are checked in order before use, so a null throws and names the first bad
            // parameter before the parent component is queried.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(platformDependency, "platformDependency");
            // A new builder is made on every call, and provideLocaleStream() is asked again each
            // time, so no interactor is reused between calls.
            return new LorviRexCardBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), presenter, dependency.getParams(), platformDependency);
        }

        @NotNull
        public final LorviRexCardRouter router$partnerApp_V5_98_3_productionRelease(@NotNull LorviRexCardComponent.RouterComponent component, @NotNull LorviRexCardView view, @NotNull LorviRexCardInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Each call gives a new router; its constructor takes view, interactor, component,
            // unlike this method's parameter order.
            return new LorviRexCardRouter(view, interactor, component);
        }
    }
}
