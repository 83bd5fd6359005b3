/*
 * Builds the screen's Interactor node: it constructs the node around the
 * TwoWPribeTecResultInteractor, then field-injects the presenter, analytics tracker and remote
 * config repo. These are the same members the component's injectMembers fills for nodes made
 * elsewhere. Both paths therefore leave a node in the same state.
 */
package loggedin.zalriro.di;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultInteractor;

import app.waitlist.mapper.MelverexMapper;

import analytics14.AnalyticsTracker;

public final class PresenterFactory implements Factory<Interactor> {
    private final Provider<TwoWPribeTecResultInteractor> interactorProvider;

    private final Provider<MelverexMapper> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public PresenterFactory(
            Provider<TwoWPribeTecResultInteractor> interactorProvider,
            Provider<MelverexMapper> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static PresenterFactory create(
            Provider<TwoWPribeTecResultInteractor> interactorProvider,
            Provider<MelverexMapper> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Applies no member injection; presenter, analytics and remote config are left to get or to
     * the component's inject method.
     */
    public static Interactor newInstance(TwoWPribeTecResultInteractor interactor) {
        return new Interactor(interactor);
    }

    /**
     * Every call creates a new node, but the interactor it wraps comes from the component's
     * memoized provider, so nodes from one component share one interactor. The component also
     * memoizes this factory, giving one node per component.
     */
    @Override
    public Interactor get() {
        Interactor instance = newInstance(interactorProvider.get());
        com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
