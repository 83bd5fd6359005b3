/*
 * Wires the pending-list screen for dependency injection. Static methods on the abstract class
 * forward unchanged to the shared Companion instance, which does the construction. The location
 * provider wraps a LocationRepository in a MapLifeCycleEventImpl, which is the type the workflow
 * provider takes as its locationRepo argument. The workflow provider assembles a
 * RallaLioListWorkflow through RallaLioListBuilder from that value, the presenter, dependency and
 * repository, plus services read from the parent component. The router provider joins the view
 * binding, a RallaLioListInteractor and the child component into a RallaLioListRouter, and nothing
 * here is cached, so every call yields new objects.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex;

import app.localization2.LocalizationRepository;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.errors.CoroutineExceptionHandlerProvider;

import databinding.ListBinding;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex.RallaLioListBuilder;

import sharedlocation.MapLifeCycleEvent;

import org.jetbrains.annotations.NotNull;

import pendingnoteslistrib.RallaLioListComponent;
import app.deliverynote.factories.RallaLioListRouter;

import lanlabex.wiring.RallaLioListDependency;
import pendingnoteslistmp.RallaLioListWorkflow;

import locationmapping.MapLifeCycleEventImpl;

import pendinglistitem.PendingListItemDependency;

import pendinglistscreen.PendingListScreenDependency;

import toolbar.ToolbarDependency;

import location.LocationRepository;

import deliverynoterepo.DeliveryNoteRepository;

import pendingnoteslistpresenter.RallaLioListPresenter;

public abstract class RallaLioListModule {
    /**
     * Single holder of the provider logic; the static forwarders below only call through it, so
     * behaviour changes belong in Companion.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Forwards to Companion, which returns a new MapLifeCycleEventImpl on each call.
     */
    @NotNull
    public static final MapLifeCycleEvent provideLocationRepo$partnerApp_V5_98_3_productionRelease(
            @NotNull LocationRepository locationRepository) {
        return Companion.provideLocationRepo$partnerApp_V5_98_3_productionRelease(locationRepository);
    }

    /**
     * Passes all six arguments, in the same order, to Companion, which builds the workflow.
     */
    @NotNull
    public static final RallaLioListWorkflow provideRallaLioListInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull RallaLioListComponent.ParentComponent parentComponent,
            @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider,
            @NotNull RallaLioListPresenter presenter,
            @NotNull RallaLioListDependency dependency,
            @NotNull DeliveryNoteRepository deliveryNoteRepo,
            @NotNull MapLifeCycleEvent locationRepo) {
        return Companion.provideRallaLioListInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent,
                coroutineExceptionHandlerProvider, presenter, dependency, deliveryNoteRepo, locationRepo);
    }

    /**
     * Forwards to Companion; the interactor taken here is a RallaLioListInteractor, a different
     * type from the workflow returned by the provider above.
     */
    @NotNull
    public static final RallaLioListRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull RallaLioListComponent.ChildComponent component,
            @NotNull ListBinding binding,
            @NotNull RallaLioListInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, binding, interactor);
    }

    /**
     * Object defining providers for injecting objects into the scope contexts associated with components.
     */
    public static final class Companion {

        /**
         * Provider for {@link RallaLioListWorkflow}.
         *
         * @param parentComponent reference to parent {@code ParentComponent} instance.
         * @return instance of {@link RallaLioListWorkflow}.
         */
        @NotNull
        public final RallaLioListWorkflow provideRallaLioListInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull RallaLioListComponent.ParentComponent parentComponent,
                @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider,
                @NotNull RallaLioListPresenter presenter,
                @NotNull RallaLioListDependency dependency,
                @NotNull DeliveryNoteRepository deliveryNoteRepo,
                @NotNull MapLifeCycleEvent locationRepo) {
            RallaLioListBuilder builder = new RallaLioListBuilder();
            // The handler comes from the injected CoroutineExceptionHandlerProvider rather than
            // from parentComponent, so it follows whichever provider the graph supplies.
            InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler =
                    coroutineExceptionHandlerProvider.getInteractorCoroutineExceptionHandler();
            LocalizationRepository stringsRepo = parentComponent.stringsRepo();
            // Arguments are positional and must stay in the order RallaLioListBuilder.build
            // declares them. The phone-call action, analytics and locale stream are read from
            // parentComponent at this moment, so each build gets whatever the parent returns now.
            return builder.build(
                    interactorCoroutineExceptionHandler,
                    presenter,
                    dependency,
                    parentComponent.makeCCPhoneCall(),
                    deliveryNoteRepo,
                    parentComponent.deliveryNoteAnalytics(),
                    locationRepo,
                    stringsRepo,
                    parentComponent.appLanguageRepository().provideLocaleStream());
        }

        @NotNull
        public final RallaLioListRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull RallaLioListComponent.ChildComponent component,
                @NotNull ListBinding binding,
                @NotNull RallaLioListInteractor interactor) {
            // Each call makes three new child dependency objects, all wrapping the same component,
            // so the item, screen and toolbar children draw on one source of dependencies.
            return new RallaLioListRouter(
                    binding,
                    interactor,
                    component,
                    new PendingListItemDependency(component),
                    new PendingListScreenDependency(component),
                    new ToolbarDependency(component));
        }

        @NotNull
        public final MapLifeCycleEvent provideLocationRepo$partnerApp_V5_98_3_productionRelease(
                @NotNull LocationRepository locationRepository) {
            // Callers see only the MapLifeCycleEvent type, so the concrete MapLifeCycleEventImpl
            // can change without touching the workflow provider.
            return new MapLifeCycleEventImpl(locationRepository);
        }
    }
}
