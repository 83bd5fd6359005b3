/*
 * Builds a JalmeLorInteractor around the container interactor, then sets its presenter, analytics
 * tracker and remote config repo through the member injectors. Every get() constructs a new
 * object; in the component this factory sits inside DoubleCheck, so one is built per component.
 */
package jalmelor;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import analytics3.RemoteConfigRepo;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import com.uber.rib.core.EmptyPresenter;

import in.porter.driverapp.shared.root.loggedin.jalmelor.JalmeLorContainerInteractor;

public final class JalmeLorInteractorFactory implements Factory<JalmeLorInteractor> {
    private final Provider<JalmeLorContainerInteractor> interactorProvider;

    private final Provider<EmptyPresenter> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public JalmeLorInteractorFactory(
            Provider<JalmeLorContainerInteractor> interactorProvider,
            Provider<EmptyPresenter> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    @Override
    public JalmeLorInteractor get() {
        // Construction comes first and member injection second, so the presenter, analytics and
        // remote config are not yet set while the JalmeLorInteractor constructor runs; that
        // constructor must not rely on them.
        JalmeLorInteractor instance = newInstance(interactorProvider.get());
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }

    public static JalmeLorInteractorFactory create(
            Provider<JalmeLorContainerInteractor> interactorProvider,
            Provider<EmptyPresenter> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new JalmeLorInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Performs construction only, without member injection. A caller using it directly must inject
     * the members itself, as the component's inject() does.
     */
    public static JalmeLorInteractor newInstance(
            JalmeLorContainerInteractor interactorMP) {
        return new JalmeLorInteractor(interactorMP);
    }
}
