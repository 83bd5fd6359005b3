/*
 * Builds the TripDetailsInteractorWrapper: get() constructs it around the interactor, then sets
 * the view, analytics and remote config through the shared member injectors. The component scopes
 * this factory, so these steps run once per component.
 */
package app.velvarex;

import in.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.TripDetailsInteractor;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import app.orderflow4.TripDetailsView2;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;

public final class TripDetailsPresenterFactory implements Factory<TripDetailsInteractorWrapper> {

    private final Provider<TripDetailsInteractor> interactorProvider;

    /**
     * Typed as TripDetailsView2; the component supplies the trip-details view instance cast to
     * that type.
     */
    private final Provider<TripDetailsView2> viewProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public TripDetailsPresenterFactory(
            Provider<TripDetailsInteractor> interactorProvider,
            Provider<TripDetailsView2> viewProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static TripDetailsPresenterFactory create(
            Provider<TripDetailsInteractor> interactorProvider,
            Provider<TripDetailsView2> viewProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new TripDetailsPresenterFactory(interactorProvider, viewProvider, analyticsProvider,
                remoteConfigRepoProvider);
    }

    /**
     * Returns a wrapper with only the interactor set; the presenter, analytics and remote-config
     * members are not filled here.
     */
    public static TripDetailsInteractorWrapper newInstance(
            TripDetailsInteractor interactor) {
        return new TripDetailsInteractorWrapper(interactor);
    }

    @Override
    public TripDetailsInteractorWrapper get() {
        TripDetailsInteractorWrapper instance = newInstance(interactorProvider.get());
        // Injection happens after construction, so the wrapper's constructor cannot rely on these
        // members. The order matches injectPresenterMembers in the component.
        PresenterInjector.injectPresenter(instance, viewProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
