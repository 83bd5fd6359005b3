/*
 * Creates the go-offline card's node around an interactor, then sets its presenter, analytics
 * tracker and remote config repository through the injector helpers. get() is the only path here
 * that does all four steps; newInstance alone returns a node whose members are not set. The
 * component wraps this factory in DoubleCheck, so one node exists per component.
 */
package gooffline;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.go_offline_card.BralaLorInteractor;

import app.bralalor.presenter.GoOfflinePresenter;

import rib.PresenterInjector;

/**
 * Builds the node and fills its members. This must stay in step with
 * injectBralaLorInteractorNode in the component.
 */
public final class PresenterInteractorFactory implements Factory<BralaLorInteractorNode> {
    /**
     * In the component this is the DoubleCheck interactor, so the node wraps the same interactor
     * that bralaLorInteractorMP() returns.
     */
    private final Provider<BralaLorInteractor> bralaLorInteractorProvider;

    /**
     * Backed by the view object in the component.
     */
    private final Provider<GoOfflinePresenter> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public PresenterInteractorFactory(

            Provider<BralaLorInteractor> bralaLorInteractorProvider,
            Provider<GoOfflinePresenter> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.bralaLorInteractorProvider = bralaLorInteractorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    @Override
    public BralaLorInteractorNode get() {
        // Every call builds a new node and asks the interactor provider again; only the
        // DoubleCheck around this factory limits it to one.
        BralaLorInteractorNode instance =newInstance(bralaLorInteractorProvider.get());
        PresenterInjector.
                injectPresenter(instance, this.presenterProvider.get());
        // The injectors run in presenter, analytics, remote config order. If a provider throws,
        // the half-filled node is dropped and never returned.
        RibMembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, this.remoteConfigRepoProvider.get());

        return instance;
    }

    public static PresenterInteractorFactory create(Provider<BralaLorInteractor> bralaLorInteractorProvider,
                                                    Provider<GoOfflinePresenter> presenterProvider,
                                                    Provider<AnalyticsTracker> analyticsProvider,
                                                    Provider<RemoteConfigRepo> remoteConfigRepoProvider){
        return new PresenterInteractorFactory(bralaLorInteractorProvider,presenterProvider,analyticsProvider,remoteConfigRepoProvider);
    }


    /**
     * Returns a node with its members unset; any caller other than get() must inject them itself,
     * for example through the component's inject.
     */
    public static  BralaLorInteractorNode newInstance(BralaLorInteractor bralaLorInteractor){
        return new BralaLorInteractorNode(bralaLorInteractor);
    }


}
