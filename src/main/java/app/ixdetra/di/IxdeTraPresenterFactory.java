/*
 * Builds an IxdeTraRibInteractor in two stages: the constructor receives the IxdeTraInteractor,
 * and member injection then sets the presenter, analytics tracker and remote config repository.
 * All four values come from providers captured at construction, and create() is a static
 * equivalent of the constructor.
 */
package app.ixdetra.di;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.ixdetra.IxdeTraInteractor;

import rendano.IxdeTraView;

/**
 * Produces IxdeTraRibInteractor instances, a new one per get(), unless wrapped the way
 * ComponentImpl does with DoubleCheck.
 */
public final class IxdeTraPresenterFactory implements Factory<IxdeTraRibInteractor> {
    private final Provider<IxdeTraInteractor> interactorProvider;

    private final Provider<IxdeTraView> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigProvider;

    public IxdeTraPresenterFactory(Provider<IxdeTraInteractor> interactorProvider,
                                    Provider<IxdeTraView> presenterProvider,
                                    Provider<AnalyticsTracker> analyticsProvider,
                                    Provider<RemoteConfigRepo> remoteConfigProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public IxdeTraRibInteractor get() {
        // The interactor is resolved first. With IxdeTraComponent's memoized provider, every rib
        // interactor made here shares the one interactor that interactorMP() returns.
        IxdeTraRibInteractor instance = newInstance( interactorProvider.get());
        // Members are set after construction, so code run by the IxdeTraRibInteractor constructor
        // cannot rely on the presenter, analytics or remote config being present yet.
        Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance,  analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance,  remoteConfigProvider.get());
        return instance;
    }

    public static IxdeTraPresenterFactory create(
            Provider<IxdeTraInteractor> interactorProvider,
            Provider<IxdeTraView> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigProvider) {
        return new IxdeTraPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
    }

    /**
     * Constructs the instance without injecting members. A caller using this directly must set the
     * presenter, analytics and remote config itself, as get() and IxdeTraComponent.inject do.
     */
    public static IxdeTraRibInteractor newInstance(IxdeTraInteractor interactor) {
        return new IxdeTraRibInteractor(interactor);
    }
}
