/*
 * Assembles the shared-code RallaLioInteractor by passing five inputs to
 * RallaLioModule.provideRallaLioInteractorMP and rejecting a null result. get() reads each
 * provider once per call, in constructor order, so an unscoped provider such as the delivery-note
 * repo one is asked again on every get(). The component wraps this factory in DoubleCheck, so
 * through that path get() runs once per component.
 */
package rallalio;

import deliverynote.DeliveryNoteRepo;

import deliverynote2.DeliveryNoteActions;


import rallalio.wiring.SharedDependency;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio.RallaLioInteractor;

public final class RallaLioInteractorFactory implements Factory<RallaLioInteractor> {
    private final Provider<RallaLioBuilder.ParentComponent> parentComponentProvider;

    /**
     * Yields zalvilia.RallaLioInteractor, a different type from the RallaLioInteractor this
     * factory returns; the component supplies its compose bridge here.
     */
    private final Provider<zalvilia.RallaLioInteractor> presenterProvider;

    private final Provider<SharedDependency> sharedDependencyProvider;

    private final Provider<DeliveryNoteRepo> deliveryNoteRepoProvider;

    /**
     * The component fills this with its scoped DeliveryNotesAnalyticsImpl provider, so the
     * interactor shares that object with deliveryNoteAnalytics().
     */
    private final Provider<DeliveryNoteActions> deliveryNoteAnalyticsProvider;

    public RallaLioInteractorFactory(
            Provider<RallaLioBuilder.ParentComponent> parentComponentProvider, Provider<zalvilia.RallaLioInteractor> presenterProvider,
            Provider<SharedDependency> sharedDependencyProvider,
            Provider<DeliveryNoteRepo> deliveryNoteRepoProvider,
            Provider<DeliveryNoteActions> deliveryNoteAnalyticsProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.deliveryNoteRepoProvider = deliveryNoteRepoProvider;
        this.deliveryNoteAnalyticsProvider = deliveryNoteAnalyticsProvider;
    }

    public static RallaLioInteractorFactory create(
            Provider<RallaLioBuilder.ParentComponent> parentComponentProvider, Provider<zalvilia.RallaLioInteractor> presenterProvider,
            Provider<SharedDependency> sharedDependencyProvider,
            Provider<DeliveryNoteRepo> deliveryNoteRepoProvider,
            Provider<DeliveryNoteActions> deliveryNoteAnalyticsProvider) {
        return new RallaLioInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, deliveryNoteRepoProvider, deliveryNoteAnalyticsProvider);
    }

    public static RallaLioInteractor provideRallaLioInteractorMP(RallaLioBuilder.ParentComponent parentComponent,
            zalvilia.RallaLioInteractor presenter,
            SharedDependency sharedDependency,
            DeliveryNoteRepo deliveryNoteRepo,
            DeliveryNoteActions deliveryNoteAnalytics) {
        // Throws NullPointerException if the module method returns null, so callers never receive
        // a null interactor.
        return Preconditions.checkNotNullFromProvides(RallaLioModule.provideRallaLioInteractorMP(parentComponent, presenter, sharedDependency, deliveryNoteRepo, deliveryNoteAnalytics));
    }

    @Override
    public RallaLioInteractor get() {
        // Providers are read left to right, and one that throws stops the call before the module
        // method runs.
        return provideRallaLioInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), deliveryNoteRepoProvider.get(), deliveryNoteAnalyticsProvider.get());
    }
}
