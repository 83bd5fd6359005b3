/*
 * Wires the delivery-note parent screen for injection in the same shape as the list module: static
 * forwarders on the abstract class call the Companion instance, which builds each object. One
 * provider creates a DeliveryNoteAnalyticsImpl from the parent's analytics and online state.
 * Another assembles a RallaLioRouter through RallaLioBuilder from the presenter, dependency,
 * repository, analytics and feature flag. The router provider builds a RallaLioRouterNode for the
 * given view group and view, plus a new RallaLioListComponent made from the child component, and
 * nothing is cached, so each call returns new objects.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio;

import android.view.ViewGroup;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio.RallaLioBuilder;

import org.jetbrains.annotations.NotNull;

import deliverynoteanalytics.DeliveryNoteAnalyticsImpl;

import pendingnotesrib.RallaLioComponent;
import pendingnotesrib.RallaLioRouterNode;

import pendingnotesmp.RallaLioDependency;
import rallalio.RallaLioRouter;

import pendingnotespresenter.RallaLioPresenter;

import deliverynotefeature.DeliveryNoteFeatureFlag;

import deliverynoterepo.DeliveryNoteRepository;

import app.deliverynote2.DeliveryNoteAnalytics;

import pendingnoteslistrib.RallaLioListComponent;

public abstract class RallaLioModule {
    /**
     * Shared provider instance; the static methods below only forward to it.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Forwards to Companion; the analytics object it returns is a new instance on each call.
     */
    @NotNull
    public static final DeliveryNoteAnalyticsImpl deliveryNoteAnalyticsImpl$partnerApp_V5_98_3_productionRelease(
            @NotNull RallaLioComponent.ParentComponent parentComponent) {
        return Companion.deliveryNoteAnalyticsImpl$partnerApp_V5_98_3_productionRelease(parentComponent);
    }

    /**
     * Passes the six arguments unchanged, and in order, to Companion.
     */
    @NotNull
    public static final RallaLioRouter provideRallaLioInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull RallaLioComponent.ParentComponent parentComponent,
            @NotNull RallaLioPresenter presenter,
            @NotNull RallaLioDependency dependency,
            @NotNull DeliveryNoteRepository deliveryNoteRepo,
            @NotNull DeliveryNoteAnalytics deliveryNotesAnalytics,
            @NotNull DeliveryNoteFeatureFlag isDeliveryNoteFeatureEnabled) {
        return Companion.provideRallaLioInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent,
                presenter, dependency, deliveryNoteRepo, deliveryNotesAnalytics, isDeliveryNoteFeatureEnabled);
    }

    /**
     * Forwards to Companion to build the router node.
     */
    @NotNull
    public static final RallaLioRouterNode router$partnerApp_V5_98_3_productionRelease(
            @NotNull ViewGroup parentViewGroup,
            @NotNull RallaLioComponent.ChildComponent component,
            @NotNull RallaLioView view,
            @NotNull RallaLioInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(parentViewGroup, component, view, interactor);
    }

    /**
     * Object defining providers for injecting objects into the scope contexts associated with components.
     */
    public static final class Companion {

        /**
         * Provider for {@link RallaLioRouter}.
         *
         * @param parentComponent reference to parent {@code ParentComponent} instance.
         * @return instance of {@link RallaLioRouter}.
         */
        @NotNull
        public final RallaLioRouter provideRallaLioInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull RallaLioComponent.ParentComponent parentComponent,
                @NotNull RallaLioPresenter presenter,
                @NotNull RallaLioDependency dependency,
                @NotNull DeliveryNoteRepository deliveryNoteRepo,
                @NotNull DeliveryNoteAnalytics deliveryNotesAnalytics,
                @NotNull DeliveryNoteFeatureFlag isDeliveryNoteFeatureEnabled) {
            // Unlike the list module, the exception handler is read straight from parentComponent,
            // and dependency comes before presenter. Build arguments are positional, so this order
            // must match RallaLioBuilder.build.
            return new RallaLioBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    dependency,
                    presenter,
                    deliveryNoteRepo,
                    deliveryNotesAnalytics,
                    parentComponent.stringsRepo(),
                    isDeliveryNoteFeatureEnabled);
        }


        @NotNull
        public final RallaLioRouterNode router$partnerApp_V5_98_3_productionRelease(
                @NotNull ViewGroup parentViewGroup,
                @NotNull RallaLioComponent.ChildComponent component,
                @NotNull RallaLioView view,
                @NotNull RallaLioInteractor interactor) {
            // A new RallaLioListComponent is made from this child component on every call, giving
            // each node its own list-screen component instance.
            return new RallaLioRouterNode(
                    parentViewGroup,
                    view,
                    interactor,
                    component,
                    new RallaLioListComponent(component));
        }

        @NotNull
        public final DeliveryNoteAnalyticsImpl deliveryNoteAnalyticsImpl$partnerApp_V5_98_3_productionRelease(
                @NotNull RallaLioComponent.ParentComponent parentComponent) {
            // isOnline() is called once here, when the provider runs, and its result goes to the
            // constructor along with the parent's analytics.
            return new DeliveryNoteAnalyticsImpl(parentComponent.analytics(), parentComponent.appState().isOnline());
        }
    }
}
