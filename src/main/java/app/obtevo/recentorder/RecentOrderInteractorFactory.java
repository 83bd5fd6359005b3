/*
 * Produces the MilaTroInteractor for the recent-order component by resolving four providers and
 * handing their values to a module method. The factory itself caches nothing: each get() pulls
 * fresh values from its providers and calls the module again, so any sharing comes from the caller
 * wrapping it, as the component does with a memoized provider.
 */
package app.obtevo.recentorder;

import app.milatro.MilaTroDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import obtevo.recentorder.MilaTroEvents;
import voiceintent.GetChatSupportUrl;
import in.porter.driverapp.shared.root.loggedin.obtevo.recentorder.MilaTroInteractor;

public final class RecentOrderInteractorFactory implements Factory<MilaTroInteractor> {
    private final Provider<RecentOrderBuilder.RecentOrderParentComponent> parentComponentProvider;
    private final Provider<MilaTroEvents> presenterProvider;
    private final Provider<MilaTroDependency> sharedDependencyProvider;
    private final Provider<GetChatSupportUrl> getChatSupportUrlProvider;

    public RecentOrderInteractorFactory(Provider<RecentOrderBuilder.RecentOrderParentComponent> parentComponentProvider, Provider<MilaTroEvents> presenterProvider, Provider<MilaTroDependency> sharedDependencyProvider, Provider<GetChatSupportUrl> getChatSupportUrlProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.getChatSupportUrlProvider = getChatSupportUrlProvider;
    }

    public static RecentOrderInteractorFactory create(Provider<RecentOrderBuilder.RecentOrderParentComponent> parentComponentProvider, Provider<MilaTroEvents> presenterProvider, Provider<MilaTroDependency> sharedDependencyProvider, Provider<GetChatSupportUrl> getChatSupportUrlProvider) {
        return new RecentOrderInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, getChatSupportUrlProvider);
    }

    /**
     * Static entry point that also lets callers build the interactor without providers; a null
     * from RecentOrderModule fails here with a NullPointerException instead of reaching the
     * interactor's users.
     */
    public static MilaTroInteractor provideMilaTroInteractorMP$partnerApp_V5_134_3_productionRelease(RecentOrderBuilder.RecentOrderParentComponent recentOrderParentComponent, MilaTroEvents milaTroEvents, MilaTroDependency milaTroDependency, GetChatSupportUrl getChatSupportUrl) {
        return Preconditions.checkNotNullFromProvides(RecentOrderModule.provideMilaTroInteractorMP$partnerApp_V5_134_3_productionRelease(recentOrderParentComponent, milaTroEvents, milaTroDependency, getChatSupportUrl));
    }

    @Override // Provider
    public MilaTroInteractor get() {
        // Arguments are resolved left to right, so the parent component is fetched before the
        // presenter, shared dependency and chat support URL; a failure in any provider stops the
        // call before the module runs.
        return provideMilaTroInteractorMP$partnerApp_V5_134_3_productionRelease(this.parentComponentProvider.get(), this.presenterProvider.get(), this.sharedDependencyProvider.get(), this.getChatSupportUrlProvider.get());
    }
}
