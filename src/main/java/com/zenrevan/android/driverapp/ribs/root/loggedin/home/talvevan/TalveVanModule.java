/*
 * Builds the interactor and router for the TalveVan screen. The interactor provider first looks up
 * the logged-in driver's role and reduces it to a role id, which may be null. It then constructs
 * TalveVanInteractorBuilder with network, JSON, config and that id, and builds the interactor from
 * parent-component services plus the caller's presenter and dependency. The router provider joins
 * the view, interactor, component and screen view with three child builders made from the same
 * component. Both static methods forward to one Companion instance, which has no fields.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.data.auth.Role;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.view.TalveVanView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerBuilder;

import tripsettingsrib.TalveVanBuilder;
import tripsettingsrib.TalveVanRouter;

import trainingpopuprib.TrainingPopUpBuilder;

import updatepopuprib.UpdatePopUpBuilder;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;

import result.Result;
import result.ResultUtils;

import tripsettingsinteractor.TalveVanDependency;
import tripsettingsinteractor.TalveVanInteractorBuilder;
import tripsettingsinteractor.TalveVanInteractorMP;

import tripsettingspresenter.TalveVanPresenter;

public abstract class TalveVanModule {

    /**
     * The one shared instance that both static providers delegate to.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Forwards its four arguments unchanged to the Companion method of the same name.
     */
    @NotNull
    public static final TalveVanInteractorMP provideTalveVanInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull TalveVanBuilder.ParentComponent parentComponent,
            @NotNull TalveVanPresenter presenter,
            @NotNull TalveVanDependency dependency,
            @NotNull GetLoggedInDriverRole getLoggedInDriverRole) {
        return Companion.provideTalveVanInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent, presenter, dependency, getLoggedInDriverRole);
    }

    /**
     * Forwards its four arguments unchanged to the Companion router method.
     */
    @NotNull
    public static final TalveVanRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull TalveVanBuilder.Component component,
            @NotNull TalveVanView view,
            @NotNull ViewGroup screenView,
            @NotNull TalveVanInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, screenView, interactor);
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final TalveVanInteractorMP provideTalveVanInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull TalveVanBuilder.ParentComponent parentComponent,
                @NotNull TalveVanPresenter presenter,
                @NotNull TalveVanDependency dependency,
                @NotNull GetLoggedInDriverRole getLoggedInDriverRole) {
            // The role is looked up each time an interactor is provided; nothing is cached in this
            // module.
            Result result = getLoggedInDriverRole.invoke();
            Role driverRole;
            // A failed lookup does not stop construction: the role becomes null, and the builder
            // then gets a null role id.
            if (result instanceof Result.Failure) {
                ((Result.Failure) result).getException();
                driverRole = null;
            } else if (result instanceof Result.Success) {
                // The success value is cast to Role; a value of another type would throw
                // ClassCastException here.
                driverRole = (Role) ResultUtils.identity(((Result.Success) result).getValue());
            } else {
                // Reached only if Result is neither Failure nor Success; it throws rather than
                // build with an undefined role.
                throw new NoWhenBranchMatchedException();
            }
            // Only the role's id string reaches the builder. For example, a Failure result gives
            // driverRole == null and so role == null.
            String role = driverRole != null ? driverRole.getId() : null;
            // The HTTP client, JSON instance, mutable config repo and role id are fixed when the
            // builder is created; every other collaborator is passed to build below.
            TalveVanInteractorBuilder interactorBuilder = new TalveVanInteractorBuilder(
                    parentComponent.omsOkHttpClient(),
                    parentComponent.json(),
                    parentComponent.getMutableAppConfigRepo(),
                    role
            );
            // Argument order must match TalveVanInteractorBuilder.build exactly, since several
            // parameters come from the same parent component.
            return interactorBuilder.build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    dependency,
                    presenter,
                    parentComponent.featureEncounterManager(),
                    parentComponent.isTorbeTorConsumed(),
                    parentComponent.outstationOrderRepository(),
                    parentComponent.fullScreenLoader(),
                    parentComponent.analytics(),
                    parentComponent.stringsRepo()
            );
        }

        @NotNull
        public final TalveVanRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull TalveVanBuilder.Component component,
                @NotNull TalveVanView view,
                @NotNull ViewGroup screenView,
                @NotNull TalveVanInteractor interactor) {
            // All three child builders take this same component, so they share one dependency
            // source with the router.
            return new TalveVanRouter(
                    view,
                    interactor,
                    component,
                    screenView,
                    new UpdatePopUpBuilder(component),
                    new TrainingPopUpBuilder(component),
                    new GarvoTraContainerBuilder(component)
            );
        }
    }
}
