/*
 * Static factories that assemble the QuasaRex screen: one builds the shared ReferralPresenter
 * logic from services on the parent component, the other wires the view and the Android interactor
 * into a QuasaRexRouter. Each static method forwards to the single Companion instance, which
 * null-checks its arguments and does the work. The router needs a QuasaRexInteractor, whose
 * constructor takes the ReferralPresenter, so the first factory's result must exist before the
 * second is called.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.quasaRex;

import referralresultinteractor.ReferralPresenter;

import quasarex.QuasaRexDependency;

import referralresultrib.QuasaRexRibs;
import app.quasarex.QuasaRexRouter;

import referralresultpresenter.QuasaRexPresenter;

import in.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class QuasaRexModule {
    /**
     * One shared Companion; the null argument only selects the marker constructor and carries no
     * value.
     */
    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Callers can reach the factory without an instance; the body only delegates, so any change in
     * behaviour belongs in the Companion method.
     */
    @NotNull
    public static final ReferralPresenter provideQuasaRexInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull QuasaRexRibs.ParentComponent parentComponent, @NotNull QuasaRexPresenter quasaRexPresenter, @NotNull QuasaRexDependency quasaRexDependency) {
        return companion.provideQuasaRexInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, quasaRexPresenter, quasaRexDependency);
    }

    @NotNull
    public static final QuasaRexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull QuasaRexRibs.Component component, @NotNull QuasaRexView quasaRexView, @NotNull QuasaRexInteractor quasaRexInteractor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(component, quasaRexView, quasaRexInteractor);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker parameter is ignored; it only gives this constructor a distinct signature
         * before it forwards to the no-argument one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ReferralPresenter provideQuasaRexInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull QuasaRexRibs.ParentComponent parentComponent, @NotNull QuasaRexPresenter presenter, @NotNull QuasaRexDependency dependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // A new QuasaRexBuilder is created on each call, and the services are read from the
            // parent component at that moment. Arguments go by position (coroutine exception
            // handler, locale stream, dependency, presenter, strings repository), so they must
            // stay in the order that build expects.
            return new QuasaRexBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter, parentComponent.stringsRepo());
        }

        @NotNull
        public final QuasaRexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull QuasaRexRibs.Component component, @NotNull QuasaRexView view, @NotNull QuasaRexInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router gets the RIB's own component, not the parent component used above, in the
            // order view, interactor, component.
            return new QuasaRexRouter(view, interactor, component);
        }
    }
}
