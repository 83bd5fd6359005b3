/*
 * Dagger factory for LoadingInteractorHost. get() builds the host around a resolved interactor,
 * then sets three members after construction: the presenter from the loading contract, the
 * analytics tracker and the remote config repo. LoadingComponent's members-injection path performs
 * the same three injections, so both routes leave the host in the same state.
 */
package app.loading;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.base.loading.LoadingInteractor;

import rib.PresenterInjector;

import loading3.LoadingContract;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class PresenterFactory implements Factory<LoadingInteractorHost> {

    private final Provider<LoadingInteractor> loadingInteractorProvider;

    private final Provider<LoadingContract> loadingContractProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public PresenterFactory(Provider<LoadingInteractor> loadingInteractorProvider, Provider<LoadingContract> loadingContractProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.loadingInteractorProvider = loadingInteractorProvider;
        this.loadingContractProvider = loadingContractProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static PresenterFactory create(Provider<LoadingInteractor> loadingInteractorProvider, Provider<LoadingContract> loadingContractProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new PresenterFactory(loadingInteractorProvider, loadingContractProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Constructor only: a host made here has no presenter, analytics or remote config until
     * members injection runs.
     */
    public static LoadingInteractorHost newInstance(LoadingInteractor loadingInteractor) {
        return new LoadingInteractorHost(loadingInteractor);
    }

    @Override
    public LoadingInteractorHost get() {
        LoadingInteractorHost newInstance = newInstance(this.loadingInteractorProvider.get());
        // Injection happens after construction, so the host's constructor cannot use these
        // members. Each provider is resolved once per get().
        PresenterInjector.injectPresenter(newInstance, this.loadingContractProvider.get());
        RibMembersInjector.injectAnalytics(newInstance, this.analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(newInstance, this.remoteConfigRepoProvider.get());
        return newInstance;
    }
}
