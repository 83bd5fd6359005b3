/*
 * Builds an ObtaViaCreatorInstructionRibInteractor by constructing it around the instruction
 * interactor and then injecting the presenter, analytics tracker and remote config repository. The
 * four values come from providers captured by the constructor or create(). In
 * ObtaViaCreatorInstructionComponent the interactor provider is memoized, so each rib interactor
 * made here wraps the same interactor that interactorMP() returns.
 */
package app.telvanex.di;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.beltezo.instruction.ObtaViaCreatorInstructionInteractor;

import obtavia.instruction.InstructionEvents;

/**
 * Produces ObtaViaCreatorInstructionRibInteractor instances, a new one per get(). The component
 * wraps it in DoubleCheck to keep a single one.
 */
public final class ObtaViaCreatorPresenterFactory implements Factory<ObtaViaCreatorInstructionRibInteractor> {
    private final Provider<ObtaViaCreatorInstructionInteractor> interactorProvider;

    private final Provider<InstructionEvents> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigProvider;

    public ObtaViaCreatorPresenterFactory(
            Provider<ObtaViaCreatorInstructionInteractor> interactorProvider,
            Provider<InstructionEvents> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public ObtaViaCreatorInstructionRibInteractor get() {
        // The interactor must exist before construction because it is a constructor argument. The
        // other three values are resolved only after the instance exists.
        ObtaViaCreatorInstructionRibInteractor instance = newInstance( interactorProvider.get());
        // Injection happens after construction, so the ObtaViaCreatorInstructionRibInteractor
        // constructor cannot use the presenter, analytics or remote config.
        Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance,  analyticsProvider.get());
        // Remote config is injected last. If its provider throws, the half-built instance is
        // discarded and get() returns nothing.
        RibMembersInjector.injectRemoteConfigRepo(instance,  remoteConfigProvider.get());
        return instance;
    }

    public static ObtaViaCreatorPresenterFactory create(
            Provider<ObtaViaCreatorInstructionInteractor> interactorProvider,
            Provider<InstructionEvents> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigProvider) {
        return new ObtaViaCreatorPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
    }

    /**
     * Only constructs the instance. Anyone calling this directly must inject the presenter,
     * analytics and remote config, as get() does here and
     * ObtaViaCreatorInstructionComponent.inject does for external instances.
     */
    public static ObtaViaCreatorInstructionRibInteractor newInstance(ObtaViaCreatorInstructionInteractor interactor) {
        return new ObtaViaCreatorInstructionRibInteractor(interactor);
    }
}
