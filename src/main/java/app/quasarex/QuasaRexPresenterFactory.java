/*
 * Produces the QuasaRexRibInteractor. newInstance wraps a QuasaRexInteractor, then get() fills in
 * the presenter, analytics and remote config through PresenterInjector and RibMembersInjector. In
 * DaggerQuasaRexComponent this factory sits under DoubleCheck and is fed the cached interactor
 * provider. The screen therefore gets one rib interactor bound to the shared QuasaRexInteractor.
 */
package app.quasarex;

import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexInteractor;
import referral.result.QuasaRexView2;

/**
 * Builds a QuasaRexRibInteractor by constructor and member injection. Every get() creates a
 * new object, so any sharing depends on the caller wrapping this factory.
 */
public final class QuasaRexPresenterFactory implements Factory<QuasaRexRibInteractor> {

    private final Provider<QuasaRexInteractor> interactorMPProvider;

    private final Provider<QuasaRexView2> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public QuasaRexPresenterFactory(Provider<QuasaRexInteractor> interactorMPProvider, Provider<QuasaRexView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorMPProvider = interactorMPProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static QuasaRexPresenterFactory create(Provider<QuasaRexInteractor> interactorMPProvider, Provider<QuasaRexView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new QuasaRexPresenterFactory(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Construction step only. The object has no presenter, analytics or remote config until the
     * injectors run, as get() or the component's inject() does.
     */
    public static QuasaRexRibInteractor newInstance(QuasaRexInteractor quasaRexInteractor) {
        return new QuasaRexRibInteractor(quasaRexInteractor);
    }

    @Override
    public QuasaRexRibInteractor get() {
        // The interactor is fetched first because the constructor needs it. Member injection can
        // only follow construction.
        QuasaRexRibInteractor newInstance = newInstance(this.interactorMPProvider.get());
        PresenterInjector.injectPresenter(newInstance, this.presenterProvider.get());
        // In DaggerQuasaRexComponent, this provider and the remote config provider call the parent
        // component on each get(). The values are fetched at injection time, not when the factory
        // is created.
        RibMembersInjector.injectAnalytics(newInstance, this.analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(newInstance, this.remoteConfigRepoProvider.get());
        return newInstance;
    }
}
