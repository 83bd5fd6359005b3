/*
 * Produces the accepted-order interactor from a parent component, the presenter bridge and a
 * shared dependency by delegating to OrderAcceptedModule. get() resolves the three providers on
 * every call and builds a new interactor each time; caching is left to the component, which wraps
 * this factory in DoubleCheck.
 */
package app.orderaccepted2;

import order.accepted.OrderAcceptedDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.orderaccepted.OrderAcceptedInteractor;


public final class InteractorFactory implements Factory<OrderAcceptedInteractor> {
    private final Provider<OrderAcceptedBuilder.OrderAcceptedParentComponent> parentComponentProvider;

    private final Provider<orderaccepted2.OrderAcceptedPresenter> presenterProvider;

    private final Provider<OrderAcceptedDependency> sharedDependencyProvider;

    public InteractorFactory(
            Provider<OrderAcceptedBuilder.OrderAcceptedParentComponent> parentComponentProvider,
            Provider<orderaccepted2.OrderAcceptedPresenter> presenterProvider,
            Provider<OrderAcceptedDependency> sharedDependencyProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
    }

    public static InteractorFactory create(
            Provider<OrderAcceptedBuilder.OrderAcceptedParentComponent> parentComponentProvider,
            Provider<orderaccepted2.OrderAcceptedPresenter> presenterProvider,
            Provider<OrderAcceptedDependency> sharedDependencyProvider) {
        return new InteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
    }

    /**
     * Static entry point so the module method can be called with plain values; it throws
     * NullPointerException when the module returns null, so null never enters the graph.
     */
    public static OrderAcceptedInteractor provideOrderAcceptedInteractorMP$partnerApp_V5_134_3_productionRelease(
            OrderAcceptedBuilder.OrderAcceptedParentComponent parentComponent,
            orderaccepted2.OrderAcceptedPresenter presenter,
            OrderAcceptedDependency sharedDependency) {
        return Preconditions.checkNotNullFromProvides(
                OrderAcceptedModule.provideOrderAcceptedInteractorMP$partnerApp_V5_134_3_productionRelease(
                        parentComponent, presenter, sharedDependency));
    }

    @Override
    public OrderAcceptedInteractor get() {
        // Providers are resolved in parameter order (parent, presenter, dependency), so an
        // exception from an earlier one stops the later ones from being asked.
        return provideOrderAcceptedInteractorMP$partnerApp_V5_134_3_productionRelease(
                parentComponentProvider.get(),
                presenterProvider.get(),
                sharedDependencyProvider.get());
    }
}
