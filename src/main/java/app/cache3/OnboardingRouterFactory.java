/*
 * Builds the OnboardingContainerRouter from the container component, its view and an
 * OnboardingContainerInteractorNode by delegating to OnboardingContainerModule.router. get()
 * resolves the three providers in constructor order and goes through the static router method,
 * which can also be called directly with ready values. No instance is kept, so two get() calls
 * make two module calls.
 */
package app.cache3;

import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.container.OnboardingContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnboardingRouterFactory implements Factory<OnboardingContainerRouter> {
    private final Provider<OnboardingContainerBuilder.Component> parentComponentProvider;

    private final Provider<OnboardingContainerView> viewProvider;

    private final Provider<OnboardingContainerInteractorNode> interactorProvider;

    public OnboardingRouterFactory(
            Provider<OnboardingContainerBuilder.Component> parentComponentProvider,
            Provider<OnboardingContainerView> viewProvider,
            Provider<OnboardingContainerInteractorNode> interactorProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public OnboardingContainerRouter get() {
        // All three values are fetched again on each call, so a caller that needs one router per
        // component has to memoize this factory.
        return router( parentComponentProvider.get(),  viewProvider.get(),  interactorProvider.get());
    }

    public static OnboardingRouterFactory create(
            Provider<OnboardingContainerBuilder.Component> parentComponentProvider,
            Provider<OnboardingContainerView> viewProvider,
            Provider<OnboardingContainerInteractorNode> interactorProvider) {
        return new OnboardingRouterFactory(parentComponentProvider, viewProvider, interactorProvider);
    }

    public static OnboardingContainerRouter router(
            OnboardingContainerBuilder.Component parentComponent, OnboardingContainerView view,
            OnboardingContainerInteractorNode interactor) {
        // A null from the module becomes a NullPointerException rather than a null router.
        return Preconditions.checkNotNullFromProvides(OnboardingContainerModule.router(parentComponent, view, interactor));
    }
}
