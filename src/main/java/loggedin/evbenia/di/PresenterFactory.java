/*
 * Builds the AssistantInteractorNode. It constructs the node around the interactor, then
 * field-injects the presenter, analytics tracker and remote config repo through the RIBs and app
 * member injectors. The interactor has to exist before the node does, while the other three are
 * set only afterwards. A node taken from newInstance alone has therefore not had those members
 * injected.
 */
package loggedin.evbenia.di;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jaltenex.JalteNexView;

import in.porter.driverapp.shared.root.loggedin.orderflow.evbenia.assistant.ElvaNixInteractor;

public final class PresenterFactory implements Factory<AssistantInteractorNode> {
    private final Provider<ElvaNixInteractor> interactorProvider;

    private final Provider<JalteNexView> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public PresenterFactory(
            Provider<ElvaNixInteractor> interactorProvider,
            Provider<JalteNexView> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static PresenterFactory create(
            Provider<ElvaNixInteractor> interactorProvider,
            Provider<JalteNexView> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * This path does only construction; presenter, analytics and remote config are left to get or
     * to the component's inject method.
     */
    public static AssistantInteractorNode newInstance(ElvaNixInteractor interactor) {
        return new AssistantInteractorNode(interactor);
    }

    /**
     * Each call makes a new node and resolves each provider once. The component passes a memoized
     * interactor provider, so every node built from one component shares one interactor.
     */
    @Override
    public AssistantInteractorNode get() {
        AssistantInteractorNode instance = newInstance(interactorProvider.get());
        com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
