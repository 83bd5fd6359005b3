package com.zenrevan.android.driverapp.ribs.root.loggedin.supply_lead_flow;

import android.view.ViewGroup;

import telritra.TelriTraFlowDependency;
import supplyleadflow.TelriTraFlowInteractorMP;

import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.CreateLeadBuilder;
import com.uber.rib.core.EmptyPresenter;

import dagger.Module;
import dagger.Provides;

import paymenthistoryanalytics.PaymentHistoryAnalyticsDependency;

import in.porter.driverapp.shared.root.loggedin.supply_lead_flow.TelriTraFlowBuilder;

import supplyleadflowrouting.TelriTraFlowListener;
import rib.router.TelriTraFlowRouter;

import failure.FailureListener;

import org.jetbrains.annotations.NotNull;

import roles.RolesRepo;

import paymenthistorystrings.PaymentHistoryStringsDependency;

/**
 * Builder module for the <code>TelriTraFlow</code> RIB <code>{@link TelriTraFlowBuilder}</code>.
 */

@Module
public abstract class TelriTraFlowModule {

    /**
     * Needs the interactor first, so any consumer of FailureListener forces the interactor to be
     * built.
     */
    @Provides
    public static @NotNull FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(@NotNull TelriTraFlowInteractorMP interactorMP){
        // Inner-class creation binds the listener to this interactor instance, so failures
        // reported through it reach the same interactor Dagger provided.
        return interactorMP.new FailureListenerImpl();
    }
    /**
     * Provides an instance of the default presenter [<code>{@link EmptyPresenter}</code>].
     *
     * @return Instance of a presenter for this RIB.
     */
    @Provides
    public static @NotNull EmptyPresenter presenter$partnerApp_V5_98_3_productionRelease() {
        // Unscoped, so every injection gets a new EmptyPresenter.
        return new EmptyPresenter();
    }

    /**
     * Provides the TelriTraFlowInteractorMP.
     *
     * @param parentComponent component of the parent.
     * @param dependency dependencies provided from the parent
     */
    @Provides
    public static @NotNull TelriTraFlowInteractorMP provideTelriTraFlowInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull TelriTraFlowListener.ParentComponent parentComponent,
            @NotNull TelriTraFlowDependency dependency,
            @NotNull RolesRepo rolesRepo
    ) {
        // Roles come from RolesRepo injected here rather than from the parent component; the
        // exception handler still comes from the parent.
        return new TelriTraFlowBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                dependency,
                rolesRepo);
    }

    /**
     * Provides the router.
     *
     * @param component Components for this RIB.
     * @param view View for this RIB.
     * @return properly configured instance of TelriTraFlowRouter.
     */
    @Provides
    public static @NotNull TelriTraFlowRouter router$partnerApp_V5_98_3_productionRelease(@NotNull TelriTraFlowListener.Component component,
                                                      @NotNull ViewGroup view,
                                                      @NotNull TelriTraFlowInteractor interactor
    ) {
        // The analytics, strings and create-lead builders are all made from the same component, so
        // every child the router attaches shares the parent's graph.
        return new TelriTraFlowRouter(view,
                interactor,
                component,
                new PaymentHistoryAnalyticsDependency(component),
                new PaymentHistoryStringsDependency(component),
                new CreateLeadBuilder(component));
    }
}
