/*
 * Produces an ObtaViaCreatorInstructionInteractor by resolving a parent component, an
 * InstructionEvents presenter and the shared ObtaViaCreatorInstructionDependency, then calling
 * ObtaViaCreatorInstructionModule.provideObtaViaCreatorInstructionInteractorMP. get() and the
 * static provide method end in the same module call; create() is a static alternative to the
 * constructor. Nothing is cached here, so ObtaViaCreatorInstructionComponent wraps this factory in
 * DoubleCheck to keep one interactor per component.
 */
package app.telvanex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.beltezo.instruction.ObtaViaCreatorInstructionInteractor;

import obtavia.instruction.InstructionEvents;

import app.beltezo.instruction.ObtaViaCreatorInstructionDependency;

public final class ObtaViaCreatorInteractorFactory implements Factory<ObtaViaCreatorInstructionInteractor> {
    private final Provider<ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent> parentComponentProvider;

    /**
     * In ObtaViaCreatorInstructionComponent this yields the compose bridge cast to
     * InstructionEvents.
     */
    private final Provider<InstructionEvents> presenterProvider;

    private final Provider<ObtaViaCreatorInstructionDependency> sharedDependencyProvider;

    public ObtaViaCreatorInteractorFactory(
            Provider<ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent> parentComponentProvider,
            Provider<InstructionEvents> presenterProvider,
            Provider<ObtaViaCreatorInstructionDependency> sharedDependencyProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
    }

    @Override
    public ObtaViaCreatorInstructionInteractor get() {
        // The providers are resolved in declaration order on every call, and each call asks the
        // module for a new interactor.
        return provideObtaViaCreatorInstructionInteractorMP( parentComponentProvider.get(),  presenterProvider.get(),  sharedDependencyProvider.get());
    }

    public static ObtaViaCreatorInteractorFactory create(
            Provider<ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent> parentComponentProvider,
            Provider<InstructionEvents> presenterProvider,
            Provider<ObtaViaCreatorInstructionDependency> sharedDependencyProvider) {
        return new ObtaViaCreatorInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
    }

    public static ObtaViaCreatorInstructionInteractor provideObtaViaCreatorInstructionInteractorMP(
            ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent parentComponent,
            InstructionEvents presenter, ObtaViaCreatorInstructionDependency sharedDependency) {
        // A null result from the module is converted into a NullPointerException, so callers never
        // receive a null interactor from here.
        return Preconditions.checkNotNullFromProvides(ObtaViaCreatorInstructionModule.provideObtaViaCreatorInstructionInteractorMP(parentComponent, presenter, sharedDependency));
    }
}
