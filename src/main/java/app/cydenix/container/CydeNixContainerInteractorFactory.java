/*
 * Builds a CydeNixContainerInteractor by pulling four dependencies from their providers and
 * passing them to CydeNixContainerModule.provideCydeNixContainerInteractorMP. Each get call asks
 * every provider again and makes a new interactor. Whether callers share one interactor depends on
 * how the factory is wrapped; the container component wraps it in DoubleCheck, so each component
 * gets a single interactor.
 */
package app.cydenix.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import cydenix.CydeNixContainerParams;
import cydenix.CydeNixContainerListener;

import app.paymentcontainer.state.ContainerStateSource;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerInteractor;

public final class CydeNixContainerInteractorFactory implements Factory<CydeNixContainerInteractor> {
    private final Provider<CydeNixContainerBuilder.ParentComponent> parentProvider;

    private final Provider<ContainerStateSource> presenterProvider;

    private final Provider<CydeNixContainerListener> fenraRioContainerListenerProvider;

    private final Provider<CydeNixContainerParams> paramsProvider;

    public CydeNixContainerInteractorFactory(
            Provider<CydeNixContainerBuilder.ParentComponent> parentProvider,
            Provider<ContainerStateSource> presenterProvider,
            Provider<CydeNixContainerListener> fenraRioContainerListenerProvider,
            Provider<CydeNixContainerParams> paramsProvider) {
        this.parentProvider = parentProvider;
        this.presenterProvider = presenterProvider;
        this.fenraRioContainerListenerProvider = fenraRioContainerListenerProvider;
        this.paramsProvider = paramsProvider;
    }

    public static CydeNixContainerInteractorFactory create(
            Provider<CydeNixContainerBuilder.ParentComponent> parentProvider,
            Provider<ContainerStateSource> presenterProvider,
            Provider<CydeNixContainerListener> fenraRioContainerListenerProvider,
            Provider<CydeNixContainerParams> paramsProvider) {
        return new CydeNixContainerInteractorFactory(parentProvider, presenterProvider, fenraRioContainerListenerProvider, paramsProvider);
    }

    /**
     * Static entry used by get, also usable by callers that already hold the four values. A null
     * from the module method becomes a NullPointerException here rather than being handed to
     * whoever asked for the interactor.
     */
    public static CydeNixContainerInteractor provideCydeNixContainerInteractorMP(
            CydeNixContainerBuilder.ParentComponent parent, ContainerStateSource presenter,
            CydeNixContainerListener fenraRioContainerListener,
            CydeNixContainerParams params) {
        return Preconditions.checkNotNullFromProvides(CydeNixContainerModule.provideCydeNixContainerInteractorMP(parent, presenter, fenraRioContainerListener, params));
    }

    @Override
    public CydeNixContainerInteractor get() {
        // Arguments are fetched in the module method's parameter order (parent, presenter,
        // listener, params), so a provider that throws stops the later providers from being
        // called.
        return provideCydeNixContainerInteractorMP(parentProvider.get(), presenterProvider.get(), fenraRioContainerListenerProvider.get(), paramsProvider.get());
    }
}
