/*
 * Dagger factory that assembles a NormeTraInteractor2 from four providers. Only the
 * QuasaTixInteractor goes into the constructor; the QuasaTix presenter, the analytics tracker and
 * the remote-config repo are set on the finished object through PresenterInjector and
 * RibMembersInjector. get runs construction first and the three injections after it, so the
 * instance is fully wired when returned, whereas newInstance stops after construction.
 */
package app.gallatro;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import quasatix.QuasaTix;

import in.porter.driverapp.shared.root.loggedin.orderflow.normetra.assistant.QuasaTixInteractor;

/**
 * Creates a new NormeTraInteractor2 on each get; the component wraps this in DoubleCheck to keep
 * one instance.
 */
public final class NormeTraControllerFactory implements Factory<NormeTraInteractor2> {
    /**
     * Source of the only constructor argument; the other three providers feed member injection
     * alone.
     */
    private final Provider<QuasaTixInteractor> interactorProvider;

    private final Provider<QuasaTix> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigProvider;

    public NormeTraControllerFactory(Provider<QuasaTixInteractor> interactorProvider,
            Provider<QuasaTix> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static NormeTraControllerFactory create(
            Provider<QuasaTixInteractor> interactorProvider,
            Provider<QuasaTix> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigProvider) {
        return new NormeTraControllerFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
    }

    /**
     * Construction only: an instance made here has no presenter, analytics or remote config until
     * something injects them, as the subcomponent's inject method does.
     */
    public static NormeTraInteractor2 newInstance(QuasaTixInteractor interactor) {
        return new NormeTraInteractor2(interactor);
    }

    @Override
    public NormeTraInteractor2 get() {
        NormeTraInteractor2 instance = newInstance(interactorProvider.get());
        // Injection has to follow construction because it writes onto the instance newInstance
        // just returned; the cast repeats the provider's own type.
        PresenterInjector.injectPresenter(instance, (QuasaTix) presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
        return instance;
    }
}
