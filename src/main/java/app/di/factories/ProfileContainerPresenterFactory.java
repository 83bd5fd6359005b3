/*
 * Creates a ProfileContainerRibInteractor around the ProfileContainerInteractor from its provider,
 * then injects the presenter, analytics and remote config into it before returning it. newInstance
 * only wraps the interactor, so an instance built that way lacks those three members until they
 * are injected.
 */
package app.di.factories;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import profilecontainer.ProfileContainerViewEvents;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.profile.profilecontainer.ProfileContainerInteractor;

import rib.PresenterInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileContainerPresenterFactory implements Factory<ProfileContainerRibInteractor> {
    private final Provider<ProfileContainerInteractor> interactorProvider;

    private final Provider<ProfileContainerViewEvents> viewEventsProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public ProfileContainerPresenterFactory(
            Provider<ProfileContainerInteractor> interactorProvider, Provider<ProfileContainerViewEvents> viewEventsProvider,
            Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider
    ) {
        this.interactorProvider = interactorProvider;
        this.viewEventsProvider = viewEventsProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    /**
     * Construction comes first because the injectors need the instance. In the component the
     * interactor provider is scoped, so this rib interactor wraps the same interactor that
     * interactorMP() returns.
     */
    @Override
    public ProfileContainerRibInteractor get() {
        ProfileContainerRibInteractor instance = newInstance(interactorProvider.get());
        PresenterInjector.injectPresenter(instance, viewEventsProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }

    public static ProfileContainerPresenterFactory create(
            Provider<ProfileContainerInteractor> interactorProvider, Provider<ProfileContainerViewEvents> viewEventsProvider,
            Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider
    ) {
        return new ProfileContainerPresenterFactory(interactorProvider, viewEventsProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Plain constructor call with no injection; the component's injectMembers can fill the same
     * three members later.
     */
    public static ProfileContainerRibInteractor newInstance(ProfileContainerInteractor interactor) {
        return new ProfileContainerRibInteractor(interactor);
    }
}
