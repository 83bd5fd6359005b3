/*
 * Creates the onboarding status router by taking the component, view and RIB interactor from their
 * providers and handing them to OnboardingStatusModule.router, which must not return null. Each
 * get() resolves all three again, so any single-instance behaviour comes from the providers or
 * from a wrapper around this factory.
 */
package app.onboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.onboarding_status.view.OnboardingStatusView;

public final class OnboardingStatusRouterFactory implements Factory<OnboardingStatusRouter> {
  private final Provider<OnboardingStatusBuilder.OnboardingStatusComponent> builderProvider;

  private final Provider<OnboardingStatusView> viewProvider;

  private final Provider<OnboardingStatusRibInteractor> interactorProvider;

  public OnboardingStatusRouterFactory(
      Provider<OnboardingStatusBuilder.OnboardingStatusComponent> builderProvider,
      Provider<OnboardingStatusView> viewProvider,
      Provider<OnboardingStatusRibInteractor> interactorProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OnboardingStatusRouter get() {
    // Providers are asked in the order builder, view, interactor; an exception from one stops the
    // rest, and no router is made.
    return router(builderProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static OnboardingStatusRouterFactory create(
      Provider<OnboardingStatusBuilder.OnboardingStatusComponent> builderProvider,
      Provider<OnboardingStatusView> viewProvider,
      Provider<OnboardingStatusRibInteractor> interactorProvider) {
    return new OnboardingStatusRouterFactory(builderProvider, viewProvider, interactorProvider);
  }

  public static OnboardingStatusRouter router(
      OnboardingStatusBuilder.OnboardingStatusComponent builder,
      OnboardingStatusView view, OnboardingStatusRibInteractor interactor) {
    // Throws NullPointerException when the module returns null, rather than letting a null router
    // into the graph.
    return Preconditions.checkNotNullFromProvides(OnboardingStatusModule.router(builder, view, interactor));
  }
}
