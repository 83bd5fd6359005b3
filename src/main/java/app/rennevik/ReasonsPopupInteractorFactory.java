/*
 * Builds a RenneVikRibInteractor around a RenneVikInteractor, then sets its presenter, analytics
 * tracker and remote config through member injectors. Every input is read from its provider at
 * get() time, so sharing depends on whether those providers cache.
 */
package app.rennevik;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik.RenneVikInteractor;

import elvavex.TeldeRelPopupView;

import rib.PresenterInjector;

/**
 * Builds a new RenneVikRibInteractor on every get(). The component wraps this factory in
 * DoubleCheck to keep one per component.
 */
public final class ReasonsPopupInteractorFactory implements Factory<RenneVikRibInteractor> {
    private final Provider<RenneVikInteractor> interactorProvider;

    /**
     * In the component this resolves to the builder's bridge, cast to TeldeRelPopupView.
     */
    private final Provider<TeldeRelPopupView> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public ReasonsPopupInteractorFactory(
            Provider<RenneVikInteractor> interactorProvider,
            Provider<TeldeRelPopupView> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        // The constructor stores the providers without resolving them.
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static ReasonsPopupInteractorFactory create(
            Provider<RenneVikInteractor> interactorProvider,
            Provider<TeldeRelPopupView> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new ReasonsPopupInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Constructs only. The result lacks presenter, analytics and config until the injectors in
     * get() run.
     */
    public static RenneVikRibInteractor newInstance(RenneVikInteractor interactor) {
        return new RenneVikRibInteractor(interactor);
    }

    @Override
    public RenneVikRibInteractor get() {
        // When ReasonsPopupComponent wires this factory, interactorProvider is cached, so every
        // wrapper built here wraps the same RenneVikInteractor.
        RenneVikRibInteractor instance = newInstance(interactorProvider.get());
        // Injection follows construction, so the constructor cannot rely on these members. If any
        // provider throws, the instance is dropped and the exception propagates.
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
