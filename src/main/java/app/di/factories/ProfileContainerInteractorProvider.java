/*
 * Builds a ProfileContainerInteractor from nine providers: create() stores them, get() reads each
 * one and passes the values to ProfileContainerModule's provider method, and the static method
 * rejects a null result. Nothing here caches; the component wraps this factory in DoubleCheck, so
 * get() runs once per component.
 */
package app.di.factories;

import analytics7.EventRecorder2;
import app.errors.CoroutineExceptionHandlerProvider;
import app.usecases.ExponentialThrottle;
import bankdetails.repo.BankDetailsRepo;
import profilecontainer.ProfileContainerViewEvents;
import profile.container.ProfileContainerDependency;
import profile.container.ProfileHostDependencies;
import role.RolesRepository;

import in.porter.driverapp.shared.root.loggedin.profile.profilecontainer.ProfileContainerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each field holds one input provider, and the object keeps no other state, so constructing it
 * calls none of them.
 */
public final class ProfileContainerInteractorProvider implements Factory<ProfileContainerInteractor> {
    private final Provider<ProfileContainerBuilder.ProfileContainerParentDependencies> parentDependenciesProvider;

    private final Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProvider;

    private final Provider<BankDetailsRepo> bankDetailsRepoProvider;

    private final Provider<ProfileContainerViewEvents> presenterProvider;

    private final Provider<ProfileContainerDependency> sharedDependencyProvider;

    private final Provider<ProfileHostDependencies> profileHostDependenciesProvider;

    private final Provider<RolesRepository> rolesRepoProvider;

    private final Provider<ExponentialThrottle> exponentialThrottleProvider;

    private final Provider<EventRecorder2> eventRecorderProvider;

    public ProfileContainerInteractorProvider(
            Provider<ProfileContainerBuilder.ProfileContainerParentDependencies> parentDependenciesProvider,
            Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProvider, Provider<BankDetailsRepo> bankDetailsRepoProvider,
            Provider<ProfileContainerViewEvents> presenterProvider, Provider<ProfileContainerDependency> sharedDependencyProvider,
            Provider<ProfileHostDependencies> profileHostDependenciesProvider, Provider<RolesRepository> rolesRepoProvider, Provider<ExponentialThrottle> exponentialThrottleProvider,
            Provider<EventRecorder2> eventRecorderProvider
    ) {
        this.parentDependenciesProvider = parentDependenciesProvider;
        this.coroutineExceptionHandlerProvider = coroutineExceptionHandlerProvider;
        this.bankDetailsRepoProvider = bankDetailsRepoProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.profileHostDependenciesProvider = profileHostDependenciesProvider;
        this.rolesRepoProvider = rolesRepoProvider;
        this.exponentialThrottleProvider = exponentialThrottleProvider;
        this.eventRecorderProvider = eventRecorderProvider;
    }

    /**
     * Reads all nine providers in argument order, which Java evaluates left to right: the parent
     * dependencies are read first and the event recorder last. If one provider throws, the module
     * method never runs.
     */
    @Override
    public ProfileContainerInteractor get() {
        return provideProfileContainerInteractorMP(
                parentDependenciesProvider.get(), coroutineExceptionHandlerProvider.get(), bankDetailsRepoProvider.get(), presenterProvider.get(),
                sharedDependencyProvider.get(), profileHostDependenciesProvider.get(), rolesRepoProvider.get(), exponentialThrottleProvider.get(), eventRecorderProvider.get()
        );
    }

    /**
     * Static form used by the component; it is the same as calling the constructor and adds no
     * checks, so a null provider is accepted here and fails only when get() reads it.
     */
    public static ProfileContainerInteractorProvider create(
            Provider<ProfileContainerBuilder.ProfileContainerParentDependencies> parentDependenciesProvider,
            Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProvider, Provider<BankDetailsRepo> bankDetailsRepoProvider,
            Provider<ProfileContainerViewEvents> presenterProvider, Provider<ProfileContainerDependency> sharedDependencyProvider,
            Provider<ProfileHostDependencies> profileHostDependenciesProvider, Provider<RolesRepository> rolesRepoProvider,
            Provider<ExponentialThrottle> exponentialThrottleProvider, Provider<EventRecorder2> eventRecorderProvider
    ) {
        return new ProfileContainerInteractorProvider(
                parentDependenciesProvider, coroutineExceptionHandlerProvider, bankDetailsRepoProvider, presenterProvider, sharedDependencyProvider,
                profileHostDependenciesProvider, rolesRepoProvider, exponentialThrottleProvider, eventRecorderProvider
        );
    }

    /**
     * Forwards the nine values unchanged. Through checkNotNullFromProvides it throws a
     * NullPointerException if ProfileContainerModule returns null.
     */
    public static ProfileContainerInteractor provideProfileContainerInteractorMP(
            ProfileContainerBuilder.ProfileContainerParentDependencies parentDependencies, CoroutineExceptionHandlerProvider coroutineExceptionHandler,
            BankDetailsRepo bankDetailsRepo, ProfileContainerViewEvents presenter, ProfileContainerDependency sharedDependency,
            ProfileHostDependencies profileHostDependencies, RolesRepository rolesRepo, ExponentialThrottle exponentialThrottle, EventRecorder2 eventRecorder
    ) {
        return Preconditions.checkNotNullFromProvides(ProfileContainerModule
                .provideProfileContainerInteractorMP(
                        parentDependencies, coroutineExceptionHandler, bankDetailsRepo, presenter, sharedDependency, profileHostDependencies, rolesRepo,
                        exponentialThrottle, eventRecorder
                ));
    }
}
