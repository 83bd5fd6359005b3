/*
 * Supplies the AuditResultMP and the AuditResultRouter. The static methods forward to the shared
 * Factory. Factory builds the MP from a new TwoWPribeTecResultBuilder, given the parent
 * component's exception handler and locale stream plus the passed dependency and presenter. It
 * builds the router from the view, interactor and child component, with two navigators made from
 * that component. Nothing is cached between calls.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_result;

import resultnav.AuditResultNavigator;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultBuilder;

import org.jetbrains.annotations.NotNull;

import resultinteractor.AuditResultDependency;
import resultinteractor.AuditResultMP;

import resultpresenter.AuditResultPresenter;

import resultrib.AuditResultComponent;
import resultrib.AuditResultRouter;

import submitnav.AuditResultSubmitNavigator;

/**
 * Abstract and with only static members, so bindings are reached through the static methods or
 * Companion rather than an instance.
 */
public abstract class TwoWPribeTecResultModule {

    /**
     * Shared Factory with no fields; every static method here forwards to it.
     */
    @NotNull
    public static final Factory Companion = new Factory();

    /**
     * Static entry point delegating to {@link Factory}.
     */
    @NotNull
    public static final AuditResultMP provideTwoWPribeTecResultInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull AuditResultComponent.ParentComponent parentComponent,
            @NotNull AuditResultPresenter presenter,
            @NotNull AuditResultDependency dependency) {
        // Forwards all three arguments unchanged and in order; a new parameter must be added here
        // and in Factory together.
        return Companion.provideTwoWPribeTecResultInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent, presenter, dependency);
    }

    /**
     * Static entry point delegating to {@link Factory}.
     */
    @NotNull
    public static final AuditResultRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull AuditResultComponent.ChildComponent component,
            @NotNull TwoWPribeTecResultView view,
            @NotNull TwoWPribeTecResultInteractor interactor) {
        // Forwards to Factory; the interactor given here is the TwoWPribeTecResultInteractor,
        // whose constructor takes an AuditResultMP like the one provided above.
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Companion object factory to retrieve binding for [TwoWPribeTecResultModule].
     */
    public static final class Factory {

        /**
         * Provides Interactor [AuditResultMP].
         * @param parentComponent [AuditResultComponent.ParentComponent]
         * @param presenter [AuditResultPresenter]
         * @param dependency [AuditResultDependency]
         * @return [AuditResultMP]
         */
        @NotNull
        public final AuditResultMP provideTwoWPribeTecResultInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull AuditResultComponent.ParentComponent parentComponent,
                                                                           @NotNull AuditResultPresenter presenter,
                                                                           @NotNull AuditResultDependency dependency) {
            // Unlike the builders in the other two modules, this one gets no analytics or strings
            // repository, only the exception handler and locale stream from parentComponent plus
            // dependency and presenter. Arguments go by position, so their order must match build.
            return new TwoWPribeTecResultBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency,
                presenter
            );
        }

        /**
         * Provides [AuditResultRouter].
         *
         * @param component [AuditResultComponent.ChildComponent]
         * @param view [TwoWPribeTecResultView]
         * @param interactor [TwoWPribeTecResultInteractor]
         * @return [AuditResultRouter]
         */
        @NotNull
        public final AuditResultRouter router$partnerApp_V5_98_3_productionRelease(@NotNull AuditResultComponent.ChildComponent component,
                                                                   @NotNull TwoWPribeTecResultView view,
                                                                   @NotNull TwoWPribeTecResultInteractor interactor) {
            // AuditResultNavigator and AuditResultSubmitNavigator are each created anew from the
            // same child component for every router. They are passed after the component, in the
            // order the router's constructor expects.
            return new AuditResultRouter(
                view,
                interactor,
                component,
                new AuditResultNavigator(component),
                new AuditResultSubmitNavigator(component)
            );
        }
    }
}
