package app.onboarding6;

import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails.OwnerDetailsInteractor;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a router from the component, its container and the RIB interactor. Every get() makes a
 * new router; the component's DoubleCheck keeps it to one.
 */
public final class RouterFactory implements Factory<OwnerDetailsRouter> {
  private final Provider<OwnerDetailsBuilder.OwnerDetailsComponent> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<OwnerDetailsInteractor> interactorProvider;

  public RouterFactory(Provider<OwnerDetailsBuilder.OwnerDetailsComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<OwnerDetailsInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.interactorProvider = interactorProvider;
  }

  public static RouterFactory create(Provider<OwnerDetailsBuilder.OwnerDetailsComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<OwnerDetailsInteractor> interactorProvider) {
    return new RouterFactory(componentProvider, containerProvider, interactorProvider);
  }

  public static OwnerDetailsRouter router(OwnerDetailsBuilder.OwnerDetailsComponent component,
      ComposeFrameLayoutContainer container, OwnerDetailsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(OwnerDetailsModule.router(component, container, interactor));
  }

  @Override
  public OwnerDetailsRouter get() {
    return router(componentProvider.get(), containerProvider.get(), interactorProvider.get());
  }
}
