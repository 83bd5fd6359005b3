/*
 * Provides the two objects the loan card needs: its interactorMP, which LoanCardBuilder assembles
 * from parent component services plus the dependency and analytics tracker, and its
 * LoanCardRouter, which is built around a view group, the interactor and a view factory over the
 * child component. The static methods only forward to the single Companion instance created at
 * class load, and the Companion holds the real logic. Each Companion method null-checks every
 * argument before doing anything, so a missing argument fails at once with the parameter's name
 * rather than deep inside the builder.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.loan;

import android.view.ViewGroup;

import app.loancard2.LoanCardDependency;
import loancard.LoanCardInteractorMP;

import in.porter.driverapp.shared.root.loan.rib.loan_card.LoanCardBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import analytics10.AnalyticsTracker;

import loancardrib.LoanCardComponents;
import app.loancard.LoanCardRouter;

import loancardview.LoanCardViewFactory;

@SuppressWarnings("unused")
public abstract class LoanCardModule {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final LoanCardInteractorMP provideLoanCardInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull LoanCardComponents.ParentComponent parentComponent,
            @NotNull LoanCardDependency dependency,
            @NotNull AnalyticsTracker firebaseAnalyticsManager
    ) {
        return Companion.provideLoanCardInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent, dependency, firebaseAnalyticsManager);
    }

    @NotNull
    public static final LoanCardRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull LoanCardComponents.ChildComponent component,
            @NotNull ViewGroup viewGroup, @NotNull LoanCardInteractor interactor
    ) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, viewGroup, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final LoanCardInteractorMP provideLoanCardInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull LoanCardComponents.ParentComponent parentComponent,
                @NotNull LoanCardDependency dependency,
                @NotNull AnalyticsTracker firebaseAnalyticsManager
        ) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(firebaseAnalyticsManager, "firebaseAnalyticsManager");

            // The build arguments are positional, so their order must match the builder's
            // parameters: exception handler, language repository, dependency, tracker, analytics,
            // strings repository. Each parent component getter is called once per provision.
            return new LoanCardBuilder()
                    .build(
                            parentComponent.interactorCoroutineExceptionHandler(),
                            parentComponent.appLanguageRepository(),
                            dependency,firebaseAnalyticsManager,
                            parentComponent.analytics(),
                            parentComponent.stringsRepo()
                    );
        }

        @NotNull
        public final LoanCardRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull LoanCardComponents.ChildComponent component,
                @NotNull ViewGroup viewGroup, @NotNull LoanCardInteractor interactor
        ) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(interactor, "interactor");

            // The view factory gets the same child component as the router, so the views it
            // creates share that component.
            return new LoanCardRouter(viewGroup, interactor, component,
                    new LoanCardViewFactory(component));
        }

        // Overload taking Kotlin's default-constructor marker, used for the static instance.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
