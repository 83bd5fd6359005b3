/*
 * Produces an ObtaViaCreatorInstructionRouter from the builder component, the instruction view and
 * the rib interactor by calling ObtaViaCreatorInstructionModule.router. get() resolves the three
 * providers captured at construction and passes them through the static router method, which
 * callers with plain values may use directly. create() is a static alternative to the constructor.
 */
package app.telvanex.di;

import com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.instruction.ObtaViaCreatorInstructionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * One router per get(). ObtaViaCreatorInstructionComponent memoizes it, so its router() always
 * returns the same one.
 */
public final class ObtaViaCreatorRouterFactory implements Factory<ObtaViaCreatorInstructionRouter> {
    /**
     * In ObtaViaCreatorInstructionComponent this provider returns the component itself, so the
     * router receives the graph that built it.
     */
    private final Provider<ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionBuilderComponent> componentProvider;

    private final Provider<ObtaViaCreatorInstructionView> viewProvider;

    private final Provider<ObtaViaCreatorInstructionRibInteractor> ribProvider;

    public ObtaViaCreatorRouterFactory(
            Provider<ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionBuilderComponent> componentProvider,
            Provider<ObtaViaCreatorInstructionView> viewProvider,
            Provider<ObtaViaCreatorInstructionRibInteractor> ribProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.ribProvider = ribProvider;
    }

    @Override
    public ObtaViaCreatorInstructionRouter get() {
        // Resolving ribProvider here may build the rib interactor and, before it, the instruction
        // interactor, so the first router request can create both.
        return router( componentProvider.get(),  viewProvider.get(),  ribProvider.get());
    }

    public static ObtaViaCreatorRouterFactory create(
            Provider<ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionBuilderComponent> componentProvider,
            Provider<ObtaViaCreatorInstructionView> viewProvider,
            Provider<ObtaViaCreatorInstructionRibInteractor> ribProvider) {
        return new ObtaViaCreatorRouterFactory(componentProvider, viewProvider, ribProvider);
    }

    public static ObtaViaCreatorInstructionRouter router(
            ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionBuilderComponent component,
            ObtaViaCreatorInstructionView view, ObtaViaCreatorInstructionRibInteractor rib) {
        // A null from the module raises a NullPointerException, so a successful call returns a
        // non-null router.
        return Preconditions.checkNotNullFromProvides(ObtaViaCreatorInstructionModule.router(component, view, rib));
    }
}
