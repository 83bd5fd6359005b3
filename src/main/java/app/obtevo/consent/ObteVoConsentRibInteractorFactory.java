/*
 * Creates a consent node around an interactor, then sets its presenter, analytics tracker and
 * remote config repo, the same members and order the component's inject() uses. Because the
 * component passes a scoped interactor provider, the node wraps the same interactor instance that
 * interactorMP() returns. Every get() makes a new node; the caller's DoubleCheck wrapper limits it
 * to one per component.
 */
package app.obtevo.consent;

import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.gartavex.GartaVexOutput;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.loggedin.obtevo.consent.ObteVoConsentInteractor;

public final class ObteVoConsentRibInteractorFactory implements Factory<ObteVoConsentInteractorNode> {
    private final Provider<ObteVoConsentInteractor> consentInteractorProvider;

    private final Provider<GartaVexOutput> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public ObteVoConsentRibInteractorFactory(Provider<ObteVoConsentInteractor> consentInteractorProvider,
                                                      Provider<GartaVexOutput> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
                                                      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.consentInteractorProvider = consentInteractorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    @Override
    public ObteVoConsentInteractorNode get() {
        // Members are set only after construction, so they are not yet available while the node's
        // constructor runs.
        ObteVoConsentInteractorNode instance = newInstance(consentInteractorProvider.get());
        // The presenter is injected before the tracker and config repo. If any provider throws,
        // the partly filled node is not returned.
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }

    public static ObteVoConsentRibInteractorFactory create(
            Provider<ObteVoConsentInteractor> consentInteractorProvider,
            Provider<GartaVexOutput> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new ObteVoConsentRibInteractorFactory(consentInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Takes only the interactor; the other three members are left for get() to inject.
     */
    public static ObteVoConsentInteractorNode newInstance(
            ObteVoConsentInteractor consentInteractor) {
        return new ObteVoConsentInteractorNode(consentInteractor);
    }
}
