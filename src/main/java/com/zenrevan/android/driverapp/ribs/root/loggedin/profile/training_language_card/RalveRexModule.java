/*
 * Supplies the RalveRex interactor and router through static methods that forward to one Companion
 * instance. The interactor factory checks its four inputs and passes them, together with services
 * taken from the parent component, to RalveRexBuilder. The router factory takes the screen's view
 * group, the component, the view and the RalveRexInteractor, and adds a LordaLiaBuilder built from
 * that same component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.training_language_card;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaBuilder;

import traininglanguagecardrib.RalveRexComponent;
import ralveRex.RalveRexRouter;

import in.porter.driverapp.shared.root.loggedin.profile.training_language_card.RalveRexBuilder;

import training.language.RalveRexDependency;
import traininglanguagecardshared.RalveRexInteractorMP;
import traininglanguagecardshared.RalveRexPlatformDependency;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import traininglanguagecardpresenter.RalveRexListener;

public abstract class RalveRexModule {
    /**
     * One shared Companion; the null marker selects an overload that only chains to the
     * no-argument constructor.
     */
    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Static entry point that delegates unchanged to the Companion method of the same name; the
     * router method below does the same.
     */
    @NotNull
    public static final RalveRexInteractorMP provideRalveRexInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull RalveRexComponent.RalveRexParentComponent ralveRexParentComponent, @NotNull RalveRexListener ralveRexListener, @NotNull RalveRexDependency ralveRexDependency, @NotNull RalveRexPlatformDependency ralveRexPlatformDependency) {
        return companion.provideRalveRexInteractorMP$partnerApp_V5_98_3_productionRelease(ralveRexParentComponent, ralveRexListener, ralveRexDependency, ralveRexPlatformDependency);
    }

    @NotNull
    public static final RalveRexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ViewGroup viewGroup, @NotNull RalveRexComponent.RalveRexComponentInterface ralveRexComponentInterface, @NotNull RalveRexView ralveRexView, @NotNull RalveRexInteractor ralveRexInteractor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(viewGroup, ralveRexComponentInterface, ralveRexView, ralveRexInteractor);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker value is never read.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final RalveRexInteractorMP provideRalveRexInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull RalveRexComponent.RalveRexParentComponent ralveRexParentComponent, @NotNull RalveRexListener ralveRexListener, @NotNull RalveRexDependency ralveRexDependency, @NotNull RalveRexPlatformDependency ralveRexPlatformDependency) {
            Intrinsics.checkNotNullParameter(ralveRexParentComponent, "parentComponent");
            // A null listener is reported under the name "presenter", so an error naming
            // "presenter" points at this argument.
            Intrinsics.checkNotNullParameter(ralveRexListener, "presenter");
            Intrinsics.checkNotNullParameter(ralveRexDependency, "dependency");
            // The checks run in parameter order, so when several arguments are null only the first
            // is reported.
            Intrinsics.checkNotNullParameter(ralveRexPlatformDependency, "platformDependency");
            // The builder's order differs from this method's parameters: exception handler,
            // dependency, listener, platform dependency, then country repo, UI utility, analytics,
            // Firebase analytics manager and strings, all five read from the parent component on
            // each call.
            return new RalveRexBuilder().build(ralveRexParentComponent.interactorCoroutineExceptionHandler(), ralveRexDependency, ralveRexListener, ralveRexPlatformDependency, ralveRexParentComponent.countryRepo(), ralveRexParentComponent.uiUtility(), ralveRexParentComponent.analytics(), ralveRexParentComponent.firebaseAnalyticsManager(), ralveRexParentComponent.stringsRepo());
        }

        @NotNull
        public final RalveRexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ViewGroup viewGroup, @NotNull RalveRexComponent.RalveRexComponentInterface ralveRexComponentInterface, @NotNull RalveRexView ralveRexView, @NotNull RalveRexInteractor ralveRexInteractor) {
            // The view group is checked under the name "screenView".
            Intrinsics.checkNotNullParameter(viewGroup, "screenView");
            Intrinsics.checkNotNullParameter(ralveRexComponentInterface, "component");
            Intrinsics.checkNotNullParameter(ralveRexView, "view");
            Intrinsics.checkNotNullParameter(ralveRexInteractor, "interactor");
            // The view group comes first in the router constructor, and a new
            // LordaLiaBuilder is made for every router it creates.
            return new RalveRexRouter(viewGroup, ralveRexView, ralveRexInteractor, ralveRexComponentInterface, new LordaLiaBuilder(ralveRexComponentInterface));
        }
    }
}
