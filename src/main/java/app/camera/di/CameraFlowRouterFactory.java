/*
 * Builds CameraFlowRouter objects by delegating to CameraFlowModule.router with three values: the
 * component itself, a view binding and an interactor holder. get() resolves the three providers in
 * field order and caches nothing; the component wraps this factory in DoubleCheck.
 */
package app.camera.di;

import app.binding.CameraFlowViewBinding;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CameraFlowRouterFactory implements Factory<CameraFlowRouter> {
    /**
     * Holds a Component2 provider; in the component it is given componentProvider, which yields
     * the component itself.
     */
    private final Provider<CameraFlowBuilder.Component2> parentComponentProvider;

    private final Provider<CameraFlowViewBinding> viewBinderProvider;

    private final Provider<CameraFlowInteractorHolder> presenterProvider;

    public CameraFlowRouterFactory(Provider<CameraFlowBuilder.Component2> parentComponentProvider,
            Provider<CameraFlowViewBinding> viewBinderProvider,
            Provider<CameraFlowInteractorHolder> presenterProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.viewBinderProvider = viewBinderProvider;
        this.presenterProvider = presenterProvider;
    }

    public static CameraFlowRouterFactory create(
            Provider<CameraFlowBuilder.Component2> parentComponentProvider,
            Provider<CameraFlowViewBinding> viewBinderProvider,
            Provider<CameraFlowInteractorHolder> presenterProvider) {
        return new CameraFlowRouterFactory(parentComponentProvider, viewBinderProvider, presenterProvider);
    }

    public static CameraFlowRouter router(CameraFlowBuilder.Component2 parentComponent,
            CameraFlowViewBinding viewBinder, CameraFlowInteractorHolder presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null router.
    return Preconditions.checkNotNullFromProvides(CameraFlowModule.router(parentComponent, viewBinder, presenter));
  }

    @Override
    public CameraFlowRouter get() {
        return router(parentComponentProvider.get(), viewBinderProvider.get(), presenterProvider.get());
    }
}
