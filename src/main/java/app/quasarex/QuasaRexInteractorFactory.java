/*
 * Turns three providers into a QuasaRexInteractor through QuasaRexModule. In
 * DaggerQuasaRexComponent this factory is wrapped in DoubleCheck. There the parent and dependency
 * come from InstanceFactory and the presenter is the screen's QuasaRexView, so the module runs
 * once per component.
 */
package app.quasarex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexInteractor;
import referral.result.QuasaRexView2;
import quasarex.QuasaRexDependency;

/**
 * Supplies a QuasaRexInteractor from the parent component, the presenter and the shared
 * dependency. Each get() asks all three providers again.
 */
public final class QuasaRexInteractorFactory implements Factory<QuasaRexInteractor> {

    private final Provider<QuasaRexBuilder.ParentComponent> parentComponentProvider;

    /**
     * Typed as QuasaRexView2. In DaggerQuasaRexComponent this provider returns the QuasaRexView
     * object given to the builder.
     */
    private final Provider<QuasaRexView2> presenterProvider;

    private final Provider<QuasaRexDependency> sharedDependencyProvider;

    public QuasaRexInteractorFactory(Provider<QuasaRexBuilder.ParentComponent> parentComponentProvider, Provider<QuasaRexView2> presenterProvider, Provider<QuasaRexDependency> sharedDependencyProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
    }

    /**
     * Only stores the providers; none of them is called until get().
     */
    public static QuasaRexInteractorFactory create(Provider<QuasaRexBuilder.ParentComponent> parentComponentProvider, Provider<QuasaRexView2> presenterProvider, Provider<QuasaRexDependency> sharedDependencyProvider) {
        return new QuasaRexInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
    }

    /**
     * Arguments pass through in QuasaRexModule.provideQuasaRexInteractorMP's order. A
     * null result throws in checkNotNullFromProvides instead of being returned.
     */
    public static QuasaRexInteractor provideQuasaRexInteractorMP(QuasaRexBuilder.ParentComponent parentComponent, QuasaRexView2 quasaRexView2, QuasaRexDependency quasaRexDependency) {
        return Preconditions.checkNotNullFromProvides(QuasaRexModule.provideQuasaRexInteractorMP(parentComponent, quasaRexView2, quasaRexDependency));
    }

    @Override
    public QuasaRexInteractor get() {
        // The providers are read in argument order, parent first. If one throws, the later ones
        // and the module are not called.
        return provideQuasaRexInteractorMP(this.parentComponentProvider.get(), this.presenterProvider.get(), this.sharedDependencyProvider.get());
    }
}
